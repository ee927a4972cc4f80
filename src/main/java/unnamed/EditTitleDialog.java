/*
 * Shows a dialog anchored to the bottom of the screen with a single text field for editing a
 * value, and hands the trimmed result to a listener. newInstance packs the title, current text,
 * hint and an allow-empty flag into the arguments. onCreateView builds the views with the confirm
 * button disabled, and onViewCreated reads the arguments back and fills the field. A text watcher
 * keeps the hint and the button state in step with the input. Clicking confirm delivers the text
 * through OnConfirmListener when allowed and then dismisses the dialog.
 */
package unnamed;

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

import com.wellatra.livecore.R$id;
import com.wellatra.livecore.R$layout;
import com.wellatra.livecore.R$style;

public class EditTitleDialog extends BaseDialogFragment2 implements View.OnClickListener {

    public ImageView confirmButton;
    public String content, title, hint;
    public EditText contentInput;
    public TextView hintView, titleView;

    public boolean allowNull;

    public OnConfirmListener listener;

    /**
     * The bundle keys written here must match the ones read back in onViewCreated. isAllowNull
     * decides whether empty input may be confirmed.
     */
    public static EditTitleDialog newInstance(String dialogtitle, String currentContent, String hint, boolean isAllowNull) {
        EditTitleDialog dialog = new EditTitleDialog();
        Bundle bundle = new Bundle();
        bundle.putString("currentContent", currentContent);
        bundle.putString("dialogTitle", dialogtitle);
        bundle.putString("dialogHint", hint);
        bundle.putBoolean("isnull", isAllowNull);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Only the first listener set is kept, and later calls are ignored while one is held.
     */
    public void setListener(OnConfirmListener listener) {
        if (this.listener == null) {
            this.listener = listener;
        }
    }

    @Override
    public void onClick(View v) {
        // The input field is also registered with this handler, but only the confirm button's id
        // leads to any action.
        if (v.getId() == R$id.btnConfirm) {

            // With empty input allowed, the trimmed text is delivered even when it ends up empty;
            // for example, "  " arrives as "".
            if (allowNull) {
                if (listener != null) {
                    String s = contentInput.getText().toString().trim();
                    content = s;
                    listener.onConfirm(s);

                }
            } else {
                if (listener != null) {
                    // The emptiness check uses the trimmed text, so whitespace-only input is not
                    // delivered.
                    if (StringUtils2.isNotEmpty(contentInput.getText().toString().trim())) {
                        String s = contentInput.getText().toString().trim();
                        content = s;
                        listener.onConfirm(s);
                    }
                }
            }
            // Runs on every confirm click, so the dialog closes even when nothing was delivered.
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R$layout.lc_dialog_edit_livetitle, container, false);
        hintView = view.findViewById(R$id.inputHint);
        titleView = view.findViewById(R$id.tv_title);
        contentInput = view.findViewById(R$id.et_content);

        confirmButton = view.findViewById(R$id.btnConfirm);
        // The button starts disabled. The watcher, which fires when onViewCreated calls setText,
        // then sets its actual state from the prefilled content.
        confirmButton.setEnabled(false);

        confirmButton.setOnClickListener(this);

        contentInput.setOnClickListener(this);

        contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The hint is visible only while the field is empty. When empty input is allowed
                // the button is always enabled. Otherwise the button follows the untrimmed length,
                // so whitespace-only text enables it even though onClick will not deliver that
                // text.
                if (allowNull) {
                    if (s.toString().length() != 0) {
                        hintView.setVisibility(View.GONE);
                    } else {
                        hintView.setVisibility(View.VISIBLE);
                    }
                    confirmButton.setEnabled(true);

                } else {
                    if (s.toString().length() != 0) {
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

        // The keyboard is requested after 500 ms, and only if the dialog is still showing by then,
        // so a dialog that has since closed does not raise it.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getDialog() != null && getDialog().isShowing()) {
                    KeyboardUtils.showKeyboard(getActivity());
                }
            }
        }, 500);

    }

    @Override
    public void onStart() {
        super.onStart();

        setCancelable(false);

        // The dialog window exists by onStart, so the layout is applied here. The window fills the
        // width, wraps its content height and is pinned to the bottom. Its transparent background
        // leaves only the inflated layout visible.
        Window window = getDialog().getWindow();
        window.getAttributes().windowAnimations = R$style.dialogBottomWindowAnim;
        getDialog().setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setAttributes(lp);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        content = getArguments().getString("currentContent");
        title = getArguments().getString("dialogTitle");
        hint = getArguments().getString("dialogHint");
        // allowNull must be read before the setText below, because setText fires the watcher,
        // which reads it to choose the button state.
        allowNull = getArguments().getBoolean("isnull");

        hintView.setText(hint);
        contentInput.setText(content);

        titleView.setText(title);

        if (StringUtils2.isNotEmpty(content)) {
            // Places the cursor at the end of the prefilled text.
            contentInput.setSelection(content.length());
        }

        contentInput.setFocusableInTouchMode(true);
        contentInput.requestFocus();
    }

    /**
     * Receives the trimmed text on confirm. When empty input is not allowed, it is never called
     * with an empty string.
     */
    public interface OnConfirmListener {
        void onConfirm(String content);
    }

}
