/*
 * Builds a fresh WXEntryActivity for each response and hands it a SendMessageToWX.Resp with a
 * chosen errCode. It then checks the toast and how many share-result broadcasts the application
 * has seen. The count is cumulative over the test: the cancelled answer must leave it at 0, and
 * the successful one then makes it 1.
 */
package com.wellatra.media.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** WeChat's share result; only a sent share is broadcast, every result closes. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    private long shareResults(Application app) {
        // Counts every broadcast with the share-result action sent since the test began, not just
        // the latest one.
        return shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "com.wellatra.saas.share_result".equals(i.getAction())).count();
    }

    private WXEntryActivity answer(int errCode) {
        WXEntryActivity screen = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup().get();
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        screen.onResp(resp);
        // Every answer must finish the activity, whatever the code.
        assertTrue(screen.isFinishing());
        return screen;
    }

    @Test
    public void aSentShareIsBroadcastAndACancelledOneOnlyShown() {
        Application app = RuntimeEnvironment.getApplication();
        answer(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("分享取消", ShadowToast.getTextOfLatestToast());
        assertEquals(0, shareResults(app));

        answer(BaseResp.ErrCode.ERR_OK);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, shareResults(app));
    }
}
