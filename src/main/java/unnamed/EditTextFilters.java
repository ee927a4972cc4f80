/*
 * Makes an EditText accept only decimal amounts by checking each edit against the full text that
 * edit would produce.
 */
package unnamed;

import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.widget.EditText;

/**
 * An amount field: digits with at most two decimals.
 */
public class EditTextFilters {

    public static void apply(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Builds the would-be text from the kept prefix, the inserted slice and the kept
                // suffix. Typing 5 after "1.2" gives "1.25", which matches, so null keeps the
                // edit. A further 6 gives "1.256", which fails, so "" drops it. An empty result or
                // a lone "." also matches.
                String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                        + dest.subSequence(dend, dest.length());
                return result.matches("\\d*(\\.\\d{0,2})?") ? null : "";
            }
        }});
    }
}
