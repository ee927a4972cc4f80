/*
 * Hosts CertificationTipDialog in a plain BaseActivity and clicks the dialog's positive button. It
 * then checks that the host started CertificationActivity for a result with the dialog's
 * REQUEST_CERTIFICATION code, which is the code the homes' result handling receives.
 */
package com.wellatra.media.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.wellatra.live.R;
import com.wellatra.media.base.activity.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import unnamed.CertificationTipDialog;

/**
 * The homes' certification tip: its "去认证" opens the certification for result 1097, on
 * which the homes run the pre-check again.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificationTipTest {

    @Test
    public void goingToCertifyOpensTheCertificationForTheHomesResult() {
        ActivityController<BaseActivity> host = Robolectric.buildActivity(BaseActivity.class);
        // The theme is set between build and setup, so it is in place before onCreate runs.
        host.get().setTheme(R.style.AppTheme);
        host.setup();
        CertificationTipDialog tip = new CertificationTipDialog();
        tip.show(host.get().getFragmentManager(), "CertificationTipDialog");
        // show() commits its transaction asynchronously; idling the main looper runs it, so
        // getDialog() is not null on the next line.
        ShadowLooper.idleMainLooper();
        ((AlertDialog) tip.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets anything the click posted run before the started activities are read.
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult started = shadowOf(host.get()).getNextStartedActivityForResult();
        assertEquals(CertificationActivity.class.getName(), started.intent.getComponent().getClassName());
        // The for-result record keeps the request code with the intent, so the code can be
        // compared directly.
        assertEquals(CertificationTipDialog.REQUEST_CERTIFICATION, started.requestCode);
    }
}
