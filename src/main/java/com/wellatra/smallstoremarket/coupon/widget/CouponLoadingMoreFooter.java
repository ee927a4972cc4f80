package com.wellatra.smallstoremarket.coupon.widget;

import android.content.Context;

import com.wellatra.common.widget.refresh.LoadingMoreFooter;

/**
 * The coupon list's load-more footer: the common footer with the coupon page's end text.
 */
public class CouponLoadingMoreFooter extends LoadingMoreFooter {

    public CouponLoadingMoreFooter(Context context) {
        super(context);
    }

    @Override
    public void setState(int state) {
        super.setState(state);
        if (state == STATE_NOMORE) {
            getmText().setText("没有更多优惠券了");
        }
    }
}
