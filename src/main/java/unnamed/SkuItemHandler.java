/*
 * Adds behaviour to each SKU row made by SkuItemBinder. Tapping the name flips the SKU's expanded
 * flag, redraws the whole list and has the activity update its expand-all state. Text watchers
 * copy what is typed into the SKU's new price and new stock.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.wellatra.smallstoregoods.goods.activity.AlterPriceAndInventoryActivity;
import com.wellatra.smallstoregoods.goods.vo.SkuVO;

/**
 * Wires a SKU row of the price and stock page: a tap on its name expands or folds it (and the
 * page's expand-all follows), what is typed becomes the SKU's new price and stock change.
 */
public class SkuItemHandler implements ItemBinder<SkuVO, SkuItemBinder.Holder> {
    public final AlterPriceAndInventoryActivity activity;
    public final TypedListAdapter adapter;

    public SkuItemHandler(AlterPriceAndInventoryActivity activity, TypedListAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void bind(final SkuVO sku, int position, SkuItemBinder.Holder holder) {
        holder.nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sku.isExpanded = !sku.isExpanded;
                // The whole list is refreshed so that each row's edit area is redrawn from its
                // flag.
                adapter.refreshAll();
                activity.updateExpandAllState();
            }
        });
        // A recycled row still carries the watchers of the SKU it showed before, kept in each
        // field's tag. Removing them stops typing here from writing into that old SKU. Both tags
        // are set together below, so checking the price field's tag covers both.
        if (holder.priceEdit.getTag() instanceof TextWatcher) {
            holder.priceEdit.removeTextChangedListener((TextWatcher) holder.priceEdit.getTag());
            holder.stockEdit.removeTextChangedListener((TextWatcher) holder.stockEdit.getTag());
        }
        TextWatcher price = new Watcher() {
            @Override
            public void afterTextChanged(Editable s) {
                sku.newSalePrice = s.toString();
            }
        };
        TextWatcher stock = new Watcher() {
            @Override
            public void afterTextChanged(Editable s) {
                sku.newStockNum = s.toString();
            }
        };
        holder.priceEdit.addTextChangedListener(price);
        // The watcher is stored in the tag so that the next bind of this row can find and remove
        // it.
        holder.priceEdit.setTag(price);
        holder.stockEdit.addTextChangedListener(stock);
        holder.stockEdit.setTag(stock);
    }

    abstract static class Watcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int count, int after) {
        }
    }
}
