/*
 * Shows a list of ActivityChooseInfoVO rows in a BaseDialogView, using the layout from
 * getLayoutId. bindView builds the list over an ActivityChooseAdapter and forwards each tapped
 * row's text and position to the dialog config's item action listener.
 */
package unnamed;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.vo.cart.addOfflineCartGoods.response.ActivityChooseInfoVO;

import java.util.List;

/**
 * The goods' activities (member price, discounts) in a bottom sheet: a tap reports the row to the
 * sheet's item listener, which joins or leaves the activity.
 */
public class ActivityChooser extends BaseDialogView {
    public final Activity activity;
    public final List<ActivityChooseInfoVO> items;

    public ActivityChooser(Activity activity, List<ActivityChooseInfoVO> items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static ActivityChooser create(Activity activity, List<ActivityChooseInfoVO> items) {
        return new ActivityChooser(activity, items);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ectrade_billing_layout_members_price_dialog;
    }

    @Override
    public void bindView(View view) {
        RecyclerView list = view.findViewById(R.id.rv_members_price);
        // LinearLayoutManager's default orientation is vertical, so the rows stack top to bottom.
        list.setLayoutManager(new LinearLayoutManager(activity));
        ActivityChooseAdapter adapter = new ActivityChooseAdapter(activity, items);
        adapter.setOnItemClickListener(new ActivityChooseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, ActivityChooseInfoVO bean, int pos) {
                // Checked on each tap, so a listener set on config after bindView still fires.
                // With none set, taps do nothing. Only the row's text reaches the listener, not
                // the bean.
                if (config.onItemActionListener != null) {
                    config.onItemActionListener.onItemAction(itemView, bean.getText(), pos);
                }
            }
        });
        list.setAdapter(adapter);
    }
}
