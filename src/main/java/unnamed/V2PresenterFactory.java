/*
 * Creates a page's presenter from the v2 @PresenterInject annotation. It checks the view's own
 * class first and then each superclass; createPresenter only delegates to create.
 */
package unnamed;

import com.wellatra.base.mvp.v2.AbstractPresenter;
import com.wellatra.base.mvp.v2.PresenterInject;

/**
 * 按页面类上的 v2 @PresenterInject 注解创建 Presenter；没有注解时返回 null
 */
public class V2PresenterFactory {

    public static <P extends AbstractPresenter> P createPresenter(Object view) {
        return create(view);
    }

    public static <P extends AbstractPresenter> P create(Object view) {
        Class<?> clazz = view.getClass();
        // The nearest annotated class wins, so a subclass's annotation overrides its parent's;
        // when no class up to Object has one, the result is null.
        while (clazz != null) {
            PresenterInject inject = clazz.getAnnotation(PresenterInject.class);
            if (inject != null) {
                try {
                    // newInstance needs an accessible no-argument constructor; any failure is
                    // rethrown unchecked with the presenter's class name.
                    return (P) inject.value().newInstance();
                } catch (Exception e) {
                    throw new RuntimeException("Presenter create failed: " + inject.value().getName(), e);
                }
            }
            clazz = clazz.getSuperclass();
        }
        return null;
    }
}
