/*
 * Binds a GoodsTotalStockVO into a StockViewHolder and reports each edit of the stock field that
 * parses to an int, or is blank, to the listener. bind removes the last watcher, sets filters,
 * text and enabled state, and only then attaches a fresh watcher, so the value set from the item
 * is not reported back as an edit.
 */
package unnamed;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import com.wellatra.smallstoregoods.goods.vo.GoodsTotalStockVO;

/**
 * 总库存条：显示库存，可编辑时把输入的库存交给页面（limitLength 时最多 6 位）。
 */
public class GoodsTotalStockHelper implements ItemBinder<GoodsTotalStockVO, GoodsTotalStockViewBinder.StockViewHolder> {
    public OnTotalStockChangeListener listener;
    public boolean editable;
    /**
     * Only the most recently created watcher is kept, and it is replaced on every bind.
     */
    public TextWatcher watcher;

    public GoodsTotalStockHelper(OnTotalStockChangeListener listener) {
        this.listener = listener;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public void bind(GoodsTotalStockVO item, int position, GoodsTotalStockViewBinder.StockViewHolder holder) {
        // Removed before setText so the previous watcher doesn't report the item's own value to
        // the listener.
        if (watcher != null) {
            holder.editStock.removeTextChangedListener(watcher);
        }
        // With limitLength, at most 6 characters can be typed (999999 is the largest number). The
        // empty array lifts the limit on a reused row.
        holder.editStock.setFilters(item.getLimitLength() ? new InputFilter[]{new InputFilter.LengthFilter(6)} : new InputFilter[0]);
        // A null stock shows as an empty field.
        holder.editStock.setText(item.getAvailableStockNum() == null ? "" : String.valueOf(item.getAvailableStockNum()));
        holder.editStock.setEnabled(item.getCanEdit());
        holder.changeStock.setEnabled(item.getCanEdit());
        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String stock = s.toString().trim();
                Integer stockNum;
                try {
                    // Blank text reports null. Text such as " 12 " is trimmed and reports 12.
                    stockNum = stock.isEmpty() ? null : Integer.valueOf(stock);
                } catch (NumberFormatException e) {
                    // Text that is not an int, such as a lone "-" or a value beyond Integer range,
                    // is dropped without calling the listener.
                    return;
                }
                listener.onTotalStockChanged(stockNum);
            }
        };
        holder.editStock.addTextChangedListener(watcher);
    }

    public interface OnTotalStockChangeListener {
        void onTotalStockChanged(Integer stockNum);
    }
}
