package unnamed;

/**
 * 简单的包装类。
 */

public class SimpleWrapper extends BaseWrapper {
}
