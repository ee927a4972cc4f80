/*
 * Shows coupon records as list rows, each with a name, issue count, discount, stock line, icon and
 * two buttons, and reports button taps to a listener. The records sit in one mutable list. The
 * add, clear, set and refresh methods change that list and then call notifyDataSetChanged, so
 * every change redraws all rows. Each bind picks enabled or ended styling from the record's
 * status, room coupon type, deletion flag and activity status. updateButtons then applies the
 * colors, enabled states and stock text for that choice.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.player.vo.CouponActiveVo;

import java.util.ArrayList;
import java.util.List;

public class CouponAdapter2 extends RecyclerView.Adapter<CouponAdapter2.CouponViewHolder> {
    public Context context;
    public List<CouponActiveVo> coupons;
    /**
     * Null until setListener is called. The click handlers read this field only when tapped, so a
     * listener set later still reaches rows already on screen, and taps before then do nothing.
     */
    public CouponActionListener listener;


    public CouponAdapter2(Context context) {
        this.context = context;
        this.coupons = new ArrayList<>();
    }

    /**
     * Appends after the current records; a null argument makes addAll throw.
     */
    public void addCoupons(List<CouponActiveVo> coupons) {
        this.coupons.addAll(coupons);
        notifyDataSetChanged();
    }

    public void clearCoupons() {
        coupons.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own backing list, not a copy, so changes made through it are not shown
     * until a notifying method runs.
     */
    public List<CouponActiveVo> getCoupons() {
        return coupons;
    }

    @Override
    public void onBindViewHolder(@NonNull CouponViewHolder holder, int position) {
        // Both handlers are replaced on every bind and capture the record at this position, so a
        // recycled row never reports the coupon it showed before.
        CouponActiveVo coupon = coupons.get(position);
        holder.bind(coupon, position);
        holder.addCountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAddCount(coupon);
                }
            }
        });
        holder.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAction(coupon);
                }
            }
        });
    }


    @NonNull
    @Override
    public CouponViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CouponViewHolder(LayoutInflater.from(context).inflate(R.layout.ls_item_send_coupons, parent, false));
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }


    /**
     * Replaces only the first record whose id equals the new one's and keeps its position; when no
     * id matches, the list is unchanged but rows are still redrawn.
     */
    public void refreshCoupon(CouponActiveVo vo) {
        for (int i = 0; i < coupons.size(); i++) {
            if (coupons.get(i).id == vo.id) {
                coupons.set(i, vo);
                break;
            }
        }
        notifyDataSetChanged();
    }


    public class CouponViewHolder extends RecyclerView.ViewHolder {
        public TextView addCountButton;
        public TextView actionButton;
        public ImageView couponImage;
        public TextView couponName;
        public TextView discountsText;
        public TextView crowdText;
        public TextView stockText;

        public CouponViewHolder(View itemView) {
            super(itemView);
            couponImage = itemView.findViewById(R.id.iv_coupon_img);
            couponName = itemView.findViewById(R.id.tv_coupon_name);
            discountsText = itemView.findViewById(R.id.tv_discounts);
            crowdText = itemView.findViewById(R.id.tv_get_crowd);
            stockText = itemView.findViewById(R.id.tv_stock);
            addCountButton = itemView.findViewById(R.id.tv_add_count);
            actionButton = itemView.findViewById(R.id.tv_action);
        }

        /**
         * couponType "2" hides the discount line with INVISIBLE, which keeps its space in the
         * layout; any other type shows the ticket amount.
         */
        public void bind(CouponActiveVo vo, int position) {
            crowdText.setText("发放数量： " + vo.sendNum + "张");
            if ("2".equals(vo.couponType)) {
                discountsText.setVisibility(View.INVISIBLE);
            } else {
                discountsText.setVisibility(View.VISIBLE);
                discountsText.setText("优惠金额：" + vo.ticketAmt);
            }
            couponName.setText(vo.couponName);
            // Status 6 overrides everything below: the row shows as ended whatever its type, and
            // only the icon still depends on roomCouponType (1, 3, or any other value).
            if (vo.status == 6) {
                updateButtons(false, vo);
                actionButton.setText("已结束");
                couponImage.setImageResource(vo.roomCouponType == 1 ? R.drawable.icon_item_coupon_time_limit
                        : vo.roomCouponType == 3 ? R.drawable.icon_item_ticket_for_enter : R.drawable.icon_item_coupon_normal);
            } else {
                switch (vo.roomCouponType) {
                    // updateButtons(true) enables the action button first, so the stock check must
                    // come after it; with surplusNum 0 the push button is disabled while the
                    // add-count button stays enabled.
                    case 1:
                        updateButtons(true, vo);
                        if (vo.surplusNum == 0) {
                            actionButton.setEnabled(false);
                        } else {
                            actionButton.setEnabled(true);
                        }
                        actionButton.setText("推送");
                        couponImage.setImageResource(R.drawable.icon_item_coupon_time_limit);
                        break;
                    case 2:
                        if (vo.isDelete == 2) {
                            updateButtons(false, vo);
                            actionButton.setText("已结束");
                        } else {
                            updateButtons(true, vo);
                            actionButton.setText("结束");
                        }
                        couponImage.setImageResource(R.drawable.icon_item_coupon_normal);
                        break;
                    // Type 3 counts as ended when activityStatus is 3 or isDelete is 2; type 2
                    // checks isDelete alone.
                    case 3:
                        if (vo.activityStatus == 3) {
                            updateButtons(false, vo);
                            actionButton.setText("已结束");
                        } else if (vo.isDelete == 2) {
                            updateButtons(false, vo);
                            actionButton.setText("已结束");
                        } else {
                            updateButtons(true, vo);
                            actionButton.setText("结束");
                        }
                        couponImage.setImageResource(R.drawable.icon_item_ticket_for_enter);
                        break;
                    // Other roomCouponType values set no colors, button states, label or image, so
                    // a recycled holder keeps what it showed for its previous record.
                    default:
                }
            }
        }

        /**
         * Available rows get color_e6 text and enabled buttons, and their stock line is built from
         * three spans; with receiveNum 5 and surplusNum 3 it reads 已发5张 | 剩余3张, with only the 3 in
         * color_ff1C66. Unavailable rows grey the icon with a MULTIPLY filter, disable both
         * buttons and show the same text without spans in color_4d.
         */
        public void updateButtons(boolean isAvailable, CouponActiveVo vo) {
            if (isAvailable) {
                crowdText.setTextColor(context.getResources().getColor(R.color.color_e6));
                discountsText.setTextColor(context.getResources().getColor(R.color.color_e6));
                couponName.setTextColor(context.getResources().getColor(R.color.color_e6));
                addCountButton.setEnabled(true);
                actionButton.setEnabled(true);
                // Removes the grey filter that an earlier unavailable bind may have left on this
                // recycled image.
                couponImage.clearColorFilter();
                SpannableStringBuilder stock = new SpannableStringBuilder();
                SpannableString hasSend = new SpannableString("已发" + vo.receiveNum + "张 | 剩余");
                hasSend.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_99)), 0, hasSend.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                stock.append(hasSend);
                SpannableString surplus = new SpannableString(String.valueOf(vo.surplusNum));
                surplus.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_ff1C66)), 0, surplus.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                stock.append(surplus);
                SpannableString car = new SpannableString("张");
                car.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_99)), 0, car.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                stock.append(car);
                stockText.setText(stock);
            } else {
                couponImage.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                actionButton.setEnabled(false);
                addCountButton.setEnabled(false);
                crowdText.setTextColor(context.getResources().getColor(R.color.color_4d));
                discountsText.setTextColor(context.getResources().getColor(R.color.color_4d));
                couponName.setTextColor(context.getResources().getColor(R.color.color_4d));
                stockText.setTextColor(context.getResources().getColor(R.color.color_4d));
                stockText.setText("已发" + vo.receiveNum + "张 | 剩余" + String.valueOf(vo.surplusNum) + "张");
            }
        }
    }


    public void setListener(CouponActionListener listener) {
        this.listener = listener;
    }


    public interface CouponActionListener {
        void onAction(CouponActiveVo coupon);

        void onAddCount(CouponActiveVo coupon);
    }

    /**
     * The backing list is emptied before copying, so passing the list returned by getCoupons
     * leaves the adapter empty.
     */
    public void setCoupons(List<CouponActiveVo> coupons) {
        this.coupons.clear();
        notifyDataSetChanged();
        this.coupons.addAll(coupons);
        notifyDataSetChanged();
    }
}
