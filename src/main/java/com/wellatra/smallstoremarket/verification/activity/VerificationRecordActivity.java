/*
 * Shows the coupon verification records as a paged, pull-to-refresh list grouped under date
 * headers. onCreate loads page 1, pulling down resets to page 1, and scrolling to the end asks for
 * the next page, each through the presenter's loadRecords. onSuccess and onError are the
 * presenter's callbacks: they rebuild the adapter items from displayItems, stop both indicators
 * and keep pageNum in step with what was actually loaded. Tapping a record opens its detail by
 * code.
 */
package com.wellatra.smallstoremarket.verification.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.smallstoremarket.R;
import com.wellatra.smallstoremarket.verification.presenter.VerificationRecordPresenter;
import com.wellatra.smallstoremarket.verification.vo.VerificationRecordItemVO;
import com.wellatra.smallstoremarket.verification.vo.VerificationRecordVO;

import java.util.ArrayList;
import java.util.List;

import unnamed.MultiTypeAdapter;
import unnamed.OnItemClickListener;
import unnamed.PullRefreshHelper;
import unnamed.StringItemViewBinder;
import unnamed.StringUtils4;
import unnamed.VerificationCallback;
import unnamed.VerificationNavigator;
import unnamed.VerificationRecordItemViewBinder;

@PresenterInject({VerificationRecordPresenter.class})
public class VerificationRecordActivity extends MvpBaseActivity<VerificationRecordPresenter> implements VerificationCallback {
    public MultiTypeAdapter adapter;
    public VerificationRecordItemViewBinder itemBinder;
    public PullRecyclerView recyclerView;
    // The page that the last request asked for; onSuccess clears the list when it is 1, so it must
    // be set before each loadRecords call.
    public int pageNum = 1;
    // Mixed list handed to the adapter: String entries are date headers drawn by
    // StringItemViewBinder, and VerificationRecordItemVO entries are records.
    public List<Object> displayItems = new ArrayList();
    // Headers already shown; kept across pages so that a date group continuing on the next page
    // gets no second header.
    public List<String> consumeDateGroups = new ArrayList();

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.ecmarket_activity_verification_record);
        this.mNaviBarHelper.setNaviTitle(R.string.eccommon_coupon_verification_record);
        initRecyclerView();
        this.presenter.loadRecords(this.pageNum);
    }

    public final void initRecyclerView() {
        this.recyclerView = (PullRecyclerView) findViewById(R.id.rv_verification_record);
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
        this.adapter = multiTypeAdapter;
        multiTypeAdapter.register(String.class, new StringItemViewBinder());
        VerificationRecordItemViewBinder verificationRecordItemViewBinder = new VerificationRecordItemViewBinder();
        this.itemBinder = verificationRecordItemViewBinder;
        this.adapter.register(VerificationRecordItemVO.class, verificationRecordItemViewBinder);
        PullRefreshHelper helper = PullRefreshHelper.from(this).bind(this.recyclerView, false);
        helper.setAdapter(this.adapter);
        helper.setListener(new PullRecyclerView.PullListener() {
            @Override
            public void onLoadMore() {
                // The page number is raised before the request and is lowered again on error.
                VerificationRecordActivity.this.pageNum++;
                VerificationRecordActivity.this.presenter.loadRecords(VerificationRecordActivity.this.pageNum);
            }

            @Override
            public void onRefresh() {
                // Only the headers are reset here. displayItems is cleared when page 1 comes back.
                VerificationRecordActivity.this.consumeDateGroups.clear();
                VerificationRecordActivity.this.pageNum = 1;
                VerificationRecordActivity.this.presenter.loadRecords(VerificationRecordActivity.this.pageNum);
            }
        });
        this.itemBinder.setOnItemClickListener(new OnItemClickListener<VerificationRecordItemVO>() {
            @Override
            public void onItemClick(View view, int i, VerificationRecordItemVO verificationRecordItemVO) {
                // The detail screen is opened with only the record's code and loads the rest
                // itself.
                VerificationNavigator.openRecordDetail(VerificationRecordActivity.this, verificationRecordItemVO.getCode());
            }
        });
    }

    /** Appends the records, putting a date header before the first record of each new date group. */
    public final void addItems(List<VerificationRecordItemVO> list) {
        for (VerificationRecordItemVO verificationRecordItemVO : list) {
            if (!this.consumeDateGroups.contains(verificationRecordItemVO.getConsumeDateGroup())) {
                if (!StringUtils4.isEmptyList(this.displayItems)) {
                    Object obj = this.displayItems.get(this.displayItems.size() - 1);
                    // The record just before a new header loses its underline. Example: records A
                    // and B on one date and C on another give [date1, A, B, date2, C], with B's
                    // underline turned off.
                    if (obj != null && (obj instanceof VerificationRecordItemVO)) {
                        ((VerificationRecordItemVO) obj).setShowUnderLine(false);
                    }
                }
                this.consumeDateGroups.add(verificationRecordItemVO.getConsumeDateGroup());
                this.displayItems.add(verificationRecordItemVO.getConsumeDateGroup());
            }
            this.displayItems.add(verificationRecordItemVO);
        }
    }

    @Override
    public void onSuccess(VerificationRecordVO verificationRecordVO) {
        // z means there are no more pages. It stays true only when a page after the first comes
        // back null or empty; an empty page 1 just shows an empty list without marking the end.
        boolean z = true;
        if (this.pageNum == 1) {
            this.displayItems.clear();
        }
        if (verificationRecordVO != null && !StringUtils4.isEmptyList(verificationRecordVO.getPageList())) {
            addItems(verificationRecordVO.getPageList());
            z = false;
        } else if (this.pageNum <= 1) {
            z = false;
        }
        // The whole list is set each time, so appended pages and a cleared page 1 both come from
        // displayItems.
        this.adapter.setItems(this.displayItems);
        this.recyclerView.refreshComplete();
        // Both indicators are stopped because the same callback answers both a refresh and a
        // load-more.
        this.recyclerView.loadMoreComplete();
        if (!z) {
            return;
        }
        this.recyclerView.setNoMore(true);
    }

    @Override
    public void onError(String str) {
        if (this.pageNum > 1) {
            this.pageNum--;
        }
        // As in onSuccess, both indicators are stopped because either gesture may have started the
        // failed request; the list itself is left as it was.
        this.recyclerView.refreshComplete();
        this.recyclerView.loadMoreComplete();
        showToast(str);
    }
}
