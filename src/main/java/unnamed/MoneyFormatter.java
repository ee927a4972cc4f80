package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Wallet amounts as shown: plain yuan text with two decimals (no grouping, no symbol).
 */
public class MoneyFormatter {

    /**
     * A null amount shows as "0.00".
     */
    public static String format(BigDecimal amount) {
        if (amount == null) {
            return "0.00";
        }
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
