package unnamed;

import android.content.Context;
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
 * 有效优惠券列表：每张券带“改库存”“编辑”“删除”，点击交给 OnCouponActionListener（位置是数据下标）。
 */
public class CouponValidAdapter extends BaseRecyclerAdapter3<CouponListVo.PageListBean, CouponValidAdapter.CouponValidHolder> {
    public OnCouponActionListener actionListener;

    public interface OnCouponActionListener {
        void showEditSheet(int position, Long id, int stock);

        void confirmDelete(int position, Long id);

        void startEdit(int position, Long id);
    }

    public CouponValidAdapter(Context context, List<CouponListVo.PageListBean> pageListBeen) {
        super(context, pageListBeen);
    }

    public void setOnCouponActionListener(OnCouponActionListener listener) {
        this.actionListener = listener;
    }

    public void setPageData(int total, int page, List<CouponListVo.PageListBean> list) {
        loadData(total, page, list);
    }

    @Override
    public CouponValidHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CouponValidHolder(LayoutInflater.from(context).inflate(R.layout.ecmarket_item_coupon_valid, parent, false));
    }

    @Override
    public void bindItem(CouponValidHolder holder, final CouponListVo.PageListBean bean, final int position) {
        holder.nameText.setText(bean.getName());
        holder.moneyText.setText(MoneyUtils.format(bean.getCashTicketAmt()));
        holder.limitText.setText("限领 " + bean.getUserTakeLimit());
        holder.descText.setText(TextUtils.isEmpty(bean.getCouponDesc()) ? "" : "劵描述: " + bean.getCouponDesc());
        if (bean.getExpireDateType() == 1) {
            holder.timeText.setText("有效期: " + DateUtils.formatTimestamp(bean.getStartDate(), "yyyy.MM.dd") + "--" + DateUtils.formatTimestamp(bean.getExpireDate(), "yyyy.MM.dd"));
        } else {
            holder.timeText.setText("有效期: 领取后" + bean.getExpDayCount() + "天内有效");
        }
        holder.stockText.setText("剩余: " + bean.getStock() + " /" + bean.getTotalCount());
        holder.stockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.showEditSheet(position, bean.getCardTemplateId(), bean.getStock());
            }
        });
        holder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.startEdit(position, bean.getCardTemplateId());
            }
        });
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.confirmDelete(position, bean.getCardTemplateId());
            }
        });
    }

    public static class CouponValidHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView moneyText;
        public TextView limitText;
        public TextView descText;
        public TextView timeText;
        public TextView stockText;
        public View stockButton;
        public View editButton;
        public View deleteButton;

        public CouponValidHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_item_coupon_valid_name);
            moneyText = itemView.findViewById(R.id.tv_item_coupon_valid_money);
            limitText = itemView.findViewById(R.id.tv_item_coupon_valid_limit);
            descText = itemView.findViewById(R.id.tv_item_coupon_valid_desc);
            timeText = itemView.findViewById(R.id.tv_item_coupon_valid_time);
            stockText = itemView.findViewById(R.id.tv_item_coupon_valid_stock);
            stockButton = itemView.findViewById(R.id.tv_item_coupon_valid_change_stock);
            editButton = itemView.findViewById(R.id.tv_item_coupon_valid_edit);
            deleteButton = itemView.findViewById(R.id.tv_item_coupon_valid_delete);
        }
    }
}
