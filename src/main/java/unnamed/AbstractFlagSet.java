/*
 * Abstract tag set that adds a public mode field, starting at BaseTagSet.DEFAULT_VALUE, and whose
 * collectNames adds nothing.
 */
package unnamed;

import java.util.HashSet;

public abstract class AbstractFlagSet extends BaseTagSet {
    public int mode = BaseTagSet.DEFAULT_VALUE;

    @Override
    public void collectNames(HashSet<String> supportedYearly) {

    }

}
