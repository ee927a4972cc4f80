/*
 * Shows a package's goods as a horizontal image strip above its logistics details. The package
 * comes from the Bundle given to setBundle, which must be set before onCreateView. There the
 * package is read, the RecyclerView is built and filled, and a PackageLogisticsInfoFragment is
 * placed into R.id.ll_root. That child calls onContainerReady with its LinearLayout, and only then
 * is the strip inserted at the top of that layout.
 */
package unnamed;

import com.wellatra.smallstoretrade.R;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.wellatra.smallstoretrade.order.vo.GoodsVO;
import com.wellatra.smallstoretrade.order.vo.PackageVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PackageLogisticsFragment extends BaseFragment implements PackageLogisticsInfoFragment.OnContainerReadyListener {

    public RecyclerView                     recyclerView;
    public MultiTypeAdapter                 adapter;
    public PackageVO                        packageData;
    public Bundle                           bundle;
    public FragmentManager                  fragmentManager;

    public PackageLogisticsFragment() {
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ectrade_fragment_package_see_logistics_info;
    }

    /**
     * 加载物流信息FR
     */
    public final void addLogisticsFragment() {
        // The child fragment manager is fetched once and then cached.
        if (fragmentManager == null) {
            fragmentManager = getChildFragmentManager();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        PackageLogisticsInfoFragment mPackageLogisticsFragment = new PackageLogisticsInfoFragment();
        // Registering this fragment as the listener is what later brings the RecyclerView into the
        // child's layout; the same bundle is handed on to the child.
        mPackageLogisticsFragment.setListener(this);
        mPackageLogisticsFragment.setExtraBundle(bundle);
        transaction.replace(R.id.ll_root, mPackageLogisticsFragment);
        // commitAllowingStateLoss lets the commit go through even after state has been saved, at
        // the cost that the transaction may be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    public final void setupRecyclerView() {
        recyclerView = new RecyclerView(activity);
        recyclerView.setBackgroundColor(Color.WHITE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        // 0 is LinearLayoutManager.HORIZONTAL.
        layoutManager.setOrientation(0);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new MultiTypeAdapter();
        adapter.register(GoodsVO.class, new GoodsImageViewHolderFactory());
        recyclerView.setAdapter(adapter);
        List<Object> list = new ArrayList<>();
        // With no package data the adapter gets an empty list, so the strip shows no items.
        list.addAll(packageData != null ? packageData.getItemList() : new ArrayList<GoodsVO>());
        adapter.setItems(list);

        addLogisticsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Must come before setupRecyclerView, which reads packageData to fill the adapter.
        loadPackageData();
        setupRecyclerView();
        return view;
    }

    public final void loadPackageData() {
        if (bundle == null) {
            return;
        }
        Serializable serializable = bundle.getSerializable("package");

        if (serializable != null && serializable instanceof PackageVO) {
            PackageVO packageVO = (PackageVO) serializable;
            packageData = packageVO;
        }

    }

    @Override
    public void onContainerReady(LinearLayout container) {
        // A View can have only one parent, and addView throws IllegalStateException otherwise, so
        // the strip is detached first in case the callback fires again.
        if (recyclerView.getParent() != null && recyclerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) recyclerView.getParent()).removeView(recyclerView);
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = ScreenUtils.dp2px(activity, 10);
        // Index 0 places the strip above everything already in the container, with a 10 dp top
        // margin.
        container.addView(recyclerView, 0, lp);
    }
}
