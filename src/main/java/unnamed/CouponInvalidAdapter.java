/*
 * Shows the entries of the invalid coupon list in a RecyclerView. The adapter inflates one item
 * layout per holder and passes each item to the holder's bind. bind fills in the amount, usage
 * notice, per-user limit, name, optional description, validity text and remaining stock.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.base.utils.DateUtils;
import com.wellatra.smallstoremarket.R;
import com.wellatra.smallstoremarket.coupon.vo.CouponListVo;

import java.util.List;

/**
 * 失效优惠券列表数据适配
 */

public class CouponInvalidAdapter extends BaseRecyclerAdapter3<CouponListVo.PageListBean, CouponInvalidAdapter.CouponInvalidHolder> {


    public CouponInvalidAdapter(Context context, List<CouponListVo.PageListBean> pageListBeen) {
        super(context, pageListBeen);
    }

    @NonNull
    @Override
    public CouponInvalidHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the row gets the RecyclerView's layout
        // parameters.
        return new CouponInvalidHolder(LayoutInflater.from(context).inflate(R.layout.ecmarket_item_coupon_invalid, parent, false));
    }

    @Override
    public void bindItem(CouponInvalidHolder holder, CouponListVo.PageListBean data, int position) {
        holder.bind(data);
    }

    /**
     * Looks up the row's text views once, so bind only has to set their contents.
     */
    public  static class CouponInvalidHolder extends RecyclerView.ViewHolder {

        public TextView subText;//金额
        public TextView moneyText;//使用说明
        public TextView limitText;//限领
        public TextView nameText;//优惠券名称
        public TextView descText;//优惠券描述
        public TextView timeText;//优惠券有效期
        public TextView stockText;//优惠券剩余

        public CouponInvalidHolder(View itemView) {
            super(itemView);
            subText = (TextView) itemView.findViewById(R.id.tv_item_coupon_invalid_sub);
            moneyText = (TextView) itemView.findViewById(R.id.tv_item_coupon_invalid_money);
            limitText = (TextView) itemView.findViewById(R.id.tv_item_coupon_invalid_limit);
            nameText = (TextView) itemView.findViewById(R.id.tv_item_coupon_invalid_name);
            descText = (TextView) itemView.findViewById(R.id.tv_item_coupon_invalid_desc);
            timeText = (TextView) itemView.findViewById(R.id.tv_item_coupon_invalid_time);
            stockText = (TextView) itemView.findViewById(R.id.tv_item_coupon_invalid_stock);
        }

        public void bind(CouponListVo.PageListBean bean) {
            // subText shows the formatted cash amount and moneyText shows the usage notice. A long
            // amount gets a smaller text size: if format returns "1234.56" (7 characters) the size
            // is 15, while "50.00" keeps 25.
            String cashTicketAmt = MoneyUtils.format(bean.getCashTicketAmt());
            subText.setText(cashTicketAmt);
            if (cashTicketAmt.length() > 6){
                subText.setTextSize(15);
            }else {
                subText.setTextSize(25);
            }
            moneyText.setText(""+bean.getUseNotice());
            limitText.setText("限领 " + bean.getUserTakeLimit());
            nameText.setText(bean.getName());

            // Both branches set the visibility because holders are recycled; otherwise a row
            // without a description could keep the description of an earlier row.
            if (!TextUtils.isEmpty(bean.getCouponDesc())) {
                descText.setVisibility(View.VISIBLE);
                descText.setText("劵描述: " + bean.getCouponDesc());
            } else {
                descText.setVisibility(View.GONE);
            }

            // Type 1 shows a fixed start and end date. Type 2 counts days from the moment the
            // coupon is taken. Any other type clears text left behind by a recycled row.
            if (bean.getExpireDateType() == 1) {
                String valid = "有效期: " + DateUtils.formatTimestamp(bean.getStartDate(), "yyyy.MM.dd") + "--" + DateUtils.formatTimestamp(bean.getExpireDate(), "yyyy.MM.dd");
                timeText.setText(valid);
            } else if (bean.getExpireDateType() == 2) {
                String valid = null;
                // With a start count of 3 and an expiry count of 7 this reads 领取3天后7天内有效. A start
                // count of 0 or less drops the waiting days and gives 领取后7天内有效.
                if (bean.getStartDayCount() > 0) {
                    valid = "有效期: " + "领取" + bean.getStartDayCount() + "天后" + bean.getExpDayCount() + "天内有效";
                } else if (bean.getStartDayCount() <= 0) {
                    valid = "有效期: " + "领取后" + bean.getExpDayCount() + "天内有效";
                }
                timeText.setText(valid);
            } else {
                timeText.setText("");
            }
            // Remaining stock over the total: 5 and 20 give "剩余: 5 /20".
            String stock = "剩余: " + bean.getStock() + " /" + bean.getTotalCount();
            stockText.setText(stock);
        }
    }
}
