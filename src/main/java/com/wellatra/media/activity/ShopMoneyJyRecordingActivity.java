/*
 * Shows the shop's trade records in a pull-to-refresh list whose header holds the trade total and
 * a tips icon. On start it requests the total and the first page, and later pages of 10 are
 * fetched with a cursor taken from each response's next condition. Refresh sends -1 for every
 * cursor value. Load more sends the first item, last item and total count saved from the last
 * response. onJyListLoaded stores that cursor and passes rows to the adapter, while onLoadError
 * rolls the page counter back.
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
import unnamed.JyRecordAdapter;
import unnamed.PopupHelper;
import unnamed.RecyclerViewBuilder;
import unnamed.ShopMoneyJyView;

/**
 * Des 交易明细
 */
@PresenterInject(ShopJyPresenter.class)
public class ShopMoneyJyRecordingActivity extends MvpBaseActivity<ShopJyPresenter> implements ShopMoneyJyView {

    public PullRecyclerView recyclerView;
    public ImageView tipsIcon;
    public TextView moneyView;
    public TextView totalAmountTypeView;
    /**
     * Cursor values from the last response's next condition; null until one arrives, and sent as
     * -1 while null.
     */
    public Long firstItem;
    public Long lastItem;
    public Long totalCount;
    /**
     * Page counter: refresh sets it to 1, and load more increments it before the request.
     */
    public int pageNum = 1;
    public ArrayList<ShopJyListVo.PageListBean> recordList;
    public JyRecordAdapter recordAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_jy_recording);
        titleBar.setTitle("交易明细");
        titleBar.setBackIcon(R.drawable.icon_common_back);
        initViews();
        View headView = View.inflate(this, R.layout.head_shop_money_list, null);
        tipsIcon = headView.findViewById(R.id.iv_head_tips);
        moneyView = headView.findViewById(R.id.tv_head_money);
        totalAmountTypeView = headView.findViewById(R.id.tv_head_type);
        totalAmountTypeView.setText("交易总额");
        tipsIcon.setOnClickListener(this);

        recordList = new ArrayList<>();
        recordAdapter = new JyRecordAdapter(this, recordList);

        RecyclerViewBuilder builder = RecyclerViewBuilder.with(this)
                .bind(recyclerView, new DividerDecoration(getResources().getColor(R.color.color_2A2933), DensityUtil.dip2px(this, 0.5), 0, 0, 0));
        builder.setAdapter(recordAdapter);
        builder.setLoadMoreEnable(true);
        builder.addHeaderView(headView);
        builder.setOnPullListener(new PullRecyclerView.OnPullListener() {
                    @Override
                    public void onRefresh() {
                        pageNum = 1;
                        // A refresh ignores any saved cursor by sending -1 for the first item,
                        // last item and total count.
                        presenter.loadJyList(pageNum, 10, 0, -1L, -1L, -1L);
                    }

                    @Override
                    public void onLoadMore() {
                        // Incremented before the request; onLoadError moves it back if this page
                        // fails.
                        pageNum++;
                        // 加载更多时带上上一页返回的分页条件
                        presenter.loadJyList(pageNum, 10, 0, firstItem != null ? firstItem.longValue() : -1L,
                                lastItem != null ? lastItem.longValue() : -1L, totalCount != null ? totalCount.longValue() : -1L);
                    }
                });
        // These are two separate requests, one for the header total and one for page 1 of the
        // list.
        presenter.loadJyTotal(0);
        presenter.loadJyList(pageNum, 10, 0, -1L, -1L, -1L);
    }

    @Override
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_head_tips:
                View contentView = LayoutInflater.from(this)
                        .inflate(R.layout.item_tips_popupwindow, null, false);
                TextView tipsView = contentView.findViewById(R.id.tv_pop_tips);
                tipsView.setText(R.string.shop_jy_tips);
                // Uses the smaller tips layout, anchored under the icon and shifted 22 dp to the
                // left.
                PopupHelper.showAsDropDown(contentView, tipsIcon, DensityUtil.dip2px(this, -22), 0);
                break;
            default:
                break;
        }
    }

    public final void initViews() {
        recyclerView = findViewById(R.id.prv_jy_record);
    }

    @Override
    public void onLoadError(String t, int pageNum) {
        // 加载失败时回退页码
        if (pageNum > 1) {
            // The parameter shadows the field, so this.pageNum is what rolls back: if page 3
            // fails, it goes back to 2, and the next load more retries page 3.
            this.pageNum--;
        } else {
            this.pageNum = 1;
        }
        // The refresh indicator is stopped on every error.
        recyclerView.refreshComplete();
        if (!TextUtils.isEmpty(t)) {
            showToast(t);
        }
    }

    @Override
    public void onJyListLoaded(ShopJyListVo jyListVo) {
        // An empty or missing page keeps the old cursor and rows and only stops the refresh
        // indicator.
        if (jyListVo == null || jyListVo.getPageList() == null || jyListVo.getPageList().size() == 0) {
            recyclerView.refreshComplete();
            return;
        }
        // Without a next condition, the previous cursor is kept and reused on the next load more.
        if (jyListVo.getNextCondition() != null) {
            firstItem = jyListVo.getNextCondition().getFirstItem();
            lastItem = jyListVo.getNextCondition().getLastItem();
            totalCount = jyListVo.getNextCondition().getTotalCount();
        }
        // Rows are placed using the local pageNum counter, not a page number from the response.
        recordAdapter.setPageData(pageNum, jyListVo.getPageList());
        if (pageNum == 1) {
            recyclerView.refreshComplete();
        }
        // More can load while the response's totalCount exceeds the rows held. For example, 35
        // against 30 passes false; 30 against 30 passes true and, because rows are present, shows
        // the no-more hint.
        if (jyListVo.getTotalCount() > recordAdapter.getDataCount()) {
            recyclerView.loadMoreComplete(false);
        } else {
            recyclerView.loadMoreComplete(true);
            recyclerView.setHideNoLoadMoreHint(recordAdapter.getDataCount() == 0);
        }
    }

    @Override
    public void onJyTotalLoaded(ShopJyTotalVo jyTotalVo) {
        // The amount is shown with plain toString and no formatting; a null amount leaves the
        // header text unchanged.
        if (jyTotalVo.getTradeAmount() != null) {
            moneyView.setText(jyTotalVo.getTradeAmount().toString());
        }
    }
}
