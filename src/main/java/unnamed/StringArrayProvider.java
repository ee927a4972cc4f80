package unnamed;

/**
 * 字符串数组提供者
 */
public interface StringArrayProvider {
    /**
     * 获取字符串数组
     */
    String[] getNames();
}
