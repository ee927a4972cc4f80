/*
 * Bottom dialog for exchanging a code between two users. It shows the user's own code, taken from
 * the pkKey argument, and lets them copy it. It also takes another user's code, typed in or pasted
 * from the clipboard, and hands it to a listener. newInstance supplies the argument; onCreateView
 * binds the views and adds a text watcher that toggles the hint and the verify button.
 * onViewCreated fills in the user's code and hides the keyboard once the dialog shows, and onStart
 * styles the window. A single click handler serves the copy, paste, verify and input views.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.wellatra.livestreamingsdk.R;

/**
 * 连麦密令弹窗
 */
public class PkMatchDialogFragment extends BaseDialog3 implements View.OnClickListener {
    public TextView pkCodeText;
    public TextView copyButton;
    public TextView pasteButton;
    public TextView inputHintText;

    public EditText codeInput;
    public ImageView verifyButton;

    /**
     * Set at most once; see setCodeListener.
     */
    public OnCodeListener codeListener;
    /**
     * The user's own code as text, copied by the copy button.
     */
    public String pkKeyText;
    /**
     * The last code sent to the listener, whether from paste or verify; clearCode resets it.
     */
    public String pastedCode;
    public RelativeLayout pasteCodeLayout;

    public interface OnCodeListener {
        void onCodeSubmitted(String id);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.copyCode) {
            EcCommonUtils.copyToClipboard(context, pkKeyText);
            ToastUtils.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
        } else if (viewId == R.id.pasteCode) {
            // Pasting submits the clipboard text straight away; only the verify path requires
            // non-empty input.
            pastedCode = EcCommonUtils.getClipboardText(context);
            codeInput.setText(pastedCode);
            if (codeListener != null) {
                codeListener.onCodeSubmitted(pastedCode);
            }
        } else if (viewId == R.id.btnVerify) {
            if (codeListener != null && StringUtils.isNotEmpty(codeInput.getText().toString())) {
                pastedCode = codeInput.getText().toString();
                codeListener.onCodeSubmitted(pastedCode);
            }
        } else if (viewId == R.id.etCode) {
            String clipData = EcCommonUtils.getClipboardText(context);
            if (PkCodeUtils.isPkCode(clipData)) {
                pasteCodeLayout.setVisibility(View.VISIBLE);
                SpannableString text = new SpannableString(EcCommonUtils.getClipboardText(context));
                // Bold covers the whole clipboard text, from index 0 to its length, while the
                // prefix and the space stay regular.
                text.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                SpannableStringBuilder codeText = new SpannableStringBuilder("粘贴密令");
                codeText.append(" ");
                codeText.append(text);
                pasteButton.setText(codeText);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.ls_dialog_pk_match, container, false);
        pasteCodeLayout = v.findViewById(R.id.rlPasteCode);
        pkCodeText = v.findViewById(R.id.myPkCode);
        copyButton = v.findViewById(R.id.copyCode);
        pasteButton = v.findViewById(R.id.pasteCode);
        inputHintText = v.findViewById(R.id.inputHint);

        codeInput = v.findViewById(R.id.etCode);
        verifyButton = v.findViewById(R.id.btnVerify);
        // Verify starts disabled; the watcher below enables it once the input has any text.
        verifyButton.setEnabled(false);

        copyButton.setOnClickListener(this);
        pasteButton.setOnClickListener(this);
        verifyButton.setOnClickListener(this);
        codeInput.setOnClickListener(this);
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: clearing the field to length 0 shows the hint and disables verify;
                // typing one character hides the hint and enables verify.
                if (editable.toString().length() == 0) {
                    inputHintText.setVisibility(View.VISIBLE);
                    verifyButton.setEnabled(false);
                } else {
                    inputHintText.setVisibility(View.GONE);
                    verifyButton.setEnabled(true);
                }

            }
        });
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        setCancelable(false);
        Window dialogWindow = getDialog().getWindow();
        // The animation style is written into the attributes object, and setAttributes below
        // applies it together with the size and gravity.
        dialogWindow.getAttributes().windowAnimations = R.style.bottomDialogStyle;
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                // Returning true for back consumes the event, so back does not close the dialog;
                // other keys pass through.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        // Full width, content height and pinned to the bottom; the transparent background lets the
        // layout draw its own.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        // newInstance stores the key as a Long; a missing key shows as -1.
        pkKeyText = String.valueOf(getArguments().getLong("pkKey", -1));
        pkCodeText.setText("我的连麦密令 " + pkKeyText);
        // The keyboard is hidden after the dialog shows, posted to the view's queue so that it
        // runs on a later pass of the UI thread.
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                pkCodeText.post(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtils.hideKeyboard(getActivity());
                    }
                });
            }
        });
    }

    /**
     * A listener is taken only while none is held, so later calls are ignored once one is set.
     */
    public void setCodeListener(OnCodeListener codeListener) {
        if (this.codeListener == null) {
            this.codeListener = codeListener;
        }
    }

    public static PkMatchDialogFragment newInstance(long pkKey) {
        PkMatchDialogFragment dialogFragment = new PkMatchDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("pkKey", pkKey);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * Uses codeInput, so it must only be called after the view has been created.
     */
    public void clearCode() {
        pastedCode = "";
        codeInput.setText("");
    }
}
