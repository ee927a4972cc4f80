/*
 * Dialog callback for the delete prompt that CartGoodsLongClickListener opens. Confirming deletes
 * the item held by the long-click listener through its view holder, and cancelling does nothing.
 */
package unnamed;

import android.view.View;

import com.wellatra.base.common.dialog.DialogClickListener;

public class CartGoodsDeleteListener implements DialogClickListener {

    public final CartGoodsLongClickListener longClickListener;

    public CartGoodsDeleteListener(CartGoodsLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public void onEnterClick(View viewDialog) {
        // Reaches through the long-click listener to get both the row's holder and the goods to
        // delete.
        longClickListener.holder.refreshCartItem(longClickListener.goods);
    }

    @Override
    public void onCancelClick(View viewDialog) {
        //do nothing
    }

}
