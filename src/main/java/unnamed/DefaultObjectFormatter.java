package unnamed;

import java.util.UUID;

/**
 * Gives each statistic record its key code: a new random id for every value.
 */
public class DefaultObjectFormatter implements ObjectFormatter {
    @Override
    public String format(Object value) {
        return UUID.randomUUID().toString();
    }
}
