/*
 * A base screen for picking a coupon, whose subclasses supply the coupons, react to a pick, clear
 * earlier state and navigate back. onCreate builds the list once from getCouponList and shows the
 * empty view when no coupon is present. Tapping a coupon goes through selectCoupon, which records
 * it and then calls onCouponSelected. The navigation bar's right button clears the choice, calls
 * clearCouponState and then goBack, in that order.
 */
package com.wellatra.smallstoretrade.common.balance.baseactivity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.CouponCodeListVO;

import java.util.List;

import unnamed.CouponListAdapter;

/**
 * 选择优惠券：列出订单可用的券，点选一张即用它；"不使用"清掉所选的券再返回。
 */
public abstract class BaseSelectCouponActivity extends MvpBaseActivity {
    public RecyclerView couponList;
    public TextView emptyView;
    public CouponListAdapter adapter;
    /**
     * Null when no coupon is chosen, including after the right button is pressed.
     */
    public CouponCodeListVO selectedCoupon;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ectrade_bill_activity_coupon);
        mNaviBarHelper.setTitle("优惠券");
        mNaviBarHelper.setRightText("不使用", getResources().getColor(R.color.color_000000));
        couponList = findViewById(R.id.rv_coupon);
        emptyView = findViewById(R.id.tv_coupon_empty);
        adapter = new CouponListAdapter(this);
        couponList.setLayoutManager(new LinearLayoutManager(this));
        couponList.setAdapter(adapter);
        // Called from inside onCreate, so a subclass must be able to answer before any of its own
        // code that runs after super.onCreate. A null result counts as no coupons.
        List<CouponCodeListVO> coupons = getCouponList();
        if (coupons != null) {
            adapter.getCoupons().addAll(coupons);
        }
        // Refreshes the list whether or not coupons were added, so an empty list still draws.
        adapter.notifyDataSetChanged();
        // Checks the adapter's list rather than coupons, so a null result and an empty one both
        // show the empty view.
        emptyView.setVisibility(adapter.getCoupons().isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void selectCoupon(CouponCodeListVO coupon) {
        // Stored before the hook runs, so onCouponSelected can read the new choice from
        // selectedCoupon.
        selectedCoupon = coupon;
        onCouponSelected();
    }

    @Override
    public void onNaviRightClick(View v) {
        super.onNaviRightClick(v);
        // Cleared before clearCouponState and goBack, so both see that no coupon is selected.
        selectedCoupon = null;
        clearCouponState();
        goBack();
    }

    /** "不使用": the coupons chosen before are dropped. */
    public void clearCouponState() {
    }

    /** 订单可用的优惠券 */
    public abstract List<CouponCodeListVO> getCouponList();

    /** 选中 selectedCoupon 之后 */
    public abstract void onCouponSelected();

    /** 返回结算页 */
    public abstract void goBack();
}
