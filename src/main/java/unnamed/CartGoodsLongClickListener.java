/*
 * Opens a delete confirmation dialog when a cart row is long-pressed. It keeps the row's holder
 * and the goods bound to it, so the dialog's delete callback can act on that exact item.
 */
package unnamed;

import android.view.View;

import com.wellatra.smallstoretrade.billing.vo.cart.addOfflineCartGoods.response.GoodsListResponseVO;

public class CartGoodsLongClickListener implements View.OnLongClickListener {

    public final CartGoodsViewHolder holder;

    public final GoodsListResponseVO goods;

    public CartGoodsLongClickListener(CartGoodsViewHolder holder, GoodsListResponseVO goods) {
        this.holder = holder;
        this.goods = goods;
    }

    @Override
    public boolean onLongClick(View v) {
        holder.showConfirmDialog("确定要删除吗？", new CartGoodsDeleteListener(this));
        // Returns false, so the long press is reported as not consumed.
        return false;
    }

}
