/*
 * Holds per-SKU price and stock maps keyed by the SKU attribute key, filled by setSkuList and by
 * text watchers bound to each list row, and derives the lowest price, highest price and total
 * stock for a summary listener. Watchers only write the maps; the range or total is recomputed
 * when focus leaves a view tagged EDIT_PRICE or EDIT_STOCK, or when the keyboard hides, and the
 * listener is then notified. The editable field gates the watchers and is set from keyboard
 * visibility, while the constructor and setEditable only register or remove the KeyboardObserver
 * callbacks.
 */
package unnamed;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.wellatra.smallstoregoods.goods.vo.SkuInfoVO;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * sku价格编辑
 */
public class SkuPriceStockEditor implements ItemBinder<SkuInfoVO, SkuItemAdapter.SkuViewHolder> {
    //sku最低售价
    public BigDecimal minPrice;
    //sku最高售价
    public BigDecimal maxPrice;
    //sku总库存
    public int totalStock;

    //是否可编辑,默认为可编辑
    public boolean editable = true;
    /**
     * A SKU list with duplicate attribute keys keeps the last value for each key; values may be
     * null.
     */
    public Map<String, Integer> stockMap = new HashMap<>();
    public Map<String, BigDecimal> priceMap = new HashMap<>();
    public KeyboardObserver focusHelper;
    public KeyboardVisibilityListener keyboardListener;
    public FocusChangeListener focusListener;
    public SkuSummaryListener summaryListener;
    public Activity activity;

    public SkuPriceStockEditor(View screenContainer, SkuSummaryListener listener, boolean editable, Activity activity) {
        this.focusHelper = KeyboardObserver.attach(screenContainer);
        this.keyboardListener = new KeyboardVisibilityListener();
        this.focusListener = new FocusChangeListener();
        this.summaryListener = listener;
        this.activity = activity;
        // The editable argument only chooses whether the callbacks are registered; the editable
        // field keeps its initial true.
        updateListeners(editable);
    }

    /**
     * 重新计算总库存
     */
    public final void recalcTotalStock() {
        // Reset before summing so repeated calls do not accumulate; stocks 3 and 5 give 8.
        totalStock = 0;
        for (Map.Entry<String, Integer> entry : stockMap.entrySet()) {
            Integer stock = entry.getValue();
            totalStock += StringUtils4.toInt(stock);
        }
    }

    /**
     * 获得销售价/总库存
     *
     * @param skuList sku列表
     */
    public void setSkuList(List<SkuInfoVO> skuList) {
        // An empty list returns early, leaving the previous maps and summary values untouched.
        if (StringUtils4.isEmpty(skuList)) {
            return;
        }
        // Clearing first drops SKUs that are absent from the new list.
        priceMap.clear();
        stockMap.clear();
        for (SkuInfoVO skuInfoVO : skuList) {
            priceMap.put(skuInfoVO.getSkuAttrKey(), skuInfoVO.getSalePrice());
            stockMap.put(skuInfoVO.getSkuAttrKey(), skuInfoVO.getAvailableStockNum());
        }
        //计算最低售价/最高售价/总库存
        recalcPriceRange();
        recalcTotalStock();
        if (summaryListener != null) {
            summaryListener.onSummaryChanged(minPrice, maxPrice, totalStock);
        }
    }

    @Override
    public void bind(SkuInfoVO data, int position, SkuItemAdapter.SkuViewHolder holder) {
        bindEditTexts(holder.editSalePrice, holder.editStockNum, data);
    }

    /**
     * Keyed by EditText instance, so a recycled row that binds a different SKU finds the watcher
     * added for the previous SKU.
     */
    public Map<EditText, TextWatcher> watcherMap = new HashMap<>();

