/*
 * Tests the nickname editor using LiveTestSupport's session and backend. One test empties the
 * field and taps save in the title bar, expecting a toast, the editor still open and the backend's
 * nickname unchanged. The other opens the editor from the profile screen, saves a new name, then
 * feeds the editor's result back to the profile, checking both the profile's text and the
 * LoginSession account.
 */
package com.wellatra.media.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.wellatra.livestreamingsdk.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.LoginSession;

/**
 * The nickname: ChangeNickNameActivity as the profile (MineMsgActivity) opens it; the new
 * name goes to the stand-in and back to the profile, an empty one is refused before any request.
 */
@RunWith(RobolectricTestRunner.class)
public class NickNameTest {
    private LiveTestSupport live;

    @Before
    public void setUp() throws Exception {
        live = new LiveTestSupport();
    }

    @After
    public void tearDown() {
        live.stop();
    }

    private ChangeNickNameActivity open() {
        // Builds the same extra the profile screen puts on its intent, so the editor opens
        // prefilled with the current name.
        Intent intent = new Intent().putExtra("nickName", live.session.account.nickName);
        return Robolectric.buildActivity(ChangeNickNameActivity.class, intent).setup().get();
    }

    @Test
    public void anEmptyNicknameIsRefused() throws Exception {
        ChangeNickNameActivity screen = open();
        assertEquals(live.session.account.nickName, screen.nickInput.getText().toString());
        screen.clearButton.performClick();
        // Saving is triggered from the title bar's right-hand layout rather than a separate
        // button.
        screen.titleBar.titleView.mLlRight.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        String before = live.session.account.nickName;
        // The pause gives any request time to reach the backend; an unchanged name afterwards
        // shows the empty nickname never got there.
        Thread.sleep(300);
        assertEquals(before, live.session.account.nickName);
    }

    @Test
    public void aNewNicknameIsSavedByTheStandInAndShownOnTheProfile() throws Exception {
        MineMsgActivity profile = Robolectric.buildActivity(MineMsgActivity.class, new Intent()).setup().get();
        assertEquals(live.session.account.nickName, profile.nickNameView.getText().toString());
        profile.nickAreaLayout.performClick();
        Intent edit = shadowOf(profile).getNextStartedActivity();
        assertEquals(ChangeNickNameActivity.class.getName(), edit.getComponent().getClassName());

        ChangeNickNameActivity screen = Robolectric.buildActivity(ChangeNickNameActivity.class, edit).setup().get();
        assertEquals(live.session.account.nickName, screen.nickInput.getText().toString());
        screen.nickInput.setText("小张直播");
        screen.titleBar.titleView.mLlRight.performClick();
        // The looper is idled on each poll because the screen finishes on the main thread after
        // the reply arrives.
        LiveTestSupport.await(() -> {
            ShadowLooper.idleMainLooper();
            return screen.isFinishing();
        });
        assertEquals("小张直播", live.session.account.nickName);
        // 3000 is the result code the editor sets on a successful save.
        assertEquals(3000, shadowOf(screen).getResultCode());

        // Delivers the editor's code and data to the profile as onActivityResult would, which
        // updates both its view and the session's account.
        shadowOf(profile).receiveResult(edit, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertEquals("小张直播", profile.nickNameView.getText().toString());
        assertEquals("小张直播", LoginSession.getInstance().getAccount().getNickName());
    }
}
