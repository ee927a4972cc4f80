/*
 * Shows coupons in a RecyclerView, one row per CouponActiveVo, and passes each row's two tap
 * targets to an OnCouponActionListener. Callers fill the backing list through setCoupons,
 * addCoupons, updateCoupon or clearCoupons, and each of these ends in a full refresh. bind picks
 * each row's look from status, roomCouponType, activityStatus and isDelete. It calls updateState
 * to either color the row as active or grey it out, then sets the action label and the icon.
 * actionMode is fixed at construction and decides whether the action label is shown at all.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.livecore.R;
import com.wellatra.livecore.player.vo.CouponActiveVo;

import java.util.ArrayList;
import java.util.List;

public class SendCouponAdapter extends RecyclerView.Adapter<SendCouponAdapter.CouponViewHolder> {
    private Context context;

    private List<CouponActiveVo> coupons;

    private OnCouponActionListener listener;

    /**
     * A value of 0 hides the action label on every row; any other value shows it.
     */
    private int actionMode;

    public SendCouponAdapter(Context context, int actionMode) {
        this.context = context;
        this.actionMode = actionMode;
        this.coupons = new ArrayList<>();
    }

    /**
     * Appends to the current items rather than replacing them, so calling it twice with the same
     * list shows each coupon twice.
     */
    public void addCoupons(List<CouponActiveVo> coupons) {
        this.coupons.addAll(coupons);
        notifyDataSetChanged();
    }

    public void clearCoupons() {
        this.coupons.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself, so changes a caller makes to it show only after one of the
     * notifying methods runs.
     */
    public List<CouponActiveVo> getCoupons() {
        return coupons;
    }

    @Override
    public void onBindViewHolder(@NonNull CouponViewHolder holder, int position) {
        // The click listeners below capture this coupon, so a tap always reports the item that was
        // bound last to the recycled holder.
        CouponActiveVo coupon = coupons.get(position);
        holder.bind(coupon, position);
        holder.addCountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so calling setListener after rows are bound
                // still takes effect, and a null listener makes taps do nothing.
                if (listener != null) {
                    listener.onAddCount(coupon);
                }
            }
        });
        holder.actionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAction(coupon);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    @NonNull
    @Override
    public CouponViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing parent
        // still gives the row its layout params.
        return new CouponViewHolder(LayoutInflater.from(context).inflate(R.layout.lc_item_send_coupons, parent, false));
    }

    public void updateCoupon(CouponActiveVo couponStockVo) {
        // Puts the changed coupon in place of the one with its id, then refreshes.
        for (int i = 0; i < coupons.size(); i++) {
            // Matches ids with ==, and only the first match is replaced; if no id matches, the
            // list stays unchanged but the refresh below still runs.
            if (coupons.get(i).id == couponStockVo.id) {
                coupons.set(i, couponStockVo);
                break;
            }
        }
        notifyDataSetChanged();
    }

    public class CouponViewHolder extends RecyclerView.ViewHolder {
        private ImageView couponImage;

        private TextView crowdText;

        private TextView discountText;

        private TextView nameText;

        private TextView stockText;

        private TextView addCountText;

        private TextView actionText;

        public CouponViewHolder(View itemView) {
            super(itemView);
            couponImage = itemView.findViewById(R.id.iv_coupon_img);
            nameText = itemView.findViewById(R.id.tv_coupon_name);
            discountText = itemView.findViewById(R.id.tv_discounts);
            crowdText = itemView.findViewById(R.id.tv_get_crowd);
            stockText = itemView.findViewById(R.id.tv_stock);
            addCountText = itemView.findViewById(R.id.tv_add_count);
            actionText = itemView.findViewById(R.id.tv_action);
        }

        public void bind(CouponActiveVo coupon, int position) {
            // Concatenating sendNum with an empty string turns it into text for the %s
            // placeholder.
            crowdText.setText(String.format("发放数量： %s张", coupon.sendNum + ""));
            // INVISIBLE rather than GONE keeps the discount line's space, so rows of couponType
            // "2" keep the same layout as other rows.
            if ("2".equals(coupon.couponType)) {
                discountText.setVisibility(View.INVISIBLE);
            } else {
                discountText.setVisibility(View.VISIBLE);
                discountText.setText("优惠金额：" + coupon.ticketAmt);
            }
            nameText.setText(coupon.couponName);
            if (actionMode == 0) {
                actionText.setVisibility(View.GONE);
            } else {
                actionText.setVisibility(View.VISIBLE);
            }
            // Status 6 is checked before roomCouponType, so such a coupon is greyed out whatever
            // its type or activity state.
            if (coupon.status == 6) {
                updateState(false, coupon);
                actionText.setText("已结束");
                // The icon still follows roomCouponType: 1 gives the time-limit icon, 3 the
                // entry-ticket icon, and any other value the normal icon.
                couponImage.setImageResource(coupon.roomCouponType == 1 ? R.drawable.icon_item_coupon_time_limit
                        : coupon.roomCouponType == 3 ? R.drawable.icon_item_ticket_for_enter : R.drawable.icon_item_coupon_normal);
            } else {
                switch (coupon.roomCouponType) {
                    case 1:
                        updateState(true, coupon);
                        // This must run after updateState(true), which has just enabled
                        // actionText. For example, with surplusNum 0 the row stays colored but its
                        // action ends up disabled.
                        if (coupon.surplusNum == 0) {
                            actionText.setEnabled(false);
                        } else {
                            actionText.setEnabled(true);
                        }
                        actionText.setText("推送");
                        couponImage.setImageResource(R.drawable.icon_item_coupon_time_limit);
                        break;
                    case 2:
                        // Type 2 counts as ended when activityStatus is 3 or isDelete is 2;
                        // otherwise the row stays active with the other label.
                        if (coupon.activityStatus == 3 || coupon.isDelete == 2) {
                            updateState(false, coupon);
                            actionText.setText("已结束");
                        } else {
                            updateState(true, coupon);
                            actionText.setText("结束");
                        }
                        couponImage.setImageResource(R.drawable.icon_item_coupon_normal);
                        break;
                    case 3:
                        // The two branches that end the row give the same result and split the
                        // same test used for type 2.
                        if (coupon.activityStatus == 3) {
                            updateState(false, coupon);
                            actionText.setText("已结束");
                        } else if (coupon.isDelete == 2) {
                            updateState(false, coupon);
                            actionText.setText("已结束");
                        } else {
                            updateState(true, coupon);
                            actionText.setText("结束");
                        }
                        couponImage.setImageResource(R.drawable.icon_item_ticket_for_enter);
                        break;
                }
            }
        }

        /**
         * Sets every visual part of the row in both branches, because holders are recycled and a
         * row must not keep the look of the coupon it showed before.
         */
        public void updateState(boolean enabled, CouponActiveVo vo) {
            if (enabled) {
                crowdText.setTextColor(context.getResources().getColor(R.color.color_e6));
                discountText.setTextColor(context.getResources().getColor(R.color.color_e6));
                nameText.setTextColor(context.getResources().getColor(R.color.color_e6));
                addCountText.setEnabled(true);
                actionText.setEnabled(true);
                couponImage.clearColorFilter();
                // Builds the stock text from three parts. For receiveNum 5 and surplusNum 3, the
                // first part ends just before "3" and is grey, "3" gets the highlight color, and
                // the closing unit is grey again.
                SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
                SpannableString left = new SpannableString(String.format(
                        "已发%s张 | 剩余", vo.receiveNum
                ));
                left.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_99)), 0, left.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableBuilder.append(left);
                // The spans color every character of the stock text, so the plain text color left
                // on stockText by the disabled branch does not show through.
                SpannableString number = new SpannableString(String.valueOf(vo.surplusNum));
                number.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_ff1C66)), 0, number.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableBuilder.append(number);
                SpannableString right = new SpannableString("张");
                right.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_99)), 0, right.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableBuilder.append(right);
                stockText.setText(spannableBuilder);
            } else {
                // MULTIPLY with grey darkens the icon rather than replacing it, so the coupon art
                // stays recognisable when disabled.
                couponImage.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                actionText.setEnabled(false);
                addCountText.setEnabled(false);
                crowdText.setTextColor(context.getResources().getColor(R.color.color_4d));
                discountText.setTextColor(context.getResources().getColor(R.color.color_4d));
                nameText.setTextColor(context.getResources().getColor(R.color.color_4d));
                stockText.setTextColor(context.getResources().getColor(R.color.color_4d));
                // Unlike the active branch, this is plain text with no spans, so the whole line
                // takes the muted color set just above.
                stockText.setText(String.format("已发%s张 | 剩余%s张", vo.receiveNum, vo.surplusNum + ""));
            }
        }
    }

    /**
     * Replaces any earlier listener. Passing null turns off both tap actions without rebinding.
     */
    public void setListener(OnCouponActionListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces all items with the given list, which is copied into the adapter's own list, so
     * later changes to the argument do not affect the adapter.
     */
    public void setCoupons(List<CouponActiveVo> coupons) {
        this.coupons.clear();
        notifyDataSetChanged();
        this.coupons.addAll(coupons);
        notifyDataSetChanged();
    }

    /**
     * onAddCount fires from the add-count text and onAction from the action text, and each
     * receives the coupon bound to that row.
     */
    public interface OnCouponActionListener {
        void onAddCount(CouponActiveVo vo);
        void onAction(CouponActiveVo vo);
    }
}
