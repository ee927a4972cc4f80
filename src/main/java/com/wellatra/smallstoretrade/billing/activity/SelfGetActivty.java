/*
 * Lists the pickup sites available for an order being checked out and returns the one the user
 * taps to the calling screen. onCreate builds the list first, then asks the presenter for sites
 * using the confirmOrderKey extra and the checkout request's ecBizWid. The presenter answers
 * through showSelfGetInfo. A tap on a row marks it as the only selected site and finishes with
 * result code 201.
 */
package com.wellatra.smallstoretrade.billing.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.contract.SelfGetContract$Presenter;
import com.wellatra.smallstoretrade.billing.presenter.SelfGetPresenter;
import com.wellatra.smallstoretrade.billing.vo.SelfGetInfoVO;

import unnamed.CheckoutManager;
import unnamed.CollectionHelper;
import unnamed.ColorDividerDecoration;
import unnamed.DensityUtils;
import unnamed.RequestParams;
import unnamed.SelfGetAdapter;
import unnamed.SelfGetView;
import unnamed.StringUtils;

@PresenterInject(SelfGetPresenter.class)
public class SelfGetActivty extends MvpBaseActivity<SelfGetContract$Presenter> implements SelfGetView {
    public RecyclerView recyclerView;
    public SelfGetAdapter adapter;

    public final void requestSelfGetInfo() {
        String confirmOrderKey = getIntent().getStringExtra("confirmOrderKey");
        // With a missing or empty key no request is made and the list stays empty.
        if (!StringUtils.isEmpty(confirmOrderKey)) {
            RequestParams params = RequestParams.create();
            params.putParam("ecBizWid", CheckoutManager.getRequest().ecBizWid);
            params.putParam("confirmOrderKey", confirmOrderKey);
            presenter.submitSelfGet(params.getParams());
        }
    }

    public final void initViews() {
        mNaviBarHelper.setNaviTitle("选择自提点");
        recyclerView = findViewById(R.id.rv_self);
        adapter = new SelfGetAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds a 15 dp divider between pickup site rows.
        recyclerView.addItemDecoration(new ColorDividerDecoration(
                Color.parseColor("#F7F7FA"), DensityUtils.dpToPx(this, 15), 0, 0, 0));
    }

    @Override
    public void showSelfGetInfo(SelfGetInfoVO selfGetInfo) {
        // A null result or an empty site list leaves the current rows untouched rather than
        // clearing them.
        if (selfGetInfo != null && !CollectionHelper.isEmpty(selfGetInfo.getSelfPickupSiteList())) {
            adapter.getDataList().clear();
            adapter.getDataList().addAll(selfGetInfo.getSelfPickupSiteList());
            adapter.notifyDataChanged();
        }

    }

    @Override
    public void onClick(View v) {
        // Rows carry their adapter index as an Integer tag; views without one are ignored.
        if (v.getTag() != null && v.getTag() instanceof Integer) {
            SelfGetInfoVO select = adapter.getDataList().get((Integer) v.getTag());
            // Clearing every flag first leaves exactly one site selected, both in the list and in
            // the object returned.
            for (SelfGetInfoVO selfGetInfoVO : adapter.getDataList()) {
                selfGetInfoVO.isSelected = false;
            }

            select.isSelected = true;
            adapter.notifyDataChanged();
            Intent intent = new Intent();
            intent.putExtra("selfGet", select);
            // The caller receives the chosen site under the "selfGet" extra with result code 201.
            setResult(201, intent);
            finish();
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ectrade_bill_activity_self_provider);
        // The adapter must exist before the request, since showSelfGetInfo writes into its list.
        initViews();
        requestSelfGetInfo();
    }
}
