/*
 * Dialog that lists single-product rows for a SKU and store. The constructor binds a new presenter
 * to this dialog and fixes the size limits, and initViews takes the host activity from the config
 * and sets up the list. requestProduct asks the presenter for data, and showProducts fills the
 * adapter and then caps the list height. Loading and toast calls are forwarded to the activity,
 * and any click dismisses the dialog.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.wellatra.base.BaseApplication;
import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.common.presenter.SingleProductPresenter;
import com.wellatra.smallstoretrade.common.vo.SingleProductVO;

import java.util.List;

public class SingleProductDialog extends BaseDialog2 implements SingleProductView, View.OnClickListener {

    public MvpBaseActivity activity;
    public SingleProductPresenter presenter;
    public RecyclerView recyclerView;
    public int maxHeight;
    public int maxWidth;
    public RefreshAdapter<SingleProductVO> adapter;

    public SingleProductDialog() {
        presenter = new SingleProductPresenter();
        presenter.setView(SingleProductDialog.this);
        // Integer division comes first: on a 1080 px wide screen, 1080 / 3 = 360 and times 2 is
        // 720, so maxWidth is 720. If 50 dp maps to 150 px, maxHeight is then 570.
        maxWidth = DensityUtils.getScreenWidth(BaseApplication.getInstance()) / 3 * 2;
        maxHeight = maxWidth - DensityUtils.dp2px(BaseApplication.getInstance(), 50);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ectrade_dialog_single_product;
    }

    @Override
    public void initViews(View view) {
        // Only an MvpBaseActivity context is kept. Otherwise activity stays null and the early
        // return leaves recyclerView and adapter null, which showProducts checks.
        if (config != null && config.context != null && config.context instanceof MvpBaseActivity) {
            activity = (MvpBaseActivity) config.context;
        }
        if (activity == null) {
            return;
        }
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_single_product_info);
        recyclerView.setLayoutManager(new LinearLayoutManager(config.context));

        // The divider between rows uses a resource colour and two 15 dp values converted to pixels
        // for the current density.
        ColorDividerItemDecoration dividerItemDecoration3 = new ColorDividerItemDecoration(
                config.context.getResources().getColor(R.color.eccommon_secondary_color7), 1,
                DensityUtils.dp2px(config.context, 15), DensityUtils.dp2px(config.context, 15), 0);
        recyclerView.addItemDecoration(dividerItemDecoration3);

        adapter = new RefreshAdapter<>();
        adapter.setHolderFactory(new SingleProductItemDelegate());
        recyclerView.setAdapter(adapter);

        // Both the close icon and the root layout lead to onClick, so a tap on either closes the
        // dialog.
        view.findViewById(R.id.iv_delete).setOnClickListener(this);
        view.findViewById(R.id.rl_single_product_root).setOnClickListener(this);
    }

    public final void adjustListHeight() {
        //调整最大高度
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (recyclerView.getMeasuredHeight() > maxHeight) {
                    ViewGroup.LayoutParams params =  recyclerView.getLayoutParams();
                    params.height = maxHeight;
                    recyclerView.setLayoutParams(params);
                }
            }
        });
    }
    @Override
    public void showProducts(List<SingleProductVO> singleProductVOList) {
        // Returns quietly if initViews has not run or stopped early, so data that arrives before
        // the views exist is dropped.
        if (adapter == null || recyclerView == null) {
            return;
        }
        adapter.setData(singleProductVOList);
        adjustListHeight();
    }

    /**
     * Empty results show no message in this dialog.
     */
    @Override
    public void showEmptyMessage(CharSequence message) {
    }

    @Override
    public void showToast(CharSequence message) {
        if (activity != null && message != null) {
            activity.showToast(message.toString());
        }
    }

    /**
     * Returns null when initViews did not find an MvpBaseActivity.
     */
    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public void dismissLoading() {
        if (activity != null) {
            activity.dismissLoading();
        }
    }

    @Override
    public void showLoading() {
        if (activity != null) {
            activity.showLoading();
        }
    }

    /**
     * The request goes to the presenter, which was given this dialog as its view in the
     * constructor.
     */
    public void requestProduct(Long skuId, Long storeId) {
        presenter.loadSingleProduct(skuId, storeId);
    }

    @Override
    public void onClick(View v) {
        // The clicked view is not checked, so every registered click dismisses the dialog.
        dismiss();
    }
}
