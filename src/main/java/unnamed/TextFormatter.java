package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Counters as the home shows them: up to 9999 as they are, from 10000 in 万 with one decimal
 * ("12345" → "1.2万", or "1.2w" when short).
 */
public class TextFormatter {

    /**
     * Text that is no number is shown as it is.
     */
    public static String format(String number, boolean shortUnit) {
        BigDecimal value;
        try {
            value = new BigDecimal(number.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return number;
        }
        if (value.abs().compareTo(BigDecimal.valueOf(10000)) < 0) {
            return value.stripTrailingZeros().toPlainString();
        }
        return value.divide(BigDecimal.valueOf(10000), 1, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + (shortUnit ? "w" : "万");
    }

    public static String format(BigDecimal number, boolean shortUnit) {
        return format(number == null ? null : number.toPlainString(), shortUnit);
    }
}
