/*
 * Shows the cart as a flat list with two row kinds picked from each item's style: valid or invalid
 * goods get a CartGoodsViewHolder, every other style a section header. A goods row reports
 * selection to OnGoodsSelectListener, and its reload request (CartPresenter.loadCart) is turned
 * into OnActivityClickListener.onActivityClick for the page. A header's clear view reports to
 * OnGoodsActionListener with its item. Listeners are optional, may be set at any time and are read
 * only when an event fires.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.wellatra.smallstoretrade.billing.vo.cart.addOfflineCartGoods.response.GoodsListResponseVO;
import com.wellatra.smallstoretrade.common.widget.BalanceLayout;

import java.util.List;

/**
 * 购物车：分组的标题行和商品行。商品行改数量或删除后整车重新加载；标题行的清空交给页面。
 */
public class CartGoodsAdapter extends BaseItemAdapter<GoodsListResponseVO, RecyclerView.ViewHolder> {
    /**
     * Handed to every goods row the adapter creates.
     */
    public final BalanceLayout balanceLayout;
    public OnGoodsSelectListener goodsSelectListener;
    public OnActivityClickListener activityClickListener;
    public OnGoodsActionListener goodsActionListener;

    public interface OnGoodsSelectListener {
        void onGoodsSelect(GoodsListResponseVO goodsVO);
    }

    public interface OnActivityClickListener {
        void onActivityClick();
    }

    public interface OnGoodsActionListener {
        void onGoodsAction(View view, GoodsListResponseVO objBean);
    }

    public CartGoodsAdapter(Context context, List<GoodsListResponseVO> list, BalanceLayout balanceLayout) {
        super(context, list);
        this.balanceLayout = balanceLayout;
    }

    public void setGoodsSelectListener(OnGoodsSelectListener listener) {
        this.goodsSelectListener = listener;
    }

    public void setActivityClickListener(OnActivityClickListener listener) {
        this.activityClickListener = listener;
    }

    public void setGoodsActionListener(OnGoodsActionListener listener) {
        this.goodsActionListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // E.g. a CART_STYLE_CELL_GOODS_INVALID item still gets type 1, so invalid goods use the
        // goods row; any other style, a header or an unknown one, gets 0.
        int style = dataList.get(position).style;
        return style == GoodsListResponseVO.CART_STYLE_CELL_GOODS_VALID || style == GoodsListResponseVO.CART_STYLE_CELL_GOODS_INVALID ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // The CartPresenter reads activityClickListener when loadCart runs, not when the
            // holder is built, so a listener set after the rows exist still receives the reload.
            return CartGoodsViewHolder.create(context, parent, viewType, balanceLayout, new CartPresenter() {
                @Override
                public void loadCart() {
                    if (activityClickListener != null) {
                        activityClickListener.onActivityClick();
                    }
                }
            });
        }
        // Type 0 and any other type build a section holder.
        return CartSectionViewHolder.create(context, parent, viewType);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, final GoodsListResponseVO item, int position) {
        if (holder instanceof CartGoodsViewHolder) {
            CartGoodsViewHolder row = (CartGoodsViewHolder) holder;
            row.bindItem(item);
            // Set again at each bind; the goods forwarded are the ones the holder passes in, not
            // captured here.
            row.setSelectListener(new CartGoodsViewHolder.CartSelectListener() {
                @Override
                public void onSelect(GoodsListResponseVO goods) {
                    if (goodsSelectListener != null) {
                        goodsSelectListener.onGoodsSelect(goods);
                    }
                }
            });
        } else {
            // Any holder that is not a goods row is a section row, as onCreateViewHolder builds
            // only these two kinds.
            CartSectionViewHolder section = (CartSectionViewHolder) holder;
            section.bind(item);
            // The handler captures this bind's item, so it is set again on every bind to keep a
            // recycled header tied to its current group.
            section.clearView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (goodsActionListener != null) {
                        goodsActionListener.onGoodsAction(v, item);
                    }
                }
            });
        }
    }
}
