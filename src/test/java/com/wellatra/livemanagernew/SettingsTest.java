/*
 * Drives the manager app's settings screens under Robolectric against an in-process BackendServer,
 * whose base URL is published through the Host system property and handed to
 * LogoffTest.backendFor. Each test logs in with its own phone number, builds an activity, clicks
 * through its views, and then checks three things: the intents and request codes it starts, the
 * local session, and the account and media the backend recorded. Started child screens are never
 * run by Robolectric. Their results are fed back by hand with receiveResult, or the child is built
 * directly from the captured intent.
 */
package com.wellatra.livemanagernew;

import android.Manifest;
import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.wellatra.livemanagernew.activity.ChangeNickNameActivity;
import com.wellatra.livemanagernew.activity.LogoffActivity;
import com.wellatra.livemanagernew.activity.setting.AppInfoActivity;
import com.wellatra.livemanagernew.activity.setting.PersonalActivity;
import com.wellatra.livemanagernew.activity.setting.SettingActivity;
import com.wellatra.livestreamingsdk.utils.photo.CropViewActivity;
import com.wellatra.saas.common.Host;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

import backend.BackendServer;
import backend.Sessions;
import unnamed.SessionManager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settings: the screen opens personal info and app info and logs out; a new head image is uploaded to the
 * media store and saved with the account, and a changed nickname comes back from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static BackendServer backend;

    /**
     * A fresh directory for each test, removed by JUnit afterwards; it holds the file returned as
     * the gallery pick.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
        // Set before any activity is built so the screens in these tests send their requests to
        // this backend.
        System.setProperty(Host.HOST_SETTING, backend.baseUrl());
        LogoffTest.backendFor(backend);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        // Clearing the property keeps later test classes from resolving the host to a server that
        // has stopped.
        System.clearProperty(Host.HOST_SETTING);
    }

    @Test
    public void settingsOpenPersonalInfoAndAppInfo() throws Exception {
        LogoffTest.login("13800007777");
        // setup() runs create, start and resume, so the screen has sent its account request before
        // the waits below.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView auth = settings.findViewById(R.id.tv_auth_info);
        // The stand-in's anchor is not certified ("11"): the label stays and opens certification.
        LogoffTest.await(() -> auth.hasOnClickListeners());
        assertEquals("未认证", auth.getText().toString());

        settings.findViewById(R.id.cl_personal).performClick();
        // The personal page is opened for a result with request code 3000.
        ShadowActivity.IntentForResult personal = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(PersonalActivity.class.getName(), personal.intent.getComponent().getClassName());
        assertEquals(3000, personal.requestCode);
        // startActivityForResult also records the intent in the plain started-activity queue.
        // Popping it here makes the next getNextStartedActivity return the app-info intent rather
        // than this one.
        shadowOf(settings).getNextStartedActivity();

        // clickTimeMills is the screen's last-click time used by its double-tap guard. Zeroing it
        // lets a second click only milliseconds after the first get through.
        settings.clickTimeMills = 0; // not a double tap
        settings.findViewById(R.id.cl_security).performClick();
        Intent appInfo = shadowOf(settings).getNextStartedActivity();
        assertEquals(AppInfoActivity.class.getName(), appInfo.getComponent().getClassName());

        // App info: an account that manages no other stores goes on to the log-off screen.
        Activity info = Robolectric.buildActivity(AppInfoActivity.class, appInfo).setup().get();
        info.findViewById(R.id.tv_logoff).performClick();
        Intent[] next = new Intent[1];
        // The log-off screen starts only after a backend reply and is read from the application's
        // queue. The one-element array lets the polling lambda keep the intent it found.
        LogoffTest.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()) != null);
        assertEquals(LogoffActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void logoutClearsTheSessionAndOpensTheLogin() throws Exception {
        LogoffTest.login("13800009999");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.tv_logout).performClick();
        // The logout click shows a confirm dialog fragment tagged "DialogHelper2". Executing
        // pending transactions adds it now, so findFragmentByTag does not return null.
        settings.getFragmentManager().executePendingTransactions();
        DialogFragment confirm = (DialogFragment) settings.getFragmentManager().findFragmentByTag("DialogHelper2");
        confirm.getDialog().findViewById(R.id.btConfirm).performClick();
        // Confirming logs out asynchronously; the screen finishing marks the end, after which the
        // session must hold no account.
        LogoffTest.await(settings::isFinishing);
        assertFalse(SessionManager.getInstance().hasAccount());
        assertEquals("com.wellatra.livemanager.activity.RegisterAndLoginActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewHeadImageAndNicknameReachTheStandIn() throws Exception {
        Sessions.Account account = LogoffTest.login("13800008888");
        // Granted up front so the gallery choice below is not held up by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        PersonalActivity page = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        // Waits until the page shows the nickname the backend holds for this account, so its
        // initial load is over before any click.
        LogoffTest.await(() -> account.nickName.equals(page.nickNameText.getText().toString()));

        // Head image: the picker's gallery choice, then the crop screen writes its output.
        page.findViewById(R.id.cl_portraitArea).performClick();
        page.getFragmentManager().executePendingTransactions();
        // Adding the chooser fragment and idling the main looper lets its dialog be created; the
        // chooser is registered under an empty tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment chooser = (DialogFragment) page.getFragmentManager().findFragmentByTag("");
        chooser.getDialog().findViewById(R.id.picture).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(page).getNextStartedActivityForResult();
        // 101 is the request code the page uses for the gallery pick, so the result below must be
        // sent with that intent.
        assertEquals(101, gallery.requestCode);
        File photo = folder.newFile("head.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // Returning the file's URI as the gallery result makes the page start the crop screen with
        // an output path in its extras.
        shadowOf(page).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowActivity.IntentForResult crop = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(CropViewActivity.class.getName(), crop.intent.getComponent().getClassName());
        byte[] cropped = {4, 5, 6, 7};
        // The crop screen never runs, so the test writes the cropped bytes to the path the page
        // asked for and reports success with no data.
        Files.write(new File(crop.intent.getStringExtra("saveCropImgPath")).toPath(), cropped);
        shadowOf(page).receiveResult(crop.intent, Activity.RESULT_OK, null);

        String mediaUrl = backend.baseUrl() + "_stub/media/";
        LogoffTest.await(() -> account.headImg != null && account.headImg.startsWith(mediaUrl));
        // For a URL such as base + "_stub/media/abc/head.jpg" the remainder is "abc/head.jpg", and
        // the media id is "abc".
        String mediaId = account.headImg.substring(mediaUrl.length()).split("/")[0];
        // The backend must hold the cropped bytes 4,5,6,7, not the picked file's 1,2,3, proving
        // the crop output is what was uploaded.
        assertArrayEquals(cropped, backend.media().file(mediaId));
        // The new image address must also reach the locally stored session account, not only the
        // backend.
        LogoffTest.await(() -> account.headImg.equals(SessionManager.getInstance().getAccount().getHeadImg()));

        // Nickname: the editor saves it; back on the page it is read again from the stand-in.
        page.clickTimeMills = 0;
        page.findViewById(R.id.cl_nickArea).performClick();
        ShadowActivity.IntentForResult nickRequest = shadowOf(page).getNextStartedActivityForResult();
        ChangeNickNameActivity editor = Robolectric.buildActivity(ChangeNickNameActivity.class, nickRequest.intent).setup().get();
        ((EditText) editor.findViewById(R.id.nickInput)).setText("新店主");
        // The navigation bar's right button saves the nickname to the backend; the editor then
        // finishes with a result.
        editor.mNaviBarHelper.naviBar.getRlRight().performClick();
        LogoffTest.await(editor::isFinishing);
        // The editor's result code and intent are passed back to the page by hand, which makes the
        // page reload the nickname from the backend.
        shadowOf(page).receiveResult(nickRequest.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        LogoffTest.await(() -> "新店主".equals(page.nickNameText.getText().toString()));
        assertEquals("新店主", account.nickName);
        // Saving the nickname must leave the head image uploaded earlier in place on the account.
        assertTrue(account.headImg.startsWith(mediaUrl));
    }
}
