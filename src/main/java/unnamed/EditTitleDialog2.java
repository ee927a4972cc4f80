/*
 * Shows a bottom-anchored dialog for editing one line of text, such as a live room title.
 * newInstance packs the title, initial content, hint and empty-allowed flag into arguments.
 * onCreateView wires the views and a text watcher, onViewCreated reads the arguments and fills the
 * views, and onStart and onResume size the window and open the keyboard. Pressing confirm passes
 * the trimmed text to the single OnConfirmListener and always dismisses the dialog. The watcher
 * hides the hint once there is text and, unless empty input is allowed, keeps confirm disabled
 * while the field is empty.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatra.livestreamingsdk.R;

/**
 * 展示直播间标题编辑框
 *
 */

public class EditTitleDialog2 extends BaseDialogFragment2 implements View.OnClickListener {

    public EditText contentEdit;
    public TextView hintView;
    public TextView   titleView;
    public ImageView confirmButton;

    /**
     * 当前显示的编辑内容
     */
    public String  currentContent;
    public String  dialogTitle;
    public String  dialogHint;
    /**
     * Read from the "isnull" argument. When true, confirm stays enabled even for empty input, and
     * blank text is passed to the listener.
     */
    public boolean emptyAllowed;

    public OnConfirmListener callback;

    /**
     * The last parameter is stored under the "isnull" key and later becomes emptyAllowed.
     */
    public static EditTitleDialog2 newInstance(String title, String content, String contentHint, boolean isIdCard) {
        EditTitleDialog2 frag = new EditTitleDialog2();
        Bundle            args = new Bundle();
        args.putString("currentContent", content);
        args.putString("dialogTitle", title);
        args.putString("dialogHint", contentHint);
        args.putBoolean("isnull", isIdCard);
        frag.setArguments(args);
        return frag;
    }

    /**
     * Only the first listener set is kept; later calls are ignored while one is already held.
     */
    public void setCallback(OnConfirmListener callback) {
        if (this.callback == null) {
            this.callback = callback;
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks on the edit field also land here but do nothing, because only the confirm id is
        // handled.
        int id = v.getId();
        if (id == R.id.btnConfirm) {
            if (emptyAllowed) {
                if (callback != null) {
                    currentContent = contentEdit.getText().toString().trim();
                    callback.onConfirm(currentContent);
                }
            } else {
                // Whitespace-only text can enable the button, since the watcher checks the
                // untrimmed length. It is rejected here after trimming, and the dialog still
                // dismisses without notifying the listener.
                if (callback != null) {
                    if (StringUtils.isNotEmpty(contentEdit.getText().toString().trim())) {
                        currentContent = contentEdit.getText().toString().trim();
                        callback.onConfirm(currentContent);
                    }
                }
            }
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.ls_dialog_edit_livetitle, container, false);

        hintView = view.findViewById(R.id.inputHint);
        titleView = view.findViewById(R.id.tv_title);
        contentEdit = view.findViewById(R.id.et_content);
        confirmButton = view.findViewById(R.id.btnConfirm);
        // Starts disabled; after this, only the text watcher below changes its enabled state as
        // the text changes.
        confirmButton.setEnabled(false);
        confirmButton.setOnClickListener(this);
        contentEdit.setOnClickListener(this);
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override public void afterTextChanged(Editable editable) {
                if (emptyAllowed) {
                    if (editable.toString().length() != 0) {
                        hintView.setVisibility(View.GONE);
                    } else {
                        hintView.setVisibility(View.VISIBLE);
                    }
                    confirmButton.setEnabled(true);
                } else {
                    if (editable.toString().length() != 0) {
                        hintView.setVisibility(View.GONE);
                        confirmButton.setEnabled(true);
                    } else {
                        hintView.setVisibility(View.VISIBLE);
                        confirmButton.setEnabled(false);
                    }
                }
            }
        });


        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Toggles the keyboard 500 ms later, and only if the dialog is still showing by then, so a
        // dialog dismissed in that time leaves the keyboard alone.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // 弹出对话框后，打开键盘
                if (EditTitleDialog2.this.getDialog() != null && EditTitleDialog2.this.getDialog().isShowing()) {
                    KeyboardUtils.toggleKeyboard(EditTitleDialog2.this.getActivity());
                }
            }
        }, 500);
    }

    @Override
    public void onStart() {
        super.onStart();
        setCancelable(false);
        final Window win = getDialog().getWindow();
        win.getAttributes().windowAnimations = R.style.dialogBottomWindowAnim;
        getDialog().setCanceledOnTouchOutside(true);
        // Sets a full-width, content-height window pinned to the bottom with a transparent
        // background, so only the inflated layout is visible.
        WindowManager.LayoutParams wl = win.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.BOTTOM;
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        win.setAttributes(wl);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        currentContent = getArguments().getString("currentContent");
        dialogTitle = getArguments().getString("dialogTitle");
        dialogHint = getArguments().getString("dialogHint");
        // emptyAllowed must be read before setText below, because the watcher added in
        // onCreateView reacts to that text change and branches on this flag.
        emptyAllowed = getArguments().getBoolean("isnull");

        hintView.setText(dialogHint);
        contentEdit.setText(currentContent);
        titleView.setText(dialogTitle);

        // Puts the cursor after the existing text; skipped for null or empty content.
        if (StringUtils.isNotEmpty(currentContent)) {
            contentEdit.setSelection(currentContent.length());
        }

        contentEdit.setFocusableInTouchMode(true);
        contentEdit.requestFocus();
    }

    public interface OnConfirmListener {
        void onConfirm(String content);
    }
}
