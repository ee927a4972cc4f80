/*
 * Shows one available coupon's name and code in a list row. A tap hands that coupon to the hosting
 * activity, but only when the activity is a BaseSelectCouponActivity; in any other activity the
 * tap does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.wellatra.base.activity.BaseActivity;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.CouponCodeListVO;
import com.wellatra.smallstoretrade.common.balance.baseactivity.BaseSelectCouponActivity;

import android.support.v7.widget.RecyclerView;

/**
 * 一张可用的优惠券：名称和券码；点选即用它。
 */
public class CouponViewHolder extends RecyclerView.ViewHolder {
    public final BaseActivity activity;
    public final TextView nameView;
    public final TextView codeView;

    /**
     * The two text views are looked up once here, so each bind only sets text.
     */
    public CouponViewHolder(View itemView, BaseActivity activity) {
        super(itemView);
        this.activity = activity;
        nameView = itemView.findViewById(R.id.tv_coupon_name);
        codeView = itemView.findViewById(R.id.tv_coupon_code);
    }

    /**
     * The click listener is replaced on every bind, so a recycled row always reports the coupon it
     * was last bound to. The position argument is not used.
     */
    public void bind(final CouponCodeListVO coupon, int position) {
        nameView.setText(coupon.getName());
        codeView.setText(coupon.getCode());
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity instanceof BaseSelectCouponActivity) {
                    ((BaseSelectCouponActivity) activity).selectCoupon(coupon);
                }
            }
        });
    }
}
