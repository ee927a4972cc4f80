/*
 * Creates the presenter named by the com.wellatra.mvp @PresenterInject on the view's class,
 * through its no-argument constructor. No annotation gives null, and a failed construction is
 * rethrown as a RuntimeException.
 */
package unnamed;

import com.wellatra.mvp.annotation.PresenterInject;

/**
 * 按页面类上的 @PresenterInject（com.wellatra.mvp）注解创建 Presenter；没有注解时返回 null
 */
public class PresenterInjector {

    public static <P extends BasePresenter> P create(Object view) {
        PresenterInject inject = view.getClass().getAnnotation(PresenterInject.class);
        if (inject == null) {
            return null;
        }
        try {
            return (P) inject.value().newInstance();
        } catch (Exception e) {
            throw new RuntimeException("Presenter create failed: " + inject.value().getName(), e);
        }
    }
}
