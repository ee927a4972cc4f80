/*
 * Binds a list of live-room coupons to RecyclerView rows. Each row shows an image, name, discount
 * amount, audience and a remaining/sent stock line, plus two buttons whose clicks go to an
 * OnCouponActionListener. setCoupons and addCoupons copy items into the adapter's own list and
 * clearCoupons empties it, each followed by a full notifyDataSetChanged. Button state and labels
 * are chosen in CouponViewHolder.bind from the coupon's status, type, stock and delete flag.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.player.vo.CouponActiveVo;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CouponSendAdapter extends RecyclerView.Adapter<CouponSendAdapter.CouponViewHolder> {

    /**
     * Backing list created in the constructor; the mutators change its contents rather than
     * swapping it.
     */
    public List<CouponActiveVo> coupons;
    public Context context;
    /**
     * May be null. Each click handler checks it at click time, so a listener set after binding
     * still receives clicks.
     */
    public OnCouponActionListener listener;

    public CouponSendAdapter(Context context) {
        this.context = context;
        this.coupons = new ArrayList<>();
    }

    public void clearCoupons() {
        coupons.clear();
        notifyDataSetChanged();
    }

    public void removeCoupon(CouponActiveVo couponActiveVo) {
        // Only walks the list up to the matching id; nothing is removed.
        Iterator<CouponActiveVo> iterator = coupons.iterator();
        while (iterator.hasNext() && iterator.next().id != couponActiveVo.id) {
        }
        notifyDataSetChanged();
    }

    /**
     * Items are copied, so later changes to the caller's list do not show here. A null argument
     * throws from addAll after the list has already been cleared.
     */
    public void setCoupons(List<CouponActiveVo> coupons) {
        this.coupons.clear();
        notifyDataSetChanged();
        this.coupons.addAll(coupons);
        notifyDataSetChanged();
    }

    public void addCoupons(List<CouponActiveVo> coupons) {
        this.coupons.addAll(coupons);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CouponViewHolder holder, int position) {
        final CouponActiveVo vo = coupons.get(position);
        holder.bind(vo, position);
        // Listeners are reattached on every bind so each one captures the coupon for the current
        // position, because recycled holders move between positions.
        holder.getAddCountView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onAddCount(vo);
                }
            }
        });
        holder.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onAction(vo);
                }
            }
        });
    }

    @NonNull
    @Override
    public CouponViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CouponViewHolder(LayoutInflater.from(context).inflate(R.layout.ls_item_send_coupons, parent, false));
    }


    public class CouponViewHolder extends RecyclerView.ViewHolder {

        public ImageView couponImage;
        public TextView couponNameView;
        public TextView stockView;
        public TextView discountView;
        public TextView crowdView;
        public TextView actionView;
        public TextView addCountView;

        public CouponViewHolder(View itemView) {
            super(itemView);
            couponImage = (ImageView) itemView.findViewById(R.id.iv_coupon_img);
            couponNameView = (TextView) itemView.findViewById(R.id.tv_coupon_name);
            discountView = (TextView) itemView.findViewById(R.id.tv_discounts);
            crowdView = (TextView) itemView.findViewById(R.id.tv_get_crowd);
            stockView = (TextView) itemView.findViewById(R.id.tv_stock);
            addCountView = (TextView) itemView.findViewById(R.id.tv_add_count);
            actionView = (TextView) itemView.findViewById(R.id.tv_action);
        }

        public TextView getAddCountView() {
            return addCountView;
        }

        public TextView getActionView() {
            return actionView;
        }

        public void bind(CouponActiveVo vo, int pos) {
            // Status 6 overrides the type-specific logic: both buttons are disabled and the label
            // reads ended. The image is still picked by type.
            if (vo.status == 6) {
                actionView.setEnabled(false);
                addCountView.setEnabled(false);
                actionView.setText("已结束");
                couponImage.setImageResource(vo.roomCouponType == 1 ? R.drawable.icon_item_coupon_time_limit : R.drawable.icon_item_coupon_normal);
            } else {
                // Types other than 1 and 2 change neither the buttons nor the image, so a recycled
                // holder keeps whatever the previous coupon set.
                switch (vo.roomCouponType) {
                    // A type-1 coupon can be pushed only while stock remains; add-count stays
                    // enabled whatever the stock.
                    case 1:
                        //库存为0 按钮罟灰。
                        if (vo.surplusNum == 0) {
                            actionView.setEnabled(false);
                        } else {
                            actionView.setEnabled(true);
                        }
                        addCountView.setEnabled(true);
                        actionView.setText("推送");
                        couponImage.setImageResource(R.drawable.icon_item_coupon_time_limit);
                        break;
                    // A type-2 coupon with isDelete 2 is shown as ended with both buttons off.
                    // Otherwise the action button offers to end it.
                    case 2:
                        couponImage.setImageResource(R.drawable.icon_item_coupon_normal);
                        //已结束不操作
                        if (vo.isDelete == 2) {
                            actionView.setEnabled(false);
                            addCountView.setEnabled(false);
                            actionView.setText("已结束");
                        } else {
                            addCountView.setEnabled(true);
                            actionView.setEnabled(true);
                            actionView.setText("结束");
                        }
                        break;
                }
            }

            // The audience label depends only on type; other types leave the previous row's text
            // in place.
            switch (vo.roomCouponType) {
                case 1:
                    crowdView.setText("领券人群： " + "观看用户");
                    break;
                case 2:
                    crowdView.setText("领券人群： " + "所有人群");
                    break;
            }

            discountView.setText("优惠金额：" + vo.ticketAmt);
            couponNameView.setText(vo.couponName);
            // Builds the stock line from three coloured parts. For example, surplusNum 5 and
            // sendNum 20 give "剩余： 5/20" on Android, where File.separator is "/". The label and
            // "/20" use color_99 and the 5 uses a light grey.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            SpannableString remainingLabel = new SpannableString("剩余： ");
            remainingLabel.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_99)), 0, remainingLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(remainingLabel);
            SpannableString surplusText = new SpannableString(String.valueOf(vo.surplusNum));
            surplusText.setSpan(new ForegroundColorSpan(Color.parseColor("#e6e6e6")), 0, surplusText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(surplusText);
            SpannableStringBuilder sendText = new SpannableStringBuilder(File.separator).append(String.valueOf(vo.sendNum));
            // EXCLUSIVE_INCLUSIVE lets the colour extend over text appended right after this span.
            sendText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_99)), 0, sendText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            builder.append(sendText);
            stockView.setText(builder);

        }
    }

    /**
     * Callbacks for the two row buttons: onAction for the push/end button and onAddCount for the
     * add-count button. Both receive the coupon captured when the row was bound.
     */
    public interface OnCouponActionListener {
        void onAction(CouponActiveVo activeVo);

        void onAddCount(CouponActiveVo activeVo);
    }

    public void setListener(OnCouponActionListener listener) {
        this.listener = listener;
    }

}
