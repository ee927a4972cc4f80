/*
 * Creates the SKU rows of the alter price page. The holder finds its name text, edit area and two
 * input fields in bindViews. Each bind then redraws them from the SkuVO: the name, whether the
 * edit area shows, and the new price and stock already typed for that SKU.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.goods.vo.SkuVO;

/**
 * A SKU row of the price and stock page: the SKU's name and, while it is expanded, its new price
 * and stock change as typed.
 */
public class SkuItemBinder implements ViewHolderFactory {

    @Override
    public BaseViewHolder2 createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.ecgoods_vi_goods_alter_price_item, parent, false));
    }

    public static class Holder extends BaseViewHolder2<SkuVO> {
        public TextView nameText;
        public View editLayout;
        public EditText priceEdit;
        public EditText stockEdit;

        public Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViews(View root) {
            nameText = root.findViewById(R.id.tv_sku_name);
            editLayout = root.findViewById(R.id.ll_sku_edit);
            priceEdit = root.findViewById(R.id.et_sku_price);
            stockEdit = root.findViewById(R.id.et_sku_stock);
        }

        @Override
        public void bind(Object tag, int position, SkuVO sku) {
            // A SKU with no attribute value names shows the single-SKU label from resources
            // instead.
            nameText.setText(sku.getSkuAttrValueNameList() != null ? sku.getSkuAttrValueNameList()
                    : nameText.getResources().getString(R.string.ecgoods_alter_single_sku));
            // While the SKU is folded, the edit area is set to GONE rather than hidden, so it
            // takes up no space in the row.
            editLayout.setVisibility(sku.isExpanded ? View.VISIBLE : View.GONE);
            priceEdit.setText(sku.newSalePrice);
            stockEdit.setText(sku.newStockNum);
        }
    }
}
