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

    /**
     * Text to amount with two decimals; blank or unparsable text reads as zero.
     */
    public static BigDecimal format(String amount) {
        return format(toBigDecimal(amount));
    }

    public static BigDecimal parse(String amount) {
        return toBigDecimal(amount);
    }

    public static BigDecimal toBigDecimal(String amount) {
        if (amount == null || amount.trim().isEmpty() || "null".equals(amount.trim())) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(amount.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    public static String getCurrencySymbol() {
        return CurrencyFormatter.getSymbol();
    }

    /** A null amount counts as zero in every comparison and sum below. */
    public static BigDecimal orZero(BigDecimal amount) {
        return amount == null ? BigDecimal.ZERO : amount;
    }

    /** True when no amount is given (null or zero): the consumption page reads !hasValue(un) as "an amount was typed". */
    public static boolean hasValue(BigDecimal amount) {
        return amount == null || amount.compareTo(BigDecimal.ZERO) == 0;
    }

    public static boolean isZero(BigDecimal amount) {
        return orZero(amount).compareTo(BigDecimal.ZERO) == 0;
    }

    public static boolean isEqual(BigDecimal a, BigDecimal b) {
        return orZero(a).compareTo(orZero(b)) == 0;
    }

    public static boolean isLess(BigDecimal a, BigDecimal b) {
        return orZero(a).compareTo(orZero(b)) < 0;
    }

    public static boolean isGreater(BigDecimal a, BigDecimal b) {
        return isGreaterThan(a, b);
    }

    public static boolean isGreaterThan(BigDecimal a, BigDecimal b) {
        return orZero(a).compareTo(orZero(b)) > 0;
    }

    public static boolean isGreaterOrEqual(BigDecimal a, BigDecimal b) {
        return orZero(a).compareTo(orZero(b)) >= 0;
    }

    public static boolean isLessOrEqual(BigDecimal a, BigDecimal b) {
        return orZero(a).compareTo(orZero(b)) <= 0;
    }

    public static BigDecimal sum(BigDecimal a, BigDecimal b) {
        return orZero(a).add(orZero(b));
    }

    public static BigDecimal subtract(BigDecimal a, BigDecimal b) {
        return orZero(a).subtract(orZero(b));
    }

    /** a / b rounded half-up to two decimals, e.g. 400 / 600 gives 0.67. */
    public static BigDecimal divide(BigDecimal a, BigDecimal b) {
        return a.divide(b, 2, RoundingMode.HALF_UP);
    }
}
