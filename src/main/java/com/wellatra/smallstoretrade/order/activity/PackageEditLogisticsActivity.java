/*
 * Hosts the logistics edit fragment and, once that fragment reports its goods, shows them as a
 * horizontal strip of images above its content. onCreate builds the recycler and adapter before
 * adding the fragment, because onItemsReady uses both and would hit null fields if it ran first.
 * The fragment receives the order number, package id and pageIdentification forwarded from this
 * activity's intent.
 */
package com.wellatra.smallstoretrade.order.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.vo.GoodsVO;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.GoodsImageViewHolderFactory;
import unnamed.MultiTypeAdapter;
import unnamed.OrderEditLogisticsFragment;

public class PackageEditLogisticsActivity extends MvpBaseActivity implements OrderEditLogisticsFragment.OnItemsReadyListener {
    public RecyclerView recyclerView;
    public MultiTypeAdapter adapter;
    public FragmentManager fragmentManager;

    /**
     * A missing orderNo or packageId extra reaches the fragment as -1. replace drops any fragment
     * already in rl_root.
     */
    public final void showEditFragment() {
        if (fragmentManager == null) {
            fragmentManager = getFragmentManager();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        OrderEditLogisticsFragment fragment = new OrderEditLogisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderNo", getIntent().getLongExtra("orderNo", -1));
        bundle.putSerializable("pageIdentification", getIntent().getStringExtra("pageIdentification"));
        bundle.putSerializable("packageId", getIntent().getLongExtra("packageId", -1));
        fragment.setArguments(bundle);
        fragment.setItemListener(this);
        transaction.replace(R.id.rl_root, fragment);
        transaction.commitAllowingStateLoss();
    }

    public final void initViews() {
        mNaviBarHelper.setTitleText("修改物流");

        recyclerView = new RecyclerView(this);
        recyclerView.setBackgroundColor(Color.WHITE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        adapter = new MultiTypeAdapter();
        adapter.register(GoodsVO.class, new GoodsImageViewHolderFactory());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ectrade_activity_package_edit_logistics);

        initViews();
        showEditFragment();
    }

    @Override
    public void onItemsReady(LinearLayout rlRoot, List<GoodsVO> goodsList) {
        List<Object> objects = new ArrayList<>();
        objects.addAll(goodsList);
        adapter.setItems(objects);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = DensityUtils.dpToPx(this, 10);
        rlRoot.addView(recyclerView, 0, params);
    }
}
