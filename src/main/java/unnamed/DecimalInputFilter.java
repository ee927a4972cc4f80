package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps a number field to one decimal point and at most the given count of digits after it;
 * input that would break either is dropped, e.g. with 2 digits "12.345" is refused.
 */
public class DecimalInputFilter implements InputFilter {
    public final int decimalDigits;

    public DecimalInputFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        int dot = result.indexOf('.');
        if (dot >= 0 && (result.indexOf('.', dot + 1) >= 0 || result.length() - dot - 1 > decimalDigits)) {
            return "";
        }
        return null;
    }
}
