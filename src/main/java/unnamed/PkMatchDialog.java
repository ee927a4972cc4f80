/*
 * Bottom-anchored dialog that shows the user's own numeric code, taken from the pkKey argument,
 * offers to copy it, and accepts another code typed in or pasted from the clipboard. A code
 * reaches the CodeListener only after NumberFormatter.isValidCode accepts it; otherwise a toast
 * asks for a correct code. onCreateView binds the views and listeners, onViewCreated shows the
 * user's own code and toggles the keyboard once the dialog is shown, and onStart sizes and styles
 * the window.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatra.livestreamingsdk.R;

public class PkMatchDialog extends BaseDialogFragment implements View.OnClickListener {

    public CodeListener listener;
    public RelativeLayout pasteCodeLayout;
    public TextView myCodeView;
    public TextView copyButton;
    public TextView pasteButton;
    public TextView hintView;
    public EditText codeInput;
    public ImageView verifyButton;

    public String pkCode;
    public String inputCode;


    /**
     * Stored as a boxed Long via putSerializable; onViewCreated reads it back with getLong, so a
     * key of 12345 is shown as "12345".
     */
    public static PkMatchDialog newInstance(long key) {
        PkMatchDialog fragment = new PkMatchDialog();
        Bundle args = new Bundle();
        args.putSerializable("pkKey", key);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Call only after onCreateView, because codeInput is bound there.
     */
    public void clearInput() {
        inputCode = "";
        codeInput.setText("");
    }


    public interface CodeListener {
        void onCodeInput(String code);
    }

    /**
     * Only the first listener is kept; later calls are ignored while one is set.
     */
    public void setListener(CodeListener dialogListener) {
        if (listener == null) {
            this.listener = dialogListener;
        }
    }

    @Override
    public void onClick(View view) {
        // One handler serves four views and dispatches on the view id; each branch returns, so
        // only one branch runs.
        int id = view.getId();

        if (id == R.id.copyCode) {
            // Copies this dialog's own code, not the typed one, then confirms with a "Copied"
            // toast.
            ClipboardUtils.copyToClipboard(context,pkCode);
            ToastUtils.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
            return;
        }

        if (id == R.id.pasteCode) {
            // inputCode keeps the clipboard text even if it fails validation. Only a valid code is
            // put into the field and sent to the listener, at once and without the verify button.
            inputCode = ClipboardUtils.getClipboardText(context);
            if (NumberFormatter.isValidCode(inputCode)) {
                codeInput.setText(inputCode);
                if (listener != null) {
                    listener.onCodeInput(inputCode);
                }
            } else {
                ToastUtils.makeText(context, "请输入正确密令", Toast.LENGTH_SHORT).show();
            }
            return;
        }

        if (id == R.id.btnVerify) {

            // Verify does nothing without a listener or with an empty field; only a non-empty,
            // valid code is forwarded.
            if (listener != null) {
                if (StringUtils.isNotEmpty(codeInput.getText().toString())) {
                    inputCode = codeInput.getText().toString();
                    if (NumberFormatter.isValidCode(inputCode)) {
                        listener.onCodeInput(inputCode);
                    } else {
                        ToastUtils.makeText(context, "请输入正确密令", Toast.LENGTH_SHORT).show();
                    }
                }
            }
            return;
        }

        if (id == R.id.etCode) {
            // Tapping the input field checks the clipboard. If it holds a valid code, the paste
            // row appears, labelled "粘贴密令" followed by that code in bold, for example "粘贴密令
            // 123456".
            if (NumberFormatter.isValidCode(ClipboardUtils.getClipboardText(context))) {
                pasteCodeLayout.setVisibility(View.VISIBLE);
                SpannableString spannableString = new SpannableString(ClipboardUtils.getClipboardText(context));
                //设置粗体
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                SpannableStringBuilder builder = new SpannableStringBuilder("粘贴密令");
                builder.append(" ");
                builder.append(spannableString);
                pasteButton.setText(builder);
            }
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ls_dialog_pk_match, container, false);
        pasteCodeLayout = view.findViewById(R.id.rlPasteCode);
        myCodeView = view.findViewById(R.id.myPkCode);
        copyButton = view.findViewById(R.id.copyCode);
        pasteButton = view.findViewById(R.id.pasteCode);
        hintView = view.findViewById(R.id.inputHint);
        codeInput = view.findViewById(R.id.etCode);
        verifyButton = view.findViewById(R.id.btnVerify);
        // Stays disabled until the text watcher sees a non-empty field.
        verifyButton.setEnabled(false);


        copyButton.setOnClickListener(this);
        pasteButton.setOnClickListener(this);
        verifyButton.setOnClickListener(this);
        codeInput.setOnClickListener(this);
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any text, valid or not, hides the hint and enables verify; clearing the field
                // restores both.
                if (editable.toString().length() != 0) {
                    hintView.setVisibility(View.GONE);
                    verifyButton.setEnabled(true);
                } else {
                    hintView.setVisibility(View.VISIBLE);
                    verifyButton.setEnabled(false);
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
    public void onStart() {
        super.onStart();
        this.setCancelable(false);
        Window win = getDialog().getWindow();
        win.getAttributes().windowAnimations = R.style.bottomDialogStyle;
        this.getDialog().setCanceledOnTouchOutside(true);
        this.getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key, so back never closes the dialog; other
                // keys pass through.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Full-width, content-height window anchored to the bottom, with a fully transparent
        // background (0x00000000) behind the inflated layout.
        lp.gravity = Gravity.BOTTOM;
        win.setBackgroundDrawable(new ColorDrawable(0x00000000));
        win.setAttributes(lp);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The -1 fallback applies only if pkKey is absent; newInstance always sets it.
        long key = getArguments().getLong("pkKey",-1);
        pkCode = String.valueOf(key);
        myCodeView.setText("我的连麦密令 " + pkCode);

        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Posted to the view's queue so the keyboard toggle runs after the dialog is
                // shown.
                myCodeView.post(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtils.toggleKeyboard(getActivity());
                    }
                });
            }
        });
    }
}
