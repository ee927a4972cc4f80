/*
 * Drives the whole-order discount row of a balance activity. It looks up the row's views, starts
 * loading offers through WholeOrderDiscountManager when the detail text is tapped, and refreshes
 * the order and payment when a matching activity result comes back OK.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.common.balance.baseactivity.BaseBalanceActivity;

public class WholeOrderDiscountController {

    public BaseBalanceActivity activity;
    public RelativeLayout discountLayout;
    public TextView discountDetailText;

    public WholeOrderDiscountController(BaseBalanceActivity activity) {
        this.activity = activity;

        // bindViews must run first, because setupListeners sets a click listener on
        // discountDetailText, which stays null until it is bound.
        bindViews();
        setupListeners();
    }

    public void bindViews() {
        discountLayout = (RelativeLayout) activity.findViewById(R.id.rlWholeOrderDiscount);
        discountDetailText = (TextView) activity.findViewById(R.id.tv_WholeOrderDiscount_detail);
    }

    public void setupListeners() {
        activity.initDiscountView();

        discountDetailText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new manager is created on every tap, so no offer state is kept between taps
                // here.
                WholeOrderDiscountManager manager = WholeOrderDiscountManager.create(activity);
                manager.loadOffers();
            }
        });
    }

    public void handleResult(BaseVO result) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored whatever the request code.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            case 2403:

                BalanceHelper.reset();
                activity.refreshOrder();
                activity.refreshPayment();
                break;
            default:
                break;
        }
    }
}
