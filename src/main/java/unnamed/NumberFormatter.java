package unnamed;

import java.math.BigDecimal;

/**
 * Figures of the live room's statistics as they are shown: up to 9999 as they are, from 10000 in
 * 万 with one decimal (TextFormatter's counters).
 */
public class NumberFormatter {

    public static String format(BigDecimal number) {
        return TextFormatter.format(number, false);
    }
}
