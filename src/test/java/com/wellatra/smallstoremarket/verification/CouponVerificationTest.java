/*
 * Checks coupon verification under Robolectric against a local backend. The first test creates a
 * coupon template, issues one code through a stub endpoint and searches that code on the password
 * page. The confirm page is built from the recorded intent and verifies the code once; built again
 * from the same intent, it is refused and stays open. The records page lists the code, and its row
 * opens a detail page that shows the coupon's name. The second test searches a code that was never
 * issued and expects a one-button dialog with the reason and no next page.
 */
package com.wellatra.smallstoremarket.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.smallstoremarket.R;
import com.wellatra.smallstoremarket.verification.activity.PasswordVerificationActivity;
import com.wellatra.smallstoremarket.verification.activity.VerificationActivity;
import com.wellatra.smallstoremarket.verification.activity.VerificationRecordActivity;
import com.wellatra.smallstoremarket.verification.activity.VerificationRecordDetailActivity;
import com.wellatra.smallstorepublic.MerchantBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Coupon verification: a customer's code typed on the password page finds its coupon,
 * the confirm page verifies it once (a second time is refused), and the records page lists it and
 * opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponVerificationTest {
    /**
     * A new backend per test, so no code has been issued or verified at the start.
     */
    private MerchantBackend backend;

    @Before
    public void start() throws Exception {
        backend = new MerchantBackend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void couponCodeIsVerifiedOnce() throws Exception {
        // Creates the template through the app's API and keeps its cardTemplateId for issuing a
        // code.
        long templateId = backend.post("kaleidoProcess/getResultByKaleido", "{\"appApiName\":\"ECApp.coupon.createCoupon\",\"param\":"
                + "{\"name\":\"满20减5\",\"cashTicketCondition\":20,\"cashTicketAmt\":5,\"stock\":10,\"expireDateType\":2,\"expDayCount\":7}}")
                .get("cardTemplateId").getAsLong();
        // Issues one coupon of that template to a phone number for the merchant's wid and keeps
        // the returned code.
        String code = backend.post("_stub/coupon/take", "{\"param\":{\"pid\":\"" + backend.session.account.wid
                + "\",\"cardTemplateId\":" + templateId + ",\"phone\":\"13900000000\"}}").get("code").getAsString();

        PasswordVerificationActivity search = Robolectric.buildActivity(PasswordVerificationActivity.class).setup().get();
        search.passwordInput.setText(code);
        search.searchButton.performClick();
        // The lookup is asynchronous, so the test waits with peek, which leaves the intent queued
        // for getNextStartedActivity below.
        MerchantBackend.await(() -> shadowOf(search).peekNextStartedActivity() != null);
        Intent confirm = shadowOf(search).getNextStartedActivity();
        assertEquals(VerificationActivity.class.getName(), confirm.getComponent().getClassName());
        // The confirm page gets the code as the "code" extra.
        assertEquals(code, confirm.getStringExtra("code"));

        VerificationActivity page = Robolectric.buildActivity(VerificationActivity.class, confirm).setup().get();
        page.findViewById(R.id.bt_verification).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btConfirm).performClick();
        // The first verification, once confirmed in the dialog, finishes the page.
        MerchantBackend.await(page::isFinishing);

        // The same intent again sends the already verified code a second time.
        VerificationActivity again = Robolectric.buildActivity(VerificationActivity.class, confirm).setup().get();
        again.findViewById(R.id.bt_verification).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btConfirm).performClick();
        // The refusal comes as a dialog whose text says the code is already verified; the wait
        // needs both the view and its text.
        MerchantBackend.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvContent) != null
                && "该券码已核销".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvContent)).getText().toString()));
        // A refused verification leaves the page open.
        assertTrue(!again.isFinishing());

        search.findViewById(R.id.tv_verification_record).performClick();
        VerificationRecordActivity records = Robolectric.buildActivity(VerificationRecordActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        // The list is laid out only after the adapter holds its two items, so its rows are bound.
        MerchantBackend.await(() -> records.adapter.getItemCount() == 2);
        records.recyclerView.measure(0, 0);
        records.recyclerView.layout(0, 0, 480, 800);
        // findViewById returns the first matching row, which must show the verified code.
        TextView recorded = records.recyclerView.findViewById(R.id.tv_code);
        assertEquals(code, recorded.getText().toString());
        ((View) recorded.getParent()).performClick();
        Intent detailIntent = shadowOf(records).getNextStartedActivity();
        assertEquals(code, detailIntent.getStringExtra("code"));

        VerificationRecordDetailActivity detail = Robolectric.buildActivity(VerificationRecordDetailActivity.class, detailIntent).setup().get();
        MerchantBackend.await(() -> detail.couponInfoLayout.getChildCount() > 0);
        // The name is the second child of the first child of the first row in the coupon info
        // layout.
        TextView name = (TextView) ((ViewGroup) ((ViewGroup) detail.couponInfoLayout.getChildAt(0)).getChildAt(0)).getChildAt(1);
        assertEquals("满20减5", name.getText().toString());
    }

    /** A code the shop never issued is refused: the dialog says why and offers one button to go on. */
    @Test
    public void unknownCodeIsRefusedWithItsReason() throws Exception {
        PasswordVerificationActivity search = Robolectric.buildActivity(PasswordVerificationActivity.class).setup().get();
        // A code that was never issued.
        search.passwordInput.setText("000000000000");
        search.searchButton.performClick();
        // The wait needs the dialog's content view, not only the dialog, before reading the
        // reason.
        MerchantBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvContent) != null);
        TextView reason = ShadowDialog.getLatestDialog().findViewById(R.id.tvContent);
        TextView button = ShadowDialog.getLatestDialog().findViewById(R.id.btConfirm);
        assertEquals("券码不存在", reason.getText().toString());
        // The dialog offers one visible button whose text means "got it".
        assertEquals(android.view.View.VISIBLE, button.getVisibility());
        assertEquals("我知道了", button.getText().toString());
        // A refused code starts no confirm page.
        assertEquals(null, shadowOf(search).getNextStartedActivity());
    }
}
