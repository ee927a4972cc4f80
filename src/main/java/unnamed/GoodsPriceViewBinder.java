/*
 * Inflates the price row of the price and stock page and keeps its price field in a holder.
 * Binding is handed to the GoodsPriceHelper passed in as the row's tag.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.goods.vo.GoodsPriceVO;

/**
 * 价格库存页的价格条：条目的 tag 是 GoodsPriceHelper，由它填价格并接输入。
 */
public class GoodsPriceViewBinder extends ListenerHolder<GoodsPriceVO> {
    @Override
    public BaseViewHolder2 createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new PriceViewHolder(inflater.inflate(R.layout.ecgoods_item_goods_price, parent, false));
    }

    public static class PriceViewHolder extends BaseViewHolder2<GoodsPriceVO> {
        public EditText editPrice;

        public PriceViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initViews(View itemView) {
            editPrice = (EditText) itemView.findViewById(R.id.et_goods_price);
        }

        /**
         * The tag must be a GoodsPriceHelper, or the cast fails. That helper writes the text into
         * this holder's field and attaches the watcher to it.
         */
        @Override
        public void bind(Object tag, int position, GoodsPriceVO item) {
            ((GoodsPriceHelper) tag).bind(item, position, this);
        }
    }
}
