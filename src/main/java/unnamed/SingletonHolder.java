/*
 * Single eagerly created instance, reachable only through the static instance field.
 */
package unnamed;

/**
 * 初始化一个单例，将在加载时进行初始化
 */
public final class SingletonHolder implements Entry {

    public static final SingletonHolder instance = new SingletonHolder();

    private SingletonHolder() {
    }
}
