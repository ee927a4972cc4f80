/*
 * Fills the price field of the price row and passes each edit to the page as a BigDecimal. Before
 * setting the text, bind() detaches the watcher from its previous bind, so its own setText is not
 * reported as a user edit. It then attaches a new watcher that parses the field on every change.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.wellatra.smallstoregoods.goods.vo.GoodsPriceVO;

import java.math.BigDecimal;

/**
 * 价格条：显示价格（区间时显示“最低-最高”），可编辑时把输入的统一价格交给页面。
 */
public class GoodsPriceHelper implements ItemBinder<GoodsPriceVO, GoodsPriceViewBinder.PriceViewHolder> {
    public OnPriceChangeListener listener;
    public boolean editable;
    public TextWatcher watcher;

    public GoodsPriceHelper(OnPriceChangeListener listener) {
        this.listener = listener;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public void bind(GoodsPriceVO item, int position, GoodsPriceViewBinder.PriceViewHolder holder) {
        if (watcher != null) {
            holder.editPrice.removeTextChangedListener(watcher);
        }
        BigDecimal min = item.getMinSalePrice();
        BigDecimal max = item.getMaxSalePrice();
        String text = "";
        // A range shows as min-max only when both ends are set and differ: 10 and 25 give 10-25,
        // while 10 and 10 give 10. If one end is missing, the other is shown; if both are null,
        // the field is emptied.
        if (min != null && max != null && min.compareTo(max) != 0) {
            text = min.toPlainString() + "-" + max.toPlainString();
        } else if (max != null || min != null) {
            text = (max != null ? max : min).toPlainString();
        }
        holder.editPrice.setText(text);
        // Whether the field can be edited is decided per item, from its canEdit flag.
        holder.editPrice.setEnabled(item.getCanEdit());
        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String price = s.toString().trim();
                BigDecimal value;
                try {
                    // An empty field or a lone dot reports null, meaning no price. For example,
                    // 12. parses as 12 and 1.5 as 1.5.
                    value = price.isEmpty() || price.equals(".") ? null : new BigDecimal(price);
                } catch (NumberFormatException e) {
                    // Text that is not a number, such as the range 10-25 written at bind, is
                    // dropped here and the listener hears nothing for it.
                    return;
                }
                listener.onPriceChanged(value);
            }
        };
        holder.editPrice.addTextChangedListener(watcher);
    }

    public interface OnPriceChangeListener {
        void onPriceChanged(BigDecimal price);
    }
}
