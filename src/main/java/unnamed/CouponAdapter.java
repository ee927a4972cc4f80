/*
 * Feeds a RecyclerView of claimable coupons from an in-memory list of CouponResp. Callers fill the
 * list with clearCoupons and addCoupons, and each of these refreshes the whole view.
 * onBindViewHolder passes the adapter's context and the coupon at the row's position to the
 * holder's bind, which formats price, usage rules, validity and stock. A tap on a row hands the
 * coupon last bound to that holder to the listener set through setListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.base.utils.DateUtils;
import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.coupon.resp.CouponResp;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券领取列表适配器
 */

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponViewHolder> {
    public Context context;
    public List<CouponResp> coupons;
    public CouponSelectListener listener;

    public CouponAdapter(Context context) {
        this.context = context;
        coupons = new ArrayList<>();
    }

    /**
     * Refreshes only when something was removed, so clearing an empty list does not redraw.
     */
    public void clearCoupons() {
        if (!coupons.isEmpty()) {
            coupons.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Appends rather than replaces, with no duplicate check, so call clearCoupons first to show a
     * fresh page. A null or empty list is ignored and triggers no refresh.
     */
    public void addCoupons(List<CouponResp> coupons) {
        if (coupons != null && coupons.size() > 0) {
            this.coupons.addAll(coupons);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public CouponAdapter.CouponViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout
                .item_choose_coupons, viewGroup, false);
        return new CouponViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CouponAdapter.CouponViewHolder holder, int position) {
        holder.bind(context, coupons.get(position));
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    /**
     * 选择优惠券
     */
    public interface CouponSelectListener {
        void onCouponSelected(CouponResp couponResp);
    }

    public void setListener(CouponSelectListener listener) {
        this.listener = listener;
    }

    public class CouponViewHolder extends RecyclerView.ViewHolder {
        public TextView priceView;
        public TextView conditionView;
        public TextView limitView;
        public TextView nameView;
        public TextView descView;
        public TextView timeView;
        public TextView stockView;
        public TextView totalStockView;
        public CouponResp coupon;

        public CouponViewHolder(View itemView) {
            super(itemView);
            conditionView = itemView.findViewById(R.id.tv_condition);
            priceView = itemView.findViewById(R.id.tv_price_sub);
            limitView = itemView.findViewById(R.id.tv_limt);
            nameView = itemView.findViewById(R.id.tv_name);
            descView = itemView.findViewById(R.id.tv_des);
            timeView = itemView.findViewById(R.id.tv_time);
            stockView = itemView.findViewById(R.id.tv_stock);
            totalStockView = itemView.findViewById(R.id.tv_stock_all);

            // The listener and coupon are read when the tap happens. A listener set after creation
            // still works, and a reused holder reports the coupon it shows now.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCouponSelected(coupon);
                }
            });
        }

        public void bind(Context context, CouponResp couponResp) {
            this.coupon = couponResp;
            String priceStr;
            // A value printing as 12.00 becomes "¥12", while 12.50 stays "¥12.50"; a null amount
            // shows "¥0".
            if (couponResp.getCashTicketAmt() != null) {
                priceStr = "¥" + couponResp.getCashTicketAmt();
                if (priceStr.endsWith(".00")) {
                    priceStr = priceStr.substring(0, priceStr.indexOf("."));
                }
            } else {
                priceStr = "¥0";
            }
            priceView.setText(priceStr);
            // Longer price strings get a smaller font so they fit: "¥1234.56" has 8 characters and
            // is drawn at 15sp, while "¥1234" is drawn at 25sp.
            if (priceStr.length() > 7) {
                priceView.setTextSize(15f);
            } else {
                priceView.setTextSize(25f);
            }
            conditionView.setText(couponResp.getUseNotice());
            limitView.setText("限领" + couponResp.getUserTakeLimit());
            nameView.setText(couponResp.getCouponName());
            String couponDesc = couponResp.getCouponDesc();
            // A null or empty description shows as an empty value after the label, not as "null".
            if (TextUtils.isEmpty(couponDesc)) {
                couponDesc = "";
            }
            descView.setText("券描述:   " + couponDesc);

            //有效期
            String expTimeDesc;
            // Type 1 is a fixed date range. Both timestamps are unboxed here, so they must be
            // non-null when the type is 1, and they are formatted as yyyy.MM.dd and joined with
            // "--".
            if (couponResp.getExpireDateType() != null && 1 == couponResp.getExpireDateType().intValue()) {
                String startTime = DateUtils.formatTimestamp(couponResp.getStartDate().longValue(), "yyyy.MM.dd");
                String endTime = DateUtils.formatTimestamp(couponResp.getExpireDate().longValue(), "yyyy.MM.dd");
                expTimeDesc = "有效期:   " + startTime + "--" + endTime;
            } else if (couponResp.getExpireDateType() != null && 2 == couponResp.getExpireDateType().intValue()) {
                if (couponResp.getStartDayCount() != null && couponResp.getStartDayCount().intValue() > 0) { //领取后，多少天后生效
                    expTimeDesc = "有效期：  领取" + couponResp.getStartDayCount() + "天后" + couponResp.getExpDayCount() + "天内有效";
                } else if (couponResp.getStartDayCount() != null && couponResp.getStartDayCount().intValue() <= 0) {
                    expTimeDesc = "有效期：  领取后" + couponResp.getExpDayCount() + "天内有效";
                } else {
                    expTimeDesc = "---";
                }

            } else {
                // A null type, or any value other than 1 or 2, is shown as unlimited validity.
                expTimeDesc = "无限期";
            }
            timeView.setText(expTimeDesc);

            // Builds the stock line as label, remaining count and "/total", e.g. "剩余： 5/100". The
            // label and the total are in color_99 and the remaining count is in #e6e6e6.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            SpannableString surplusString = new SpannableString("剩余： ");
            surplusString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_99)), 0, surplusString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(surplusString);
            SpannableString spluString = new SpannableString(String.valueOf(couponResp.getSurplurNum()));
            spluString.setSpan(new ForegroundColorSpan(Color.parseColor("#e6e6e6")), 0, spluString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(spluString);

            // File.separator supplies the "/" between the remaining and total counts.
            SpannableStringBuilder totalCountString = new SpannableStringBuilder(File.separator).append(String.valueOf(couponResp.getTotalCount()));
            totalCountString.setSpan(new ForegroundColorSpan(CouponAdapter.this.context.getResources().getColor(R.color.color_99)), 0, totalCountString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            builder.append(totalCountString);
            stockView.setText(builder);
        }
    }
}
