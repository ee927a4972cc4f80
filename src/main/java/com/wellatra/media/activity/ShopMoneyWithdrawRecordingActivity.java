/*
 * Shows a paged, pull-to-refresh list of shop withdrawal records below a header that holds the
 * withdrawal total and a tips icon. onCreate wires the header and adapter into the list, then asks
 * the presenter for page 1 with 10 records per page. Pull-to-refresh and load-more make the same
 * call with pageIndex. The presenter answers through onWithdrawRecordSuccess, onWithdrawRecordFail
 * or showErrorMsg, which end the list's pull states and adjust pageIndex or the adapter.
 */
package com.wellatra.media.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellatra.live.R;
import com.wellatra.media.base.mvp.PresenterInject;
import com.wellatra.media.base.mvp.activity.MvpBaseActivity;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.media.network.presenter.ShopWithdrawRecordPresenter;
import com.wellatra.media.response.ShopWithdrawRecordVo;

import java.util.ArrayList;

import unnamed.DensityUtil;
import unnamed.PopupHelper;
import unnamed.RecyclerViewBuilder;
import unnamed.ShopWithdrawRecordView;
import unnamed.WithdrawRecordAdapter2;

@PresenterInject(ShopWithdrawRecordPresenter.class)
public class ShopMoneyWithdrawRecordingActivity extends MvpBaseActivity<ShopWithdrawRecordPresenter> implements ShopWithdrawRecordView {

    public PullRecyclerView recyclerView;
    /**
     * Created once in onCreate, and this same list instance is handed to the adapter.
     */
    public ArrayList<ShopWithdrawRecordVo.ResultsBean> results;
    public WithdrawRecordAdapter2 adapter;

    /**
     * A 1-based page counter shared by the pull listener and onWithdrawRecordFail. It is raised
     * before a load-more request is sent, so it already names the page being fetched.
     */
    public int pageIndex = 1;
    public TextView moneyView;
    public TextView typeView;
    public ImageView tipsView;

    /**
     * Must run after setContentView, because the list view is looked up in the inflated layout.
     */
    public final void initRecyclerView() {
        recyclerView = findViewById(R.id.prv_withdraw_record);
    }

    @Override
    public void onBtnClick(View view) {
        switch (view.getId()){
            case R.id.iv_head_tips:
                View popView = LayoutInflater.from(this).inflate(R.layout.item_tips_popupwindow,null,false);
                TextView tips_tv = popView.findViewById(R.id.tv_pop_tips);
                tips_tv.setText(R.string.shop_withdraw_tips);
                // The popup is anchored under the tips icon and shifted 22dp to the left,
                // converted to pixels for the screen's density.
                PopupHelper.showAsDropDown(popView,tipsView, DensityUtil.dip2px(this,-22),0);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_withdraw_recording);
        naviBar.setTitle("提现明细");
        initRecyclerView();
        // The header is inflated from its own layout with no parent, so its views are found on
        // headView rather than through the activity.
        View headView = View.inflate(this,R.layout.head_shop_money_list,null);
        tipsView = headView.findViewById(R.id.iv_head_tips);
        moneyView = headView.findViewById(R.id.tv_head_money);
        typeView = headView.findViewById(R.id.tv_head_type);
        typeView.setText("提现总额");
        // Clicks on the icon are routed to onBtnClick, which matches the iv_head_tips id.
        tipsView.setOnClickListener(this);
        results = new ArrayList<>();
        adapter = new WithdrawRecordAdapter2(this,results);
        RecyclerViewBuilder builder = RecyclerViewBuilder.with(this)
                .bind(recyclerView,false);
        builder.setAdapter(adapter);
        builder.setLoadMoreEnabled(true);
        builder.addHeaderView(headView);
        builder.setOnPullListener(new PullRecyclerView.OnPullListener() {
            @Override
            public void onLoadMore() {
                pageIndex++;
                presenter.loadWithdrawRecords(pageIndex,10);
            }

            @Override
            public void onRefresh() {
                pageIndex = 1;
                presenter.loadWithdrawRecords(pageIndex,10);
            }
        });
        presenter.loadWithdrawRecords(pageIndex,10);
    }

    @Override
    public void showErrorMsg(CharSequence text) {
        super.showErrorMsg(text);
        // Ends the list's refresh state, so a pull is not left pending after a generic error.
        recyclerView.refreshComplete();
    }

    @Override
    public void onWithdrawRecordFail(String text, int code) {
        // When code is above 1, the counter steps back one page so the next load-more asks for the
        // same page again. For example, pageIndex 3 after a failed load-more becomes 2, and the
        // following scroll requests page 3 again. Otherwise the counter returns to page 1.
        if(code>1){
            pageIndex--;
        }else{
            pageIndex=1;
        }
        recyclerView.refreshComplete();
        // Empty messages produce no toast.
        if(!TextUtils.isEmpty(text)){
            showToast(text);
        }
    }

    @Override
    public void onWithdrawRecordSuccess(ShopWithdrawRecordVo vo) {
        // A null response or an empty page only ends the refresh. The header total, the adapter
        // and pageIndex stay as they were.
        if(vo!=null
                &&vo.getResults()!=null
                &&vo.getResults().size()!=0){
            // A missing sum is shown as 0.
            String moneyStr = vo.getSumAmount()!=null?vo.getSumAmount().toString():"0";
            moneyView.setText(moneyStr);
            // The page number comes from the response rather than from pageIndex, so rows are
            // placed by the page the server reports.
            adapter.updateData(vo.getPageNum(), vo.getResults());
            // Only first-page results close a pull-to-refresh. Later pages are closed through
            // load-more below.
            if(vo.getPageNum()==1){
                recyclerView.refreshComplete();
            }
            // Compares the server total with the rows held. With a total of 25 and 20 loaded,
            // false is passed. Once a third page brings the count to 25, true is passed, and the
            // no-more hint is hidden only if the adapter holds nothing.
            if(vo.getTotalCount()>adapter.getDataCount()){
                recyclerView.loadMoreComplete(false);
            }else{
                recyclerView.loadMoreComplete(true);
                recyclerView.setHideNoLoadMoreHint(adapter.getDataCount()==0);
            }
        }else{
            recyclerView.refreshComplete();
        }

    }
}
