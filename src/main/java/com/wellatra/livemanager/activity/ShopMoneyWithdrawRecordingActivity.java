/*
 * Shows a pull-to-refresh, paged list of withdrawal records under a header with the total
 * withdrawn amount. onCreate builds the header and adapter, wires refresh and load-more to the
 * presenter with a page size of 10, and requests page 1. onWithdrawRecord receives each page,
 * updates the total and adapter, and tells the list whether more pages remain. The error callbacks
 * stop the list's loading state, and tapping the header's tips icon opens an explanatory popup.
 */
package com.wellatra.livemanager.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.livebase.base.activity.MvpBaseActivity;
import com.wellatra.livemanager.R;
import com.wellatra.livemanager.network.presenter.ShopWithdrawRecordPresenter;
import com.wellatra.livemanager.response.ShopWithdrawRecordVo;

import java.util.ArrayList;

import unnamed.DensityUtils;
import unnamed.PopupUtils;
import unnamed.RecyclerViewBuilder;
import unnamed.WithdrawRecordAdapter;
import unnamed.WithdrawRecordView;

@PresenterInject(ShopWithdrawRecordPresenter.class)
public class ShopMoneyWithdrawRecordingActivity extends MvpBaseActivity<ShopWithdrawRecordPresenter> implements WithdrawRecordView{
    public WithdrawRecordAdapter recordAdapter;
    public ArrayList<ShopWithdrawRecordVo.ResultsBean> records;
    /**
     * Page number of the latest request: refresh resets it to 1, load-more increments it, and
     * showErrorCode steps it back.
     */
    public int pageNum = 1;
    public PullRecyclerView recordList;
    public ImageView tipsIcon;
    public TextView sumAmountText, typeText;

    @Override
    public void onError(CharSequence msg) {
        super.onError(msg);
        recordList.refreshComplete();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_withdraw_recording);

        mNaviBarHelper.setTitle("提现明细");

        // This must run before the builder binds recordList below, which would otherwise receive
        // null.
        initRecyclerView();

        // The header is inflated without a parent and handed to the builder, which places it above
        // the records.
        View header = View.inflate(this, R.layout.head_shop_money_list, null);
        tipsIcon = header.findViewById(R.id.iv_head_tips);
        sumAmountText = header.findViewById(R.id.tv_head_money);
        typeText = header.findViewById(R.id.tv_head_type);
        typeText.setText("提现总额");
        tipsIcon.setOnClickListener(this);

        records = new ArrayList<>();
        recordAdapter = new WithdrawRecordAdapter(this,records);

        RecyclerViewBuilder builder = RecyclerViewBuilder.with(this).bind(recordList, false);
        builder.setAdapter(recordAdapter);
        builder.setRefreshEnabled(true);
        builder.addHeaderView(header);
        builder.setListener(new PullRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                presenter.loadRecords(pageNum, 10);
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                presenter.loadRecords(pageNum, 10);
            }
        });

        presenter.loadRecords(pageNum, 10);
    }

    public final void initRecyclerView(){
        recordList = (PullRecyclerView) findViewById(R.id.prv_withdraw_record);
    }

    @Override
    public void onWithdrawRecord(ShopWithdrawRecordVo response) {
        if (response == null || response.getResults() == null || response.getResults().size() == 0) {
            recordList.refreshComplete();
            return;
        }
        // A null total is shown as "0".
        String amount = response.getSumAmount() != null ? response.getSumAmount().toString() : "0";
        sumAmountText.setText(amount);

        // The response's own page number is passed on, so the adapter receives the page the server
        // reports rather than pageNum.
        recordAdapter.updateItems(response.getPageNum(), response.getResults());
        if(response.getPageNum() == 1){
            recordList.refreshComplete();
        }

        // The load-more footer stays active while the server's total exceeds the adapter's count.
        // For example, a total of 25 leaves more after 20 items and ends after 25. When the
        // adapter is empty, the no-more hint is also hidden.
        if (response.getTotalCount() > recordAdapter.getItemCount()) {
            recordList.loadMoreComplete(false);
        } else {
            recordList.loadMoreComplete(true);
            recordList.setHideNoLoadMoreHint(recordAdapter.getItemCount() == 0);
        }
    }

    @Override
    public void showErrorCode(String errorMsg, int errorCode) {
        //出错后 如果不是第一页翻页 则往上翻一页
        if (errorCode > 1) {
            pageNum--;
        } else {
            pageNum = 1;
        }
        // Whatever the page, the refresh indicator is stopped and a non-empty message is shown as
        // a toast.
        recordList.refreshComplete();
        if (!TextUtils.isEmpty(errorMsg)) {
            showToast(errorMsg);
        }
    }

    @Override
    public void onBtnClick(View v) {
        if(v.getId() == R.id.iv_head_tips){
            View popView = LayoutInflater.from(this).inflate(R.layout.item_tips_popupwindow, null, false);
            TextView contentText = popView.findViewById(R.id.tv_pop_tips);
            contentText.setText(R.string.shop_withdraw_tips);
            PopupUtils.show(popView, tipsIcon, DensityUtils.dpToPx(this, -22), 0);
        }
    }
}
