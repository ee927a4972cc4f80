package com.wellatra.livestreamingsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.wellatra.livestreamingsdk.coupon.activity.ChooseCouponsActivity;
import com.wellatra.livestreamingsdk.coupon.resp.CouponResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Coupons during the live (job 5): the coupon picker lists the shop's coupons from the stand-in,
 * and a picked coupon goes back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseCouponsActivityTest {
    private LiveTestSupport live;

    @Before
    public void setUp() throws Exception {
        live = new LiveTestSupport();
        live.call("kaleidoProcess/getResultByKaleido", "ECApp.coupon.createCoupon",
                "{\"name\":\"直播专享券\",\"cashTicketAmt\":\"5\",\"stock\":20}");
    }

    @After
    public void tearDown() {
        live.stop();
    }

    @Test
    public void theShopsCouponsAreListedAndThePickedOneGoesBack() throws Exception {
        ChooseCouponsActivity activity = Robolectric.buildActivity(ChooseCouponsActivity.class).setup().get();
        LiveTestSupport.await(() -> activity.couponAdapter.getItemCount() > 0);
        assertEquals(1, activity.couponAdapter.getItemCount());
        CouponResp coupon = activity.couponAdapter.coupons.get(0);
        assertEquals("直播专享券", coupon.getCouponName());

        activity.couponAdapter.listener.onCouponSelected(coupon);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("直播专享券", new Gson().fromJson(result.getStringExtra("chose_coupon"), CouponResp.class).getCouponName());
    }
}
