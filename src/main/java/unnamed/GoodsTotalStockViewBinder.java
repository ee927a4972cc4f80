/*
 * Creates the total stock row and binds it in two steps. It delegates field setup to the
 * GoodsTotalStockHelper passed in as the tag, then wires the change-stock button to the inherited
 * item click listener with the row's position and item.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.goods.vo.GoodsTotalStockVO;

/**
 * 价格库存页的总库存条：tag 是 GoodsTotalStockHelper；“改库存”交给点击监听（库存增减弹窗）。
 */
public class GoodsTotalStockViewBinder extends ListenerHolder<GoodsTotalStockVO> {
    @Override
    public BaseViewHolder2 createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new StockViewHolder(inflater.inflate(R.layout.ecgoods_item_goods_total_stock, parent, false));
    }

    public class StockViewHolder extends BaseViewHolder2<GoodsTotalStockVO> {
        public EditText editStock;
        public TextView changeStock;

        public StockViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initViews(View itemView) {
            editStock = (EditText) itemView.findViewById(R.id.et_total_stock);
            changeStock = (TextView) itemView.findViewById(R.id.tv_change_stock);
        }

        /**
         * The tag must be a GoodsTotalStockHelper, or the cast throws ClassCastException; a null
         * tag throws NullPointerException.
         */
        @Override
        public void bind(Object tag, final int position, final GoodsTotalStockVO item) {
            ((GoodsTotalStockHelper) tag).bind(item, position, this);
            changeStock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read when the click happens, so one set after binding still
                    // receives it.
                    if (listener != null) {
                        listener.onItemClick(v, position, item);
                    }
                }
            });
        }
    }
}
