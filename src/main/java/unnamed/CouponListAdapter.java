/*
 * Shows coupon codes in a RecyclerView, inflating one discount-item layout per row and letting
 * CouponViewHolder bind each coupon with its position.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.wellatra.base.activity.BaseActivity;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.CouponCodeListVO;

import java.util.ArrayList;
import java.util.List;

public class CouponListAdapter extends RecyclerView.Adapter<CouponViewHolder> {

    /**
     * Public and returned as-is by getCoupons, so callers fill it directly. The adapter only
     * reflects changes after one of its notify methods is called.
     */
    public List<CouponCodeListVO> coupons = new ArrayList<>();

    public BaseActivity activity;

    public CouponListAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull CouponViewHolder holder, int position) {
        holder.bind(coupons.get(position), position);
    }

    public List<CouponCodeListVO> getCoupons() {
        return coupons;
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    @NonNull
    @Override
    public CouponViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent to get layout params but does not attach, because
        // RecyclerView attaches rows itself. The activity is also handed to the holder.
        CouponViewHolder holder = new CouponViewHolder(LayoutInflater.from(activity).inflate(R.layout.ectrade_adapter_discount_item, parent, false), activity);
        return holder;
    }
}
