/*
 * Lists a store's guiders, ticks the one whose wid matches the subclass's current id, and hands
 * the chosen guider back to the calling screen. onCreate builds an adapter over the shared guiders
 * list and asks the presenter to load with an empty parameter map. showGuiders replaces the list
 * contents and refreshes the adapter. A row tap and the right navigation button both end in
 * select. select first lets the subclass store the id, then returns RESULT_OK and finishes.
 * Subclasses supply the current id and decide where a new choice is kept.
 */
package com.wellatra.smallstoretrade.common.balance.baseactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.smallstorepublic.common.BaseListVO;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.contract.SelectGuiderContract$Presenter;
import com.wellatra.smallstoretrade.billing.vo.SelectGuiderVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.SelectGuiderView;

/**
 * 选择导购：门店的导购列表，当前导购打勾；点选一位（或"不选导购"）即返回，导购放在 intent_guide_vo。
 */
public abstract class BaseSelectGuiderListActivity extends MvpBaseActivity<SelectGuiderContract$Presenter> implements SelectGuiderView {
    /**
     * Assigned in onCreate, and showGuiders reaches its adapter through it, so showGuiders must
     * not run before onCreate.
     */
    public RecyclerView guiderList;
    /**
     * Backing list of the adapter; it is final so the adapter's reference stays valid, and only
     * showGuiders changes its contents.
     */
    public final List<SelectGuiderVO> guiders = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ectrade_billing_activity_select_guider_list);
        mNaviBarHelper.setTitle("选择导购");
        mNaviBarHelper.setRightText("不选导购", getResources().getColor(R.color.color_000000));
        guiderList = findViewById(R.id.rv_guider);
        guiderList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reads guiders directly, so every change to that list must be followed by a
        // notify call on this adapter.
        guiderList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(BaseSelectGuiderListActivity.this)
                        .inflate(R.layout.ec_billing_activity_select_guider_list_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                final SelectGuiderVO guider = guiders.get(position);
                TextView name = holder.itemView.findViewById(R.id.tv_guider_name);
                // With a job number the row reads name/number, e.g. guider Li with job number 007
                // shows Li/007; a null or empty job number shows the name alone.
                name.setText(guider.getJobNumber() == null || guider.getJobNumber().isEmpty()
                        ? guider.getGuiderName() : guider.getGuiderName() + "/" + guider.getJobNumber());
                // The current id is read from the subclass on every bind. When it is null no row
                // is ticked; INVISIBLE rather than GONE keeps the tick's space in the row.
                Long current = getSelectedGuiderId();
                holder.itemView.findViewById(R.id.iv_guider_check).setVisibility(
                        current != null && current.equals(guider.getGuiderWid()) ? View.VISIBLE : View.INVISIBLE);
                // Holders are recycled, so the listener is set again on each bind to capture this
                // position's guider rather than an earlier one.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        select(guider);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return guiders.size();
            }
        });
        // No filters are sent; the rows stay empty until showGuiders is called.
        presenter.loadGuiders(new HashMap<String, Object>());
    }

    @Override
    public void showGuiders(BaseListVO<SelectGuiderVO> list) {
        // Clearing first makes a second load replace the rows instead of appending. A null result
        // or null pageList leaves the list empty.
        guiders.clear();
        if (list != null && list.pageList != null) {
            guiders.addAll(list.pageList);
        }
        guiderList.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onNaviRightClick(View v) {
        super.onNaviRightClick(v);
        // The right-hand text ends the screen with no guider chosen.
        select(null);
    }

    /**
     * The order is fixed: the subclass saves the id (null for none) before the result is set, and
     * only then does the screen finish. With no guider the extra holds an empty SelectGuiderVO, so
     * the caller still finds intent_guide_vo in the result.
     */
    public final void select(SelectGuiderVO guider) {
        saveSelectedGuiderId(guider == null ? null : guider.getGuiderWid());
        Intent data = new Intent();
        data.putExtra("intent_guide_vo", guider == null ? new SelectGuiderVO() : guider);
        setResult(RESULT_OK, data);
        finish();
    }

    /** 当前订单的导购 */
    public abstract Long getSelectedGuiderId();

    /** 记下选中的导购（null：不选） */
    public abstract void saveSelectedGuiderId(Long guiderId);
}
