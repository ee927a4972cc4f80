package unnamed;

/**
 * Texts from the server shown as they are; a missing one shows as empty.
 */
public class SkuTextUtils {
    public static String format(String text) {
        return text == null ? "" : text;
    }

    public static String formatText(String text) {
        return format(text);
    }

    /**
     * A SKU reads "规格：" followed by its name.
     */
    public static String formatSkuName(String skuName) {
        return "规格：" + format(skuName);
    }
}
