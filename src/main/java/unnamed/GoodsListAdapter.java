/*
 * Lists goods to pick when creating an order. Each row shows image, price and a tagged name, and
 * its quantity widget is wired up by a GoodsPresenter created from the hosting activity. After a
 * quantity change, the presenter's clickedView is passed to the listener set with
 * setClickListener. Both constructors give the presenter the balance layout and turn balance
 * display on; the longer one first passes a parent shop id and a shop type.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellatra.smallstorepublic.widget.TagTextView;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.vo.BillGoodsVO;
import com.wellatra.smallstoretrade.billing.widget.AddWithDeleteLayout;
import com.wellatra.smallstoretrade.common.widget.BalanceLayout;

import java.util.ArrayList;

/**
 * <pre>
 *     desc   :开单：选商品列表
 * </pre>
 */

public class GoodsListAdapter extends BaseRecyclerAdapter3<BillGoodsVO, GoodsListAdapter.GoodsViewHolder> {
    /**
     * One presenter is shared by every row, and its change listener is registered again on each
     * bind.
     */
    public GoodsPresenter helper;

    public GoodsListAdapter(Context context, ArrayList<BillGoodsVO> list, BalanceLayout balanceLayout) {
        super(context, list);
        // The context is cast to Activity, so passing any other Context fails here with
        // ClassCastException.
        helper = GoodsPresenter.with((Activity) context);
        helper.setBalanceLayout(balanceLayout);
        helper.setShowBalance(true);
    }

    public GoodsListAdapter(Context context, ArrayList<BillGoodsVO> list, BalanceLayout balanceLayout, Long parentShopId, Integer shopType) {
        super(context, list);
        helper = GoodsPresenter.with((Activity) context);
        helper.setParentShopId(parentShopId);
        helper.setShopType(shopType);
        helper.setBalanceLayout(balanceLayout);
        helper.setShowBalance(true);
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsViewHolder(LayoutInflater.from(context).inflate(R.layout.ectrade_bill_select_goods_list_item, parent, false));
    }

    @Override
    public void bindItem(GoodsViewHolder holder, final BillGoodsVO vo, int position) {
        // A null item returns before anything is set, so a reused holder keeps the previous row's
        // content.
        if (vo == null) {
            return;
        }
        ImageLoader3.ImageLoaderBuilder builder = ImageLoader3.with(context);
        builder.load(vo.defaultImageUrl);
        builder.placeholder(R.drawable.common_defualt_avatar);
        builder.into(holder.avatarView);

        holder.priceView.setText(vo.getShowSalePrice());

        helper.bindNumberLayout(holder.numberLayout, vo, null);
        // Registered again on every bind. The listener forwards the presenter's clickedView to
        // clickListener2 and does nothing while none is set.
        helper.setOnChangeListener(new GoodsPresenter.OnChangeListener() {
            @Override
            public void onChange() {
                if (clickListener2 != null) clickListener2.onClick(helper.clickedView);
            }
        });
        // Multi-spec goods show a grayed decrease button, and the decrease icon becomes the
        // spec-selection icon instead.
        if (vo.isMultiSku()) {
            // 多规格时颜色可变灰
            holder.numberLayout.setLeftGray();
        } else {
            holder.numberLayout.setLeftEnable();
        }

        holder.numberLayout.setDecreaseIcon(vo.isMultiSku() ? R.drawable.ectrade_icon_select_sku
                : R.drawable.ectrade_icon_decrease);

        // A non-empty outer goods code is prefixed in brackets: code "A01" with title "Milk" shows
        // "[A01] Milk". The tags are passed through in both cases.
        if (TextUtils.isEmpty(vo.outgoodscode)) {
            holder.nameView.setTextTag(vo.title, 0, vo.getTagVOS());
        } else {
            holder.nameView.setTextTag("[" + vo.outgoodscode + "] " + vo.title, 0, vo.getTagVOS());
        }
    }

    /**
     * Stays null until setClickListener is called; until then, quantity changes are not reported.
     */
    public GoodsClickListener clickListener2;

    public void setClickListener(GoodsClickListener clickListener) {
        clickListener2 = clickListener;
    }

    public interface GoodsClickListener {
        void onClick(View view);
    }

    /**
     * 列表项itemView的viewHolder
     */
    public static class GoodsViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatarView;
        public TagTextView nameView;
        public TextView priceView;
        public AddWithDeleteLayout numberLayout;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            avatarView = (ImageView) itemView.findViewById(R.id.ivGoodsAvatar);
            nameView = (TagTextView) itemView.findViewById(R.id.tvGoodsName);
            priceView = (TextView) itemView.findViewById(R.id.tvGoodsPrice);
            numberLayout = (AddWithDeleteLayout) itemView.findViewById(R.id.adlGoodsNum);
        }
    }
}
