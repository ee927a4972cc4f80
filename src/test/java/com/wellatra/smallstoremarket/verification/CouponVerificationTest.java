package com.wellatra.smallstoremarket.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.smallstoremarket.verification.activity.VerificationRecordDetailActivity;
import com.wellatra.smallstoremarket.R;
import com.wellatra.smallstoremarket.verification.activity.VerificationActivity;
import com.wellatra.smallstoremarket.verification.presenter.PasswordVerificationPresenter;
import com.wellatra.smallstoremarket.verification.presenter.VerificationRecordPresenter;
import com.wellatra.smallstoremarket.verification.vo.CouponInfoVO;
import com.wellatra.smallstoremarket.verification.vo.VerificationRecordVO;
import com.wellatra.smallstorepublic.MerchantBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.PasswordVerificationView;
import unnamed.VerificationCallback;

@RunWith(RobolectricTestRunner.class)
public class CouponVerificationTest {
    private MerchantBackend backend;
    private CouponInfoVO coupon;
    private VerificationRecordVO records;

    @Before
    public void start() throws Exception {
        backend = new MerchantBackend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** A customer's coupon code is found, verified once on the confirm page (a second time is refused) and recorded; its detail page shows the coupon. */
    @Test
    public void couponCodeIsVerifiedOnce() throws Exception {
        long templateId = backend.post("kaleidoProcess/getResultByKaleido", "{\"appApiName\":\"ECApp.coupon.createCoupon\",\"param\":"
                + "{\"name\":\"满20减5\",\"cashTicketCondition\":20,\"cashTicketAmt\":5,\"stock\":10,\"expireDateType\":2,\"expDayCount\":7}}")
                .get("cardTemplateId").getAsLong();
        String code = backend.post("_stub/coupon/take", "{\"param\":{\"pid\":\"" + backend.session.account.wid
                + "\",\"cardTemplateId\":" + templateId + ",\"phone\":\"13900000000\"}}").get("code").getAsString();

        PasswordVerificationPresenter search = new PasswordVerificationPresenter();
        search.setView(new PasswordVerificationView() {
            @Override
            public Context getContext() {
                return MerchantBackend.context();
            }

            @Override
            public void showCouponInfo(CouponInfoVO couponInfoVO) {
                coupon = couponInfoVO;
            }

            @Override
            public void onError(String message) {
            }
        });
        search.searchCoupon(code);
        MerchantBackend.await(() -> coupon != null);
        assertEquals("满20减5", coupon.getKeyValues().get(0).getValue());

        Intent confirm = new Intent(MerchantBackend.context(), VerificationActivity.class)
                .putExtra("couponInfo", coupon).putExtra("code", code);
        VerificationActivity page = Robolectric.buildActivity(VerificationActivity.class, confirm).setup().get();
        page.findViewById(R.id.bt_verification).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btConfirm).performClick();
        MerchantBackend.await(page::isFinishing);

        VerificationActivity again = Robolectric.buildActivity(VerificationActivity.class, confirm).setup().get();
        again.findViewById(R.id.bt_verification).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btConfirm).performClick();
        MerchantBackend.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvContent) != null
                && "该券码已核销".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvContent)).getText().toString()));
        assertTrue(!again.isFinishing());

        VerificationRecordPresenter list = new VerificationRecordPresenter();
        list.setView(new VerificationCallback() {
            @Override
            public Context getContext() {
                return MerchantBackend.context();
            }

            @Override
            public void onSuccess(VerificationRecordVO data) {
                records = data;
            }

            @Override
            public void onError(String message) {
            }
        });
        list.loadRecords(1);
        MerchantBackend.await(() -> records != null);
        assertEquals(code, records.getPageList().get(0).getCode());

        VerificationRecordDetailActivity detail = Robolectric.buildActivity(VerificationRecordDetailActivity.class,
                new Intent(MerchantBackend.context(), VerificationRecordDetailActivity.class).putExtra("code", code)).setup().get();
        MerchantBackend.await(() -> detail.couponInfoLayout.getChildCount() > 0);
        TextView name = (TextView) ((ViewGroup) ((ViewGroup) detail.couponInfoLayout.getChildAt(0)).getChildAt(0)).getChildAt(1);
        assertEquals("满20减5", name.getText().toString());
    }
}
