/*
 * Shows the shop's income records in a pull-to-refresh list, with a header holding the formatted
 * total revenue and a tips icon. Pages of 10 are requested from the injected presenter by page
 * number: refresh resets to page 1, and load more increments the page first. onIncomeLoaded hands
 * each page to the adapter and decides whether more rows can load. onLoadError rolls the page
 * number back so the failed page is requested again.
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
import com.wellatra.media.network.presenter.ShopIncomePresenter;
import com.wellatra.media.response.ShopInComeListVo;

import java.util.ArrayList;

import unnamed.DensityUtil;
import unnamed.DividerDecoration;
import unnamed.IncomeRecordAdapter;
import unnamed.MoneyFormatter;
import unnamed.PopupHelper;
import unnamed.RecyclerViewBuilder;
import unnamed.ShopMoneyIncomeView;

/**
 * Des 收入明细
 */
@PresenterInject(ShopIncomePresenter.class)
public class ShopMoneyIncomeRecordingActivity extends MvpBaseActivity<ShopIncomePresenter> implements ShopMoneyIncomeView {
    public PullRecyclerView recyclerView;
    public ImageView tipsIcon;
    public TextView moneyView;
    public TextView typeView;
    public ArrayList<ShopInComeListVo.ResultsBean> recordList;
    /**
     * Page number of the latest request; starts at 1 and is changed before each request, not after
     * a response.
     */
    public long pageNumber = 1;
    public IncomeRecordAdapter recordAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_income_recording);
        titleBar.setTitle("收入明细");
        titleBar.setBackIcon(R.drawable.icon_common_back);
        // Must run before the builder binds recyclerView, which initViews assigns.
        initViews();
        View headView = View.inflate(this, R.layout.head_shop_money_list, null);
        tipsIcon = headView.findViewById(R.id.iv_head_tips);
        moneyView = headView.findViewById(R.id.tv_head_money);
        typeView = headView.findViewById(R.id.tv_head_type);
        typeView.setText("总收入");
        tipsIcon.setOnClickListener(this);

        recordList = new ArrayList<>();
        // The adapter is built over recordList, and later pages reach it through setPageData.
        recordAdapter = new IncomeRecordAdapter(this, recordList);

        RecyclerViewBuilder builder = RecyclerViewBuilder.with(this)
                .bind(recyclerView, new DividerDecoration(getResources().getColor(R.color.color_2A2933), DensityUtil.dip2px(this, 0.5), 0, 0, 0));
        builder.setAdapter(recordAdapter);
        builder.setLoadMoreEnable(true);
        builder.addHeaderView(headView);
        builder.setOnPullListener(new PullRecyclerView.OnPullListener() {
                    @Override
                    public void onRefresh() {
                        pageNumber = 1;
                        // The page size is fixed at 10 for every request.
                        presenter.loadIncomeList(pageNumber, 10L);
                    }

                    @Override
                    public void onLoadMore() {
                        // Incremented before the request; onLoadError undoes this if the request
                        // fails.
                        pageNumber++;
                        presenter.loadIncomeList(pageNumber, 10L);
                    }
                });
        presenter.loadIncomeList(pageNumber, 10L);
    }

    @Override
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_head_tips:
                View contentView = LayoutInflater.from(this)
                        .inflate(R.layout.item_tips_popupwindow_big, null, false);
                TextView tipsView = contentView.findViewById(R.id.tv_pop_tips);
                tipsView.setText(R.string.shop_income_tips);
                // The popup is anchored under the tips icon and shifted 22 dp to the left.
                PopupHelper.showAsDropDown(contentView, tipsIcon, DensityUtil.dip2px(this, -22), 0);
                break;
            default:
                break;
        }
    }

    public final void initViews() {
        recyclerView = findViewById(R.id.prv_income_record);

    }

    @Override
    public void onIncomeLoaded(ShopInComeListVo listVo) {
        // An empty or missing page only stops the refresh indicator; the list, the total and
        // pageNumber are left as they are.
        if (listVo == null || listVo.getResults() == null || listVo.getResults().size() == 0) {
            recyclerView.refreshComplete();
            return;
        }
        // Rows are placed using the page number from the response, not the pageNumber field.
        recordAdapter.setPageData(listVo.getPageNum(), listVo.getResults());
        moneyView.setText(MoneyFormatter.format(listVo.getTotalRevenue()));
        // Only page 1 ends the pull-to-refresh state; later pages end through loadMoreComplete.
        if (listVo.getPageNum() == 1) {
            recyclerView.refreshComplete();
        }
        // With totalCount 25, holding 20 rows passes false so more can load. Holding 25 passes
        // true, and the no-more hint is hidden only when no rows are held.
        if (listVo.getTotalCount() > recordAdapter.getDataCount()) {
            recyclerView.loadMoreComplete(false);
        } else {
            recyclerView.loadMoreComplete(true);
            recyclerView.setHideNoLoadMoreHint(recordAdapter.getDataCount() == 0);
        }

    }

    @Override
    public void onLoadError(String t, Long pageNum) {
        // 加载失败时回退页码
        if (pageNum > 1) {
            // If page 3 fails, the field goes back to 2, so the next load more asks for 3 again;
            // if page 1 fails, the field stays at 1.
            pageNumber--;
        } else {
            pageNumber = 1;
        }
        // The refresh indicator is stopped on every error; the server message is shown only when
        // it is non-empty.
        recyclerView.refreshComplete();
        if (!TextUtils.isEmpty(t)) {
            showToast(t);
        }
    }
}
