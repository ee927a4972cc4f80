/*
 * Shows a paged, pull-to-refresh list of coupons and returns the one the user taps to the calling
 * activity as a JSON string under the "chose_coupon" extra. The presenter's loadCoupons is driven
 * by pageIndex. Results come back through onCouponsLoaded, and failures through onLoadError, which
 * keeps pageIndex in step with what is on screen. When the permission check passes, a right
 * navigation button opens coupon creation with request code 10087, and a RESULT_OK reply refreshes
 * the list.
 */
package com.wellatra.livestreamingsdk.coupon.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.base.mvp.v2.activity.MvpBaseActivity;
import com.wellatra.common.widget.refresh.ArrowRefreshHeader;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.base.model.PagedResponse;
import com.wellatra.livestreamingsdk.coupon.presenter.LiveCouponListPresenter;
import com.wellatra.livestreamingsdk.coupon.resp.CouponResp;
import com.wellatra.livestreamingsdk.widget.LSLoadingMoreFooter;

import unnamed.BizPermissions;
import unnamed.CouponAdapter;
import unnamed.LiveCouponListView;
import unnamed.CouponNavigator;
import unnamed.DensityUtils;
import unnamed.ColorDividerItemDecoration;
import unnamed.PullRefreshHelper;
import unnamed.ToastUtil;

@PresenterInject(LiveCouponListPresenter.class)
public class ChooseCouponsActivity extends MvpBaseActivity<LiveCouponListPresenter> implements LiveCouponListView {

    /**
     * The 1-based page most recently requested. Load-more increments it before the request, and
     * onLoadError moves it back if that page fails.
     */
    public int pageIndex = 1;
    public PullRecyclerView pullRecyclerView;
    public CouponAdapter couponAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_coupons);

        mNaviBarHelper.setStyle(getResources().getColor(R.color.colorPrimary), Color.WHITE, false);
        mNaviBarHelper.setTitle("选择优惠券");
        // The right button is shown only with this permission. onNaviRightClick repeats the same
        // check, so a click without it does nothing.
        if (BizPermissions.getInstance().getEcCouponNew()) {
            mNaviBarHelper.setRightTextWithColor("新建", getResources().getColor(R.color.colorAccent));
        }
        pullRecyclerView = findViewById(R.id.prv_coupons);
        LSLoadingMoreFooter footView = new LSLoadingMoreFooter(this);
        pullRecyclerView.setFootView(footView);
        ArrowRefreshHeader arrowRefreshHeader = new ArrowRefreshHeader(this);
        TextView textView = arrowRefreshHeader.findViewById(R.id.refresh_status_textview);
        textView.setTextColor(getResources().getColor(R.color.color_66));
        pullRecyclerView.setRefreshHeader(arrowRefreshHeader);

        couponAdapter = new CouponAdapter(this);
        PullRefreshHelper helper = PullRefreshHelper.create(this).bindWithDecoration(pullRecyclerView, new ColorDividerItemDecoration(0, DensityUtils.dp(this, 15), 0, 0, 0));
        helper.setAdapter(couponAdapter);

        helper.setLoadListener(new PullRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes onCouponsLoaded clear the adapter before adding items,
                // so a refresh replaces the list instead of appending to it.
                pageIndex = 1;
                presenter.loadCoupons(pageIndex, 10, 3);
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request. For example, with pages 1 and 2 shown, pageIndex
                // goes from 2 to 3; if page 3 fails, onLoadError sets it back to 2, so the next
                // load-more asks for page 3 again.
                pageIndex++;
                presenter.loadCoupons(pageIndex, 10, 3);
            }
        });

        // Return the selected coupon as JSON to the caller
        couponAdapter.setListener(new CouponAdapter.CouponSelectListener() {
            @Override
            public void onCouponSelected(CouponResp coupon) {
                // Gson writes every field of the chosen coupon, and it leaves out null fields by
                // default. The result is set before finish() so the caller receives it.
                Intent intent = new Intent();
                Gson gson = new Gson();
                intent.putExtra("chose_coupon", gson.toJson(coupon));
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // First load after setup; pageIndex is still 1 here, so this is treated like a refresh.
        presenter.loadCoupons(pageIndex, 10, 3);

    }

    @Override
    public void onNaviRightClick(View v) {
        if (BizPermissions.getInstance().getEcCouponNew()) {
            CouponNavigator.openCouponCreate(this, 10087);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request code 10087 refreshes the list; cancelled or other
        // results leave it unchanged.
        if ((requestCode == 10087) && (resultCode == RESULT_OK)) {
            pullRecyclerView.refresh();
        }
    }

    @Override
    public void showToast(int strResId) {
        ToastUtil.makeText(this, getString(strResId), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(CharSequence charSequence) {
        ToastUtil.makeText(this, charSequence, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToastLong(CharSequence charSequence) {
        ToastUtil.makeText(this, charSequence, Toast.LENGTH_LONG).show();
    }


    @Override
    public void onCouponsLoaded(PagedResponse<CouponResp> pageData) {
        // Page 1 ends the refresh spinner and drops the old items before the new ones are added.
        if (pageData.getPageNum() == 1) {
            pullRecyclerView.refreshComplete();
            couponAdapter.clearCoupons();
        }
        couponAdapter.addCoupons(pageData.getPageList());
        // Compares how many items are held with the server's total. For example, with totalCount
        // 23 and page size 10, the adapter holds 23 after page 3, so true is passed; after page 2
        // it holds 20, so false is passed.
        if (couponAdapter.getItemCount() >= pageData.getTotalCount()) {
            pullRecyclerView.loadMoreComplete(true);
        } else {
            pullRecyclerView.loadMoreComplete(false);
        }
    }

    @Override
    public void onLoadError(String errors, int pageNum) {
        // pageNum is the page whose request failed, supplied by the presenter. A failed load-more
        // rolls the counter back by one; a failed page 1 resets it and stops the refresh spinner.
        if (pageNum > 1) {
            pageIndex -= 1;
            pullRecyclerView.loadMoreComplete(false);
        } else {
            pageIndex = 1;
            pullRecyclerView.refreshComplete();
        }
        // TextUtils.isEmpty also covers null, so an exception without a message shows no toast.
        if (!TextUtils.isEmpty(errors)) {
            showToast(errors);
        }
    }
}
