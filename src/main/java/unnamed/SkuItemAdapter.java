/*
 * Builds the SKU rows of the price and stock page. Each bind fills in the name, sale price and
 * available stock. It then hands the row to the SkuPriceStockEditor passed as the bind tag, which
 * takes the typed input. Taps on the change-stock text go to the listener with the row's position
 * and item.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.goods.vo.SkuInfoVO;

/**
 * 价格库存页的 sku 条：名称、价格、库存；tag 是 SkuPriceStockEditor（接输入），“改库存”交给点击监听。
 */
public class SkuItemAdapter extends ListenerHolder<SkuInfoVO> {
    @Override
    public BaseViewHolder2 createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new SkuViewHolder(inflater.inflate(R.layout.ecgoods_item_sku_price_stock, parent, false));
    }

    public class SkuViewHolder extends BaseViewHolder2<SkuInfoVO> {
        public TextView skuName;
        public EditText editSalePrice;
        public EditText editStockNum;
        public TextView changeStock;

        public SkuViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initViews(View itemView) {
            skuName = (TextView) itemView.findViewById(R.id.tv_sku_name);
            editSalePrice = (EditText) itemView.findViewById(R.id.et_sku_sale_price);
            editStockNum = (EditText) itemView.findViewById(R.id.et_sku_stock_num);
            changeStock = (TextView) itemView.findViewById(R.id.tv_change_stock);
        }

        @Override
        public void bind(Object tag, final int position, final SkuInfoVO item) {
            skuName.setText(item.getShowNeedSkuInfoUniquenessNameOfUINeed());
            // toPlainString writes a price such as 1E+2 as 100 instead of in exponent form. A null
            // price or null stock leaves its field empty, which also clears any text left from a
            // recycled row.
            editSalePrice.setText(item.getSalePrice() == null ? "" : item.getSalePrice().toPlainString());
            editStockNum.setText(item.getAvailableStockNum() == null ? "" : String.valueOf(item.getAvailableStockNum()));
            ((SkuPriceStockEditor) tag).bind(item, position, this);
            // A new click listener is set on every bind, so a recycled row reports its current
            // position and item. With no listener set, the tap is ignored.
            changeStock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(v, position, item);
                    }
                }
            });
        }
    }
}
