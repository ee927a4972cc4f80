/*
 * Lets the user edit a title in a dialog. newInstance stores the starting text. The confirm button
 * trims the input and refuses an empty result with a toast, keeping the dialog open; otherwise it
 * saves the text, dismisses and passes it to the listener's sendCommentText. Cancel only
 * dismisses.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.wellatra.livestreamingsdk.R;

/**
 * Edits the session's title. An empty title is refused; a new one is handed to the room.
 */
public class TitleDialogFragment extends BaseDialog3 {

    public interface TitleEditListener {
        void sendCommentText(String title);
    }

    public String title;
    public TitleEditListener listener;

    public static TitleDialogFragment newInstance(String title) {
        TitleDialogFragment dialog = new TitleDialogFragment();
        dialog.title = title;
        return dialog;
    }

    public void setListener(TitleEditListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.ls_dialog_title, container, false);
        EditText input = v.findViewById(R.id.etTitle);
        input.setText(title);
        v.findViewById(R.id.tvConfirm).setOnClickListener(view -> {
            // Trimming makes input of only spaces count as empty, and leading or trailing spaces
            // never reach the listener.
            String text = input.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastUtil.makeText(context, "请输入直播标题", Toast.LENGTH_SHORT).show();
                return;
            }
            // Keeps the accepted text in the field, so showing this same instance again would
            // start from it.
            title = text;
            dismiss();
            if (listener != null) {
                listener.sendCommentText(text);
            }
        });
        v.findViewById(R.id.tvCancel).setOnClickListener(view -> dismiss());
        return v;
    }
}
