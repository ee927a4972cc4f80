package unnamed;

/**
 * 展示用的文字：null 显示为空串（同 TextFormatUtils）
 */
public class StringFormatter extends TextFormatUtils {
}
