/*
 * TextWatcher that keeps an EditText within maxLength characters. After an over-long edit it
 * removes the character before the cursor, restores the cursor and shows a toast, using a default
 * message when none was given.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MaxLengthTextWatcher implements TextWatcher {

    public EditText editText;
    public int maxLength = 20;
    public CharSequence lastText;
    public int selectionStart;
    public int selectionEnd;
    public String hintMessage;

    public MaxLengthTextWatcher(EditText editText, int maxLength, String hintMsg) {
        this.editText = editText;
        this.maxLength = maxLength;
        this.hintMessage = hintMsg;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.lastText = charSequence;
    }

    @Override
    public void afterTextChanged(Editable s) {
        selectionStart = editText.getSelectionStart();
        selectionEnd = editText.getSelectionEnd();
        // Example: maxLength 3 and "d" typed after "abc" give selection 4, so delete(3, 4)
        // restores "abc" and the cursor goes to 3. setText then fires this watcher again, but the
        // length check now passes.
        if (lastText.length() > maxLength) {
            s.delete(selectionStart - 1, selectionEnd);
            int tempSelection = selectionStart - 1;
            editText.setText(s);
            editText.setSelection(tempSelection);

            if (ListUtils.isEmpty(hintMessage)) {
                hintMessage = "最多输入" + maxLength + "个字符！";
            }
            ToastUtil.show(editText.getContext(), hintMessage);
        }
    }
}
