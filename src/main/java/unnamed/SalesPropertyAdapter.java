/*
 * Creates the view holder for one sales property row and fills it from a SalesPropertyVO: the spec
 * name, the sale price with the currency symbol in front, and the stock in a formatted string.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.retailgoods.vo.SalesPropertyVO;

/**
 * The sales property tab's rows (ecgoods_vi_sales_property): spec names, sale price (tapping it
 * changes the price, see SalesPropertyBinder) and sellable stock.
 */
public class SalesPropertyAdapter implements ViewHolderFactory {

    @Override
    public BaseViewHolder2 createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false: the parent only supplies layout params, and the list attaches the
        // row itself.
        return new SalesPropertyViewHolder(inflater.inflate(R.layout.ecgoods_vi_sales_property, parent, false));
    }

    public static class SalesPropertyViewHolder extends BaseViewHolder2<SalesPropertyVO> {
        public TextView nameView;
        public TextView priceView;
        public TextView stockView;

        public SalesPropertyViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initViews(View itemView) {
            nameView = itemView.findViewById(R.id.tv_property_name);
            priceView = itemView.findViewById(R.id.tv_sales_price);
            stockView = itemView.findViewById(R.id.tv_sales_count);
        }

        @Override
        public void bind(Object tag, int position, SalesPropertyVO data) {
            nameView.setText(data.getPropertyName());
            // A null price shows empty text rather than a bare currency symbol. toPlainString
            // keeps a value such as 1E+2 as 100 instead of scientific notation.
            priceView.setText(data.getSalePrice() == null ? "" : AmountFormatter.getCurrencySymbol() + data.getSalePrice().toPlainString());
            // A null stock is shown as 0.
            stockView.setText(itemView.getContext().getString(R.string.ecgoods_goods_sales_stock, data.getStockNum() == null ? 0 : data.getStockNum()));
        }
    }
}
