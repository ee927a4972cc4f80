package unnamed;

/**
 * The store's currency: the symbol shown before amounts, the unit after them, and the sign sent
 * with every trade request. The store is in mainland China, so it is the yuan.
 */
public class CurrencyFormatter {
    public static final String SYMBOL = "¥";
    public static final String UNIT = "元";
    public static final String SIGN = "CNY";

    public static String getSymbol() {
        return SYMBOL;
    }

    public static String getCurrencySymbol() {
        return SYMBOL;
    }

    public static String symbol() {
        return SYMBOL;
    }

    public static String getCurrencyUnit() {
        return UNIT;
    }

    public static String getCurrencySign() {
        return SIGN;
    }
}
