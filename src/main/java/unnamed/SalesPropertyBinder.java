/*
 * Wires the price view of each sales property row to a two-step dialog flow. Tapping the price
 * opens a price configuration dialog; when that configuration changes, a centered dialog showing
 * the row's sales properties opens, and the listener registered for its dismissal passes the
 * edited item list and price to the fragment's updateSalesPrice. The price configuration dialog is
 * created once per binder and reused for every row.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;

import com.wellatra.base.activity.BaseActivity;
import com.wellatra.smallstoregoods.retailgoods.vo.SalesPropertyVO;
import com.wellatra.smallstoregoods.retailgoods.vo.StoreUpdatePriceConfigVO;

public class SalesPropertyBinder implements ItemBinder<SalesPropertyVO, SalesPropertyAdapter.SalesPropertyViewHolder> {

    public BaseActivity activity;
    public SalesPropertyFragment presenter;
    public PriceConfigDialog priceConfigDialog;

    /**
     * The activity is copied from the fragment at construction, so the fragment's baseActivity
     * must already be set.
     */
    public SalesPropertyBinder(SalesPropertyFragment presenter) {
        this.presenter = presenter;
        this.activity = presenter.baseActivity;
    }

    /**
     * 弹出销售属性弹窗，点击后把编辑结果交给 presenter 更新价格
     * @param data
     */
    public final void showActionMenu(SalesPropertyVO data){
        // A new SalesPropertyContent is built from data on each call, so edits never carry over
        // between rows.
        DialogConfig.Builder builder = new DialogConfig.Builder(activity);
        SalesPropertyContent content = new SalesPropertyContent(data);
        builder.setGravity(Gravity.CENTER);
        builder.setCustomView(content);
        builder.canceledOnTouchOutside();
        builder.setDismissListener(new DialogDismissListener() {
            @Override
            public void onClick(View view) {
                presenter.updateSalesPrice(content.buildItemList(data), data, content.getPrice());
            }
        });
        DialogConfig container =  builder.build();
        container.show();
    }

    /**
     * Only the click listener is set here; the row's displayed fields are not touched.
     */
    @Override
    public void bind(final SalesPropertyVO data, int position, SalesPropertyAdapter.SalesPropertyViewHolder holder){
        holder.priceView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                showPriceConfig(data);
            }
        });
    }

    /**
     * 先弹出价格配置对话框，配置变更后再弹出销售属性弹窗
     *
     * @param data
     */
    public final void showPriceConfig(SalesPropertyVO data) {
        // The dialog is created lazily on first use. The listener is replaced on every call so
        // that the next change opens the menu for the row tapped last.
        if (priceConfigDialog == null){
            priceConfigDialog = PriceConfigDialog.create(this.activity);
        }
        priceConfigDialog.setOnPriceConfigChangedListener(new PriceConfigDialog.OnPriceConfigChangedListener() {
            @Override
            public void onPriceConfigChanged(StoreUpdatePriceConfigVO priceConfig) {
                showActionMenu(data);
            }
        });
        priceConfigDialog.show();
    }
}
