package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.vo.cart.addOfflineCartGoods.response.GoodsListResponseVO;

import java.util.List;

/**
 * 一个活动送的赠品：名称、规格和数量。
 */
public class GiftListAdapter extends BaseItemAdapter<GoodsListResponseVO, GiftListAdapter.GiftHolder> {

    public GiftListAdapter(Context context, List<GoodsListResponseVO> gifts) {
        super(context, gifts);
    }

    @Override
    public GiftHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GiftHolder(LayoutInflater.from(context).inflate(R.layout.ectrade_billing_layout_cart_gift_item, parent, false));
    }

    @Override
    public void bindItem(GiftHolder holder, GoodsListResponseVO item, int position) {
        holder.titleView.setText(item.getTitle());
        holder.skuView.setText(item.getSkuAttrInfo());
        holder.countView.setText("x" + item.getBuyNum());
    }

    public static class GiftHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView skuView;
        public final TextView countView;

        public GiftHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_gift_title);
            skuView = itemView.findViewById(R.id.tv_gift_sku);
            countView = itemView.findViewById(R.id.tv_gift_count);
        }
    }
}
