/*
 * Dialog that shows the periods of a cyclic order as a three-column grid and reports the chosen
 * one to the GoodsPagerHelper. initViews builds the grid and the container click handler. String
 * items are bound by ScreenTypeAdapter, which starts from the presenter's current index. The
 * selection comes back through StringItemBinder to onPeriodSelected, which sets the presenter's
 * current item and closes the dialog.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.activity.PackageDeliveryActivity;

import java.util.List;

/**
 * des: 选择周期性订单的 期数
 */
public class CycleOrderPeriodsDialog extends BaseDialog2 {
    public GoodsPagerHelper presenter;//构造方法参数

    public RecyclerView recyclerView;

    public CycleOrderPeriodsDialog(GoodsPagerHelper presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ectrade_dialog_cycle_order_periods_grid;
    }

    @Override
    public void initViews(final View container) {
        initRecyclerView(container);
        bindClick(container);
    }

    public final void bindClick(View container) {
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on the container closes the dialog only when the inherited config holds
                // a PackageDeliveryActivity context; from any other context the dialog stays open.
                if (config != null && config.context != null) {
                    if (config.context instanceof PackageDeliveryActivity) {
                        dismiss();
                    }
                }
            }
        });
    }

    public final void initRecyclerView(View container) {
        recyclerView = (RecyclerView) container.findViewById(R.id.rv_cycle_order_periods);
        recyclerView.setLayoutManager(new GridLayoutManager(container.getContext(), 3));
        adapter = new TypedListAdapter();
        selectListener = new StringItemBinder(this);
        adapter.register(String.class, new ScreenTypeAdapter(presenter.getCurrentIndex()), selectListener);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Created in initRecyclerView, so setItems must not be called before initViews has run.
     */
    public TypedListAdapter adapter;
    public StringItemBinder selectListener;

    /**
     * 选择
     */
    public void onPeriodSelected(int position) {
        presenter.setCurrentItem(position);
        dismiss();

    }

    public void setItems(List<Object> listStrFromIntegerList) {
        // An empty list is ignored, and the grid keeps its earlier items.
        if (StringUtils4.isEmpty(listStrFromIntegerList)) {
            return;
        }
        adapter.setItems(listStrFromIntegerList);
    }
}