    //绑定价格/库存输入框
    public void bindEditTexts(final EditText editTextPrice, final EditText editTextStock, final SkuInfoVO dataItem) {
        //价格编辑框处理
        final TextWatcher priceWatcher = watcherMap.get(editTextPrice);
        // Text changes on this field are recorded only while the outer editable field is true (the
        // keyboard is up) and this field holds focus. Changes made while it is not focused are ignored.
        TextWatcher currentPriceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (editable && activity.getCurrentFocus() == editTextPrice) {
                    String price = s != null ? s.toString() : "";
                    // Empty text stores null, which recalcPriceRange skips. Text that does not parse,
                    // such as a lone point or sign, also stores null.
                    try {
                        dataItem.setSalePrice(StringUtils4.isEmptyText(price) ? null : new BigDecimal(price));
                    } catch (NumberFormatException e) {
                        dataItem.setSalePrice(null);
                    }
                    // Only the map is updated here. The price range is recomputed later, on focus
                    // change or when the keyboard is hidden.
                    priceMap.put(dataItem.getSkuAttrKey(), dataItem.getSalePrice());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        // The old watcher is removed so one field does not keep writing into the SKU it was bound
        // to before.
        if (priceWatcher != null) {
            editTextPrice.removeTextChangedListener(priceWatcher);
        }
        editTextPrice.addTextChangedListener(currentPriceWatcher);
        watcherMap.put(editTextPrice, currentPriceWatcher);
        //库存编辑框处理
        final TextWatcher stockWatcher = watcherMap.get(editTextStock);
        TextWatcher currentStockWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (editable && activity.getCurrentFocus() == editTextStock) {
                    String stockNum = s != null ? s.toString() : "";
                    // A value outside the int range is not taken; the SKU keeps its last stock.
                    try {
                        // Integer.valueOf accepts a leading sign, so text "-3" stores -3.
                        dataItem.setAvailableStockNum(StringUtils4.isEmptyText(stockNum) ? null : Integer.valueOf(stockNum));
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Only the map changes here; totalStock is recomputed on focus change or
                    // keyboard hide.
                    stockMap.put(dataItem.getSkuAttrKey(), dataItem.getAvailableStockNum());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        if (stockWatcher != null) {
            editTextStock.removeTextChangedListener(stockWatcher);
        }
        editTextStock.addTextChangedListener(currentStockWatcher);
        watcherMap.put(editTextStock, currentStockWatcher);
    }

    /**
     * 更新事件处理器
     *
     * @param editable 为true时注册键盘与焦点监听,否则移除
     */
    public void updateListeners(boolean editable) {
        // When not editable, null is passed for both callbacks in place of the listeners.
        focusHelper.setKeyboardCallback(editable ? keyboardListener : null);
        focusHelper.setViewFocusCallback(editable ? focusListener : null);
    }

    public void setEditable(boolean editable) {
        updateListeners(editable);
    }

    public class KeyboardVisibilityListener implements KeyboardObserver.KeyboardCallback {
        @Override
        public void onKeyboardVisibilityChanged(boolean showing) {
            // editable tracks keyboard visibility. Showing the keyboard returns without recomputing
            // or notifying.
            editable = showing;
            if (showing) {
                return;
            }
            //重新计算最小售价/库存
            View focused = activity.getCurrentFocus();
            // Uses the view still focused when the keyboard hides, so only the kind of field being
            // edited is recomputed.
            handleFocus(focused);
            if (summaryListener != null) {
                summaryListener.onSummaryChanged(minPrice, maxPrice, totalStock);
            }
        }
    }

    public class FocusChangeListener implements KeyboardObserver.ViewFocusCallback {
        @Override
        public void onFocusChanged(View oldFocus, View newFocus) {
            // oldFocus is the field being left; the listener is notified even when its tag matches
            // neither kind and nothing was recomputed.
            handleFocus(oldFocus);
            if (summaryListener != null) {
                summaryListener.onSummaryChanged(minPrice, maxPrice, totalStock);
            }
        }
    }

    public final void handleFocus(View newFocus) {
        // A view with no tag or a tag of another type recomputes nothing.
        if (isViewTagged("EDIT_PRICE", newFocus)) {
            recalcPriceRange();
        } else if (isViewTagged("EDIT_STOCK", newFocus)) {
            recalcTotalStock();
        }
    }

    /**
     * Sets the stock directly without going through the watchers and recomputes only the total;
     * the price range is left as it was.
     */
    public void updateStock(final SkuInfoVO skuInfoVO, int maxTotal) {
        skuInfoVO.setAvailableStockNum(maxTotal);
        stockMap.put(skuInfoVO.getSkuAttrKey(), skuInfoVO.getAvailableStockNum());
        recalcTotalStock();
        if (summaryListener != null) {
            summaryListener.onSummaryChanged(minPrice, maxPrice, totalStock);
        }
    }

    public final boolean isViewTagged(String tag, View view) {
        // The instanceof check makes a non-String tag return false instead of failing at the cast.
        if (view == null || view.getTag() == null || !(view.getTag() instanceof String)) {
            return false;
        }
        return StringUtils4.isEqual(tag, (String) view.getTag());
    }

    public interface SkuSummaryListener {
        // the page implements it as onSkuSummaryChanged, with max before min
        default void onSummaryChanged(BigDecimal minPrice, BigDecimal maxPrice, int stockNum) {
            // The default swaps the first two arguments: min 5 and max 9 arrive at the implementer
            // as (9, 5, stock).
            onSkuSummaryChanged(maxPrice, minPrice, stockNum);
        }

        void onSkuSummaryChanged(BigDecimal maxPrice, BigDecimal minPrice, int stockSum);
    }

    public final void recalcPriceRange() {
        // Null prices are skipped, so when every price is null both bounds stay null and are
        // reported that way.
        minPrice = null;
        maxPrice = null;
        for (Map.Entry<String, BigDecimal> entry : priceMap.entrySet()) {
            BigDecimal price = entry.getValue();
            if (price == null) {
                continue;
            }
            // The first non-null price seeds both bounds.
            if (minPrice == null && maxPrice == null) {
                minPrice = price;
                maxPrice = price;
                continue;
            }
            // Once seeded, min never exceeds max, so one price cannot be both below min and above
            // max; prices 10, 4, 15 give min 4 and max 15 in any map iteration order.
            if (AmountFormatter.isLess(price, minPrice)) {
                minPrice = price;
            } else if (AmountFormatter.isGreater(price, maxPrice)) {
                maxPrice = price;
            }
        }
    }
}
