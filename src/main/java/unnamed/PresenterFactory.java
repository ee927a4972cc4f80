/*
 * Builds a page's presenter from the class named in a @PresenterInject annotation. create walks
 * from the view's class up through its superclasses and stops at the first class carrying either
 * annotation. bind then hands the view to the presenter when the presenter is a v2
 * AbstractPresenter and the view is an MvpView.
 */
package unnamed;

import com.wellatra.base.mvp.PresenterInject;

/**
 * 按页面类上的 @PresenterInject 注解创建 Presenter（基础库的或 app 的 com.wellatra.media 注解）；没有注解时返回 null
 */
public class PresenterFactory {

    /**
     * Creates the view's presenter (as create does) and gives it the view; null without one.
     */
    public static Object bind(Object view) {
        Object presenter = create(view);
        if (presenter instanceof com.wellatra.base.mvp.v2.AbstractPresenter && view instanceof MvpView) {
            ((com.wellatra.base.mvp.v2.AbstractPresenter) presenter).setView((MvpView) view);
        }
        return presenter;
    }

    public static <P> P createPresenter(Object view) {
        return create(view);
    }

    public static <P> P create(Object view) {
        Class<?> clazz = view.getClass();
        while (clazz != null) {
            PresenterInject inject = clazz.getAnnotation(PresenterInject.class);
            // At each class the base library's annotation is checked first. If its value array is
            // empty, the check falls through to the app's annotation on the same class.
            if (inject != null && inject.value().length > 0) {
                try {
                    // newInstance needs an accessible no-argument constructor, and any failure is
                    // rethrown as a RuntimeException naming the class.
                    return (P) inject.value()[0].newInstance();
                } catch (Exception e) {
                    throw new RuntimeException("Presenter create failed: " + inject.value()[0].getName(), e);
                }
            }
            com.wellatra.media.base.mvp.PresenterInject appInject = clazz.getAnnotation(com.wellatra.media.base.mvp.PresenterInject.class);
            if (appInject != null) {
                try {
                    return (P) appInject.value().newInstance();
                } catch (Exception e) {
                    throw new RuntimeException("Presenter create failed: " + appInject.value().getName(), e);
                }
            }
            clazz = clazz.getSuperclass();
        }
        return null;
    }
}
