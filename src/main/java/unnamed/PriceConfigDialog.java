/*
 * Shows a two-button dialog asking whether to change a retail goods' price, and calls the listener
 * when the dialog is dismissed.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.retailgoods.vo.StoreUpdatePriceConfigVO;

/**
 * Asks before a retail goods' price is changed; the confirmation goes to the listener.
 */
public class PriceConfigDialog {

    public interface OnPriceConfigChangedListener {
        void onPriceConfigChanged(StoreUpdatePriceConfigVO config);
    }

    public final Activity activity;
    public OnPriceConfigChangedListener listener;

    public PriceConfigDialog(Activity activity) {
        this.activity = activity;
    }

    public static PriceConfigDialog create(Activity activity) {
        return new PriceConfigDialog(activity);
    }

    public void setOnPriceConfigChangedListener(OnPriceConfigChangedListener listener) {
        this.listener = listener;
    }

    public void show() {
        DialogConfig.Builder builder = new DialogConfig.Builder(activity);
        builder.setType(1);
        builder.title(activity.getString(R.string.ecgoods_retail_change_price));
        builder.message(activity.getString(R.string.ecgoods_retail_change_price_tip));
        builder.positiveText(activity.getString(R.string.eccommon_sure));
        builder.setNegativeText(activity.getString(R.string.eccommon_cancel));
        // The dismiss callback receives the pressed button but does not look at it. The listener
        // is called on every dismiss this callback reports, each time with a newly constructed
        // StoreUpdatePriceConfigVO.
        builder.setDismissListener(new DialogDismissListener() {
            @Override
            public void onDismiss(View button) {
                // Without a listener, the dismiss does nothing further.
                if (listener != null) {
                    listener.onPriceConfigChanged(new StoreUpdatePriceConfigVO());
                }
            }
        });
        builder.build().show();
    }
}
