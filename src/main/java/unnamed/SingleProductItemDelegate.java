/*
 * Creates the rows of the single product list. Each row inflates the single product layout, and
 * its holder finds the name and count views once, then fills them from a SingleProductVO on every
 * bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.common.vo.SingleProductVO;

/**
 * SingleProductDialog's rows (ectrade_vi_single_product): the single product's name and count.
 */
public class SingleProductItemDelegate implements ViewHolderFactory {

    public static class SingleProductHolder extends BaseViewHolder2<SingleProductVO> {
        public TextView nameView;
        public TextView numView;

        public SingleProductHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initViews(View itemView) {
            nameView = itemView.findViewById(R.id.tv_single_product_name);
            numView = itemView.findViewById(R.id.tv_single_product_num);
        }

        @Override
        public void bind(Object tag, int position, SingleProductVO data) {
            // A null item or a null name shows empty text rather than the word null.
            nameView.setText(data == null || data.name == null ? "" : data.name);
            // The count is shown after an x, so a count of 3 reads x3, and a null item leaves the
            // field empty.
            numView.setText(data == null ? "" : "x" + data.num);
        }
    }

    @Override
    public BaseViewHolder2 createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new SingleProductHolder(inflater.inflate(R.layout.ectrade_vi_single_product, parent, false));
    }
}
