package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money amounts as shown: yuan with two decimals.
 */
public class AmountFormatter {

    /**
     * The amount rounded half-up to two decimals; null stays null.
     */
    public static BigDecimal format(BigDecimal amount) {
        if (amount == null) {
            return null;
        }
        return amount.setScale(2, RoundingMode.HALF_UP);
    }
}
