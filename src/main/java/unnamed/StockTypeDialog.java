/*
 * Lets the user choose whether stock is added (1) or reduced (2). Tapping either option stores its
 * type and cancels the dialog, and the caller reads the choice through getSelectedType.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.wellatra.smallstorepublic.R;

/**
 * 选择库存是增加（1）还是减少（2）：点一项即选定并取消对话框，选中的类型由 getSelectedType 读出。
 */
public class StockTypeDialog extends Dialog {
    /**
     * Starts as the type passed in, so closing the dialog without a tap keeps the earlier choice.
     */
    public int selectedType;

    public StockTypeDialog(Context context, int themeResId, int selectedType) {
        super(context, themeResId);
        this.selectedType = selectedType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eccommon_dialog_coupon_stock_type);
        findViewById(R.id.tv_stock_type_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedType = 1;
                // The dialog ends with cancel, so a cancel listener hears of a pick as well as of
                // a back press.
                cancel();
            }
        });
        findViewById(R.id.tv_stock_type_reduce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedType = 2;
                cancel();
            }
        });
    }

    public int getSelectedType() {
        return selectedType;
    }
}
