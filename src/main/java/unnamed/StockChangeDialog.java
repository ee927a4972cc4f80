/*
 * Dialog for changing a stock count. The user picks increase or decrease in a StockTypeDialog and
 * types a number. Confirming reports the signed change to an OnStockChangeListener, or reports an
 * overflow when the result would exceed maxStock. onCreate builds the views through initViews,
 * which must run before showChangeDialog because that writes to stockTypeText and numberEdit.
 * changeType, stock and maxStock are the state the confirm handler reads.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.smallstorepublic.R;

/**
 * 修改数量dialog
 */

public class StockChangeDialog extends Dialog {

    public LinearLayout changeTypeLayout;
    public TextView stockTypeText;
    public EditText numberEdit;
    public Button okButton;
    public TextView stockNowText;
    // 0 默认无修改 ， 1 增加； 2 减少
    public int changeType = 0;
    /**
     * stock is the current count shown in the dialog and maxStock the upper limit checked on
     * confirm; both are fixed at construction.
     */
    public int stock;
    public int maxStock;

    public OnStockChangeListener listener;

    public StockChangeDialog(@NonNull Context context, int themeResId, int staock, int maxStock) {
        super(context, themeResId);
        this.stock = staock;
        this.maxStock = maxStock;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Makes the status bar translucent and clears the background of the view holding the root
        // layout, when that parent is a ViewGroup.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        View decorView = findViewById(R.id.ll_dialog_root);
        if (decorView != null) {
            ViewParent vp = decorView.getParent();
            if (vp instanceof ViewGroup) {
                ((ViewGroup) vp).setBackgroundResource(R.color.transparent);
            }
        }
    }

    public final void showChangeDialog() {

        // The type picker opens preselected on the current type, or on increase when no type has
        // been chosen yet.
        StockTypeDialog typeDialog = new StockTypeDialog(getContext(), R.style.eccommon_bottom_sheet_edit, changeType == 0 ? 1 : changeType);
        typeDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // The choice is read when the picker is cancelled; only types 1 and 2 change the
                // label.
                changeType = typeDialog.getSelectedType();
                if (changeType == 1) {
                    stockTypeText.setText("增加");
                } else if (changeType == 2) {
                    stockTypeText.setText("减少");
                }

                // 这里延时显示键盘
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.d("jjj---", "显示键盘");
                        // Runs 500 ms after the picker is cancelled, on the looper of the thread
                        // that created the Handler.
                        showKeyboard(numberEdit);
                    }
                }, 500);

            }
        });
        typeDialog.show();
    }

    public void showKeyboard(EditText editText) {
        // 利用getSystemService得到InputMethodManager
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without an input method service, the keyboard is not shown and focus is left unchanged.
        if (imm == null) {
            return;
        }
        // 将焦点给editText
        editText.requestFocus();
        // 显示键盘
        imm.showSoftInput(editText, 0);
    }

    public final void initViews() {
        setContentView(R.layout.eccommon_dialog_coupon_change_stock);

        changeTypeLayout = findViewById(R.id.ll_change_type);
        stockTypeText = findViewById(R.id.tv_stock_type);
        numberEdit = findViewById(R.id.ed_coupon_number);
        okButton = findViewById(R.id.btn_ok);
        stockNowText = findViewById(R.id.tv_stock_now);
        // Shows the current stock as plain text.
        stockNowText.setText(stock + "");

        numberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty input switches to the active button background and a 30sp font; empty
                // input restores the other background and 18sp.
                if (s.toString().length() > 0) {
                    okButton.setBackgroundResource(R.drawable.eccommon_coupon_right);
                    numberEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
                } else {
                    okButton.setBackgroundResource(R.drawable.eccommon_coupon_right_back);
                    numberEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        changeTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChangeDialog();
            }
        });


        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty or blank input does nothing and keeps the dialog open.
                if (TextUtils.isEmpty(numberEdit.getText().toString().trim())) {
                    return;
                }
                int changeNum = Integer.parseInt(numberEdit.getText().toString().trim());

                // A decrease is capped at the current stock and negated, so stock 10 with input 15
                // gives -10. Types 0 and 1 both add.
                if (changeType == 2) {
                    changeNum = changeNum > stock ? stock : changeNum;
                    changeNum = 0 - changeNum;
                }

                // With stock 10, maxStock 20 and an increase of 15, the total is 25, so the
                // listener gets onStockOverflow and the dialog stays open.
                if (stock + changeNum > maxStock) {
                    if (listener != null) {
                        listener.onStockOverflow();
                    }
                    return;
                }
                if (listener != null) {
                    listener.onStockChanged(changeNum);
                }
                // The input is checked again after the listener has run, so the dialog closes only
                // if the field still holds text.
                if (TextUtils.isEmpty(numberEdit.getText().toString().trim())) {
                    return;
                }
                dismiss();
            }
        });
    }

    public void setOnStockChangeListener(OnStockChangeListener listener) {
        // Both setters replace the single listener; passing null turns reports off.
        setListener(listener);
    }

    public void setListener(OnStockChangeListener listener) {
        this.listener = listener;
    }


    public interface OnStockChangeListener {

        void onStockChanged(int change);

        /**
         * Overflow falls through to onStockExceeded, which does nothing by default, so an
         * implementer may override either one.
         */
        default void onStockOverflow() {
            onStockExceeded();
        }

        default void onStockExceeded() {
        }
    }
}
