package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Creates the presenter of a wmbase BaseMvpActivity: the class its page names as the type argument
 * P of BaseMvpActivity<P>, by its no-argument constructor. Null where the page names none or the
 * presenter can't be made.
 */
public class TypeArgumentPresenterFactory {

    public static BaseMvpPresenter create(Object page) {
        for (Class<?> c = page.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (argument instanceof Class && BaseMvpPresenter.class.isAssignableFrom((Class<?>) argument)) {
                    try {
                        return (BaseMvpPresenter) ((Class<?>) argument).getDeclaredConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        return null;
                    }
                }
            }
        }
        return null;
    }
}
