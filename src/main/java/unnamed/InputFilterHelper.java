/*
 * Limits an EditText to non-negative amounts with at most two decimals by checking the text each
 * edit would produce.
 */
package unnamed;

import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.widget.EditText;

/**
 * The price fields' input: an amount of money, digits with at most two decimals (no sign).
 */
public class InputFilterHelper {

    public static void applyFilter(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Builds the text as it would read after the edit: the kept prefix, the inserted
                // span, then the kept suffix.
                String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                        + dest.subSequence(dend, dest.length());
                // Empty text, "12", "12." and "12.34" match, so the edit is kept (null); "12.345"
                // or ".5" do not, and returning "" drops the typed or pasted characters.
                return result.matches("(\\d+(\\.\\d{0,2})?)?") ? null : "";
            }
        }});
    }
}
