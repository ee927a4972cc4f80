/*
 * Shows a paged list of money records loaded through ShopJyPresenter, below a header whose total
 * is fetched by a separate call. List requests carry a cursor made of firstItem, lastItem and
 * totalCount. onJyListSuccess stores the next cursor from each response and load-more sends it
 * back, while the first load and refresh send -1 for all three. pageIndex is shared by the pull
 * listener, the failure handler and the success handler, which passes it to the adapter.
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
import com.wellatra.media.network.presenter.ShopJyPresenter;
import com.wellatra.media.response.ShopJyListVo;
import com.wellatra.media.response.ShopJyTotalVo;

import java.util.ArrayList;

import unnamed.DensityUtil;
import unnamed.DividerDecoration;
import unnamed.MoneyRecordAdapter;
import unnamed.PopupHelper;
import unnamed.RecyclerViewBuilder;
import unnamed.ShopMoneyJyView;

@PresenterInject(ShopJyPresenter.class)
public class ShopMoneyWqRecordingActivity extends MvpBaseActivity<ShopJyPresenter> implements ShopMoneyJyView {

    public PullRecyclerView recyclerView;
    /**
     * Created once in onCreate, and this same list instance is given to the adapter.
     */
    public ArrayList<ShopJyListVo.PageListBean> pageList;
    public MoneyRecordAdapter adapter;

    public int pageIndex = 1;
    /**
     * Cursor values copied from the next condition of the last non-empty response. They stay null
     * until the first such response, and load-more turns null into -1.
     */
    public Long firstItem;
    public Long lastItem;
    public Long totalCount;
    public TextView moneyView;
    public TextView typeView;
    public ImageView tipsView;

    public final void initRecyclerView() {
        // Must run after setContentView, because the list view is looked up in the inflated
        // layout.
        recyclerView = findViewById(R.id.prv_wq_record);
    }

    @Override
    public void onBtnClick(View view) {
        switch (view.getId()){
            case R.id.iv_head_tips:
                View popView = LayoutInflater.from(this).inflate(R.layout.item_tips_popupwindow,null,false);
                TextView tips_tv = popView.findViewById(R.id.tv_pop_tips);
                tips_tv.setText(R.string.shop_wq_tips);
                // The popup drops below the tips icon, shifted 22dp to the left in pixels for the
                // current density.
                PopupHelper.showAsDropDown(popView,tipsView, DensityUtil.dip2px(this,-22),0);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_wq_recording);
        naviBar.setTitle("售后明细");
        naviBar.setLeftIcon(R.drawable.icon_common_back);
        initRecyclerView();
        View headView = View.inflate(this,R.layout.head_shop_money_list,null);
        tipsView = headView.findViewById(R.id.iv_head_tips);
        moneyView = headView.findViewById(R.id.tv_head_money);
        typeView = headView.findViewById(R.id.tv_head_type);
        typeView.setText("售后总额");
        tipsView.setOnClickListener(this);
        pageList = new ArrayList<>();
        adapter = new MoneyRecordAdapter(this,pageList);
        // Rows are separated by a 0.5dp divider in color_2A2933, and the remaining divider
        // arguments are passed as 0.
        RecyclerViewBuilder builder = RecyclerViewBuilder.with(this)
                .bindWithDecoration(recyclerView,new DividerDecoration(this.getResources().getColor(R.color.color_2A2933), DensityUtil.dip2px(this,0.5),0,0,0));
        builder.setAdapter(adapter);
        builder.setLoadMoreEnabled(true);
        builder.addHeaderView(headView);
        builder.setOnPullListener(new PullRecyclerView.OnPullListener() {
            @Override
            public void onLoadMore() {
                pageIndex++;
                // Load-more sends the cursor taken from the previous page, or -1 while there is none.
                presenter.loadJyList(pageIndex,10,1,firstItem!=null?firstItem:-1,lastItem!=null?lastItem:-1,totalCount!=null?totalCount:-1);
            }

            @Override
            public void onRefresh() {
                pageIndex = 1;
                // Refresh returns to page 1 and sends -1 for every cursor field, so the stored
                // cursor is ignored until the next response replaces it.
                presenter.loadJyList(pageIndex,10,1,-1,-1,-1);
            }
        });
        // The header total is requested apart from the list, with the same third argument 1 that
        // every list call uses.
        presenter.loadJyTotal(1);
        presenter.loadJyList(pageIndex,10,1,-1,-1,-1);
    }

    @Override
    public void onJyTotalSuccess(ShopJyTotalVo vo) {
        // A null amount leaves the header text unchanged.
        if(vo.getTradeAmount()!=null){
            moneyView.setText(vo.getTradeAmount().toString());
        }
    }

    @Override
    public void onJyListFail(String text, int code) {
        // Above 1, the counter steps back so the next load-more retries the page that failed.
        // Otherwise it resets to page 1.
        if(code>1){
            pageIndex--;
        }else{
            pageIndex=1;
        }
        recyclerView.refreshComplete();
        if(!TextUtils.isEmpty(text)){
            showToast(text);
        }
    }

    @Override
    public void onJyListSuccess(ShopJyListVo vo) {
        if(vo!=null
                &&vo.getPageList()!=null
                &&vo.getPageList().size()!=0){
            // The cursor is only replaced when the response carries a next condition. Otherwise
            // the previous values stay and are resent on the next load-more.
            if(vo.getNextCondition()!=null){
                this.firstItem = vo.getNextCondition().getFirstItem();
                this.lastItem = vo.getNextCondition().getLastItem();
                this.totalCount = vo.getNextCondition().getTotalCount();
            }
            // The page passed to the adapter is the local pageIndex, not a value from the
            // response, so it must still match the request that produced this response.
            adapter.updateData(pageIndex, vo.getPageList());
            if(pageIndex==1){
                recyclerView.refreshComplete();
            }
            // With a total of 25 and 20 rows held, false is passed. When rows reach 25, true is
            // passed, and the no-more hint is hidden only for an empty adapter.
            if(vo.getTotalCount()>adapter.getDataCount()){
                recyclerView.loadMoreComplete(false);
            }else{
                recyclerView.loadMoreComplete(true);
                recyclerView.setHideNoLoadMoreHint(adapter.getDataCount()==0);
            }
        }else{
            // An empty or null page leaves the cursor, the adapter and pageIndex untouched and
            // only ends the refresh.
            recyclerView.refreshComplete();
        }
    }
}
