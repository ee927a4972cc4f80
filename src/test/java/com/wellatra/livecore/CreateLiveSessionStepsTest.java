/*
 * Covers step 1 of live creation against a class-wide BackendServer. stepOne logs in, grants the
 * pages' permissions and waits for the default title. start types a title and taps start after the
 * click-debounce pause. The first test walks the cover through the picker dialog, gallery result
 * and crop result, then checks the step-2 intent and the backend room's title and cover. The
 * second test shows an empty title and a missing cover are each refused with a toast before any
 * session is made.
 */
package com.wellatra.livecore;

import android.Manifest;
import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.wellatra.livecore.player.activity.CreateLiveSessionStep1Activity;
import com.wellatra.livemanagernew.LogoffTest;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import backend.BackendServer;
import backend.LiveOperations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Two-step live creation: step 1 (title and cover) creates the session on the backend stand-in and
 * goes on to step 2 with its room id; a session without a title or a cover is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateLiveSessionStepsTest {
    /**
     * Shared by both tests; each test logs in with its own phone number on the same server.
     */
    private static BackendServer backend;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty(Host.HOST_SETTING, backend.baseUrl());
        LogoffTest.backendFor(backend);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty(Host.HOST_SETTING);
    }

    /** Step 1 as the app opens it, once the stand-in's default title has filled the title field. */
    private static CreateLiveSessionStep1Activity stepOne(String phone) throws Exception {
        LogoffTest.login(phone);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE);
        CreateLiveSessionStep1Activity step1 = Robolectric.buildActivity(CreateLiveSessionStep1Activity.class).setup().get();
        // The default title ends with the first-session suffix once the backend's answer has
        // filled the field.
        LogoffTest.await(() -> step1.etScreeningName.getDefText().toString().endsWith("的第1场直播"));
        return step1;
    }

    /** Types the title and, a moment later (clicks close together count once), taps start. */
    private static void start(CreateLiveSessionStep1Activity step1, String title) throws InterruptedException {
        // Focus first, then the text, so the field edits as if typed.
        step1.etScreeningName.requestFocus();
        step1.etScreeningName.setText(title);
        Thread.sleep(350);
        step1.findViewById(R.id.btn_start).performClick();
    }

    @Test
    public void stepOneCreatesTheSessionAndOpensStepTwo() throws Exception {
        CreateLiveSessionStep1Activity step1 = stepOne("13800006161");

        // Cover: the picker's gallery choice, cropped, uploaded to the media stand-in.
        step1.findViewById(R.id.riv_cover).performClick();
        step1.getFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        // The cover chooser is a dialog fragment added with an empty tag.
        DialogFragment chooser = (DialogFragment) step1.getFragmentManager().findFragmentByTag("");
        chooser.getDialog().findViewById(R.id.picture).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(step1).getNextStartedActivityForResult();
        File photo = folder.newFile("cover.jpg");
        // Any bytes do; only the file's presence matters for the result URI.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(step1).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowActivity.IntentForResult crop = shadowOf(step1).getNextStartedActivityForResult();
        assertEquals(CropViewActivity.class.getName(), crop.intent.getComponent().getClassName());
        // Writes the crop output to the path the crop intent asked for, as CropViewActivity would,
        // then answers OK with no data.
        Files.write(new File(crop.intent.getStringExtra("saveCropImgPath")).toPath(), new byte[]{4, 5, 6});
        shadowOf(step1).receiveResult(crop.intent, Activity.RESULT_OK, null);
        // The change-cover label shows once the upload has finished.
        LogoffTest.await(() -> step1.tvChangeCover.getVisibility() == View.VISIBLE);

        start(step1, "春季新品直播");
        LogoffTest.await(() -> step1.roomId != null);
        ShadowActivity.IntentForResult toStep2 = shadowOf(step1).getNextStartedActivityForResult();
        // Step 2 is started for a result with request code 1040.
        assertEquals(1040, toStep2.requestCode);
        assertEquals("com.wellatra.livecore.player.activity.CreateLiveSessionStep2Activity",
                toStep2.intent.getComponent().getClassName());
        // The room id extra is read under the key "romom_id", which step 2's intent uses.
        long roomId = toStep2.intent.getLongExtra("romom_id", 0);
        assertEquals(step1.roomId.longValue(), roomId);

        LiveOperations.Room room = backend.live().room(roomId);
        assertEquals("春季新品直播", room.title);
        // The cover URL must point under the backend's media path, which proves the upload went to
        // the server.
        assertTrue(room.coverImgUrl.startsWith(backend.baseUrl() + "_stub/media/"));
    }

    @Test
    public void aSessionWithoutTitleOrCoverIsRefused() throws Exception {
        CreateLiveSessionStep1Activity step1 = stepOne("13800006262");
        // The empty title is checked first, so the cover message appears only once a title is
        // given.
        start(step1, "");
        assertEquals("请输入直播标题，吸引更多的粉丝", ShadowToast.getTextOfLatestToast());

        start(step1, "春季新品直播");
        assertEquals("请上传直播封面图", ShadowToast.getTextOfLatestToast());
        // Lets any posted work run, so the null checks below would also catch a late start.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(step1).getNextStartedActivityForResult());
        assertNull(step1.roomId);
    }
}
