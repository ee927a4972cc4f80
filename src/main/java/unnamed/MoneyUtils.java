package unnamed;

import java.math.BigDecimal;

/**
 * Money shown without trailing zeros (5.00 as 5, 5.50 as 5.5); null as empty.
 */
public class MoneyUtils {

    public static String format(BigDecimal money) {
        if (money == null) {
            return "";
        }
        return money.stripTrailingZeros().toPlainString();
    }
}
