/*
 * Robolectric tests of adding an ID card with photos picked through the components image picker.
 * setUp grants permissions, writes two small photo files and registers Pictures as the media
 * store, so the picker's gallery query returns those two files. pick walks one side of the card
 * through the save page, the media sheet, the picker and optionally the preview, then hands each
 * activity's result back to its caller by hand, because the activities are built separately.
 * LiveTestSupport provides the backend that the saved card is read from, and it is stopped after
 * every test.
 */
package com.wellatra.components.uploader;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.wellatra.base.activity.IdentitySaveActivity;
import com.wellatra.components.uploader.activity.ImagePickerActivity;
import com.wellatra.components.uploader.activity.PreviewActivity;
import com.wellatra.components.uploader.activity.WMMediaPickerDialog;
import com.wellatra.livestreamingsdk.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import unnamed.IdentitySaveBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ID card's photos picked through components' image picker, as the new-card page opens it:
 * the sheet's gallery option lists the pictures of the device's media store; a picture is
 * selected (the first one previewed), confirmed and uploaded; a card asking for photos is refused
 * while a side has none, and saved with both.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagePickerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private LiveTestSupport live;
    private File front, back;

    @Before
    public void setUp() throws Exception {
        live = new LiveTestSupport();
        Application app = RuntimeEnvironment.getApplication();
        // Camera and both storage permissions are granted up front, so the picker lists pictures
        // without asking; the permission test below takes two of them back.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        front = folder.newFile("front.jpg");
        Files.write(front.toPath(), "front".getBytes());
        back = folder.newFile("back.jpg");
        Files.write(back.toPath(), "back".getBytes());
        Pictures.front = front;
        Pictures.back = back;
        // Pictures is registered under the media store's authority, so the picker's gallery query
        // on this authority is answered by it.
        Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);
    }

    @After
    public void tearDown() {
        live.stop();
    }

    /** The device's media store: its pictures, newest first (the back photo was taken last). */
    public static class Pictures extends ContentProvider {
        /**
         * The files are kept in static fields because Robolectric creates the provider instance
         * itself, so setUp has no instance to pass them to.
         */
        static File front, back;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE,
                    MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATE_TAKEN, MediaStore.Images.Media.SIZE});
            // Only the external images URI gets rows, and every other URI gets an empty cursor
            // with the same columns. Both rows sit in bucket 7, so the picker shows one album with
            // two pictures: back at position 0 and front at position 1.
            if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                cursor.addRow(new Object[]{back.getPath(), "image/jpeg", 7, "Camera", 2000L, 4});
                cursor.addRow(new Object[]{front.getPath(), "image/jpeg", 7, "Camera", 1000L, 5});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private static View cell(RecyclerView grid, int position) {
        // The grid is laid out at 1080 × 1920 so that the wanted position has a view holder to
        // click; otherwise findViewHolderForAdapterPosition would return null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Taps a side's row, then the sheet's gallery; selects the picture at position (none when -1),
     * previewing it first when asked, confirms, and hands the result back as the picker would.
     */
    private void pick(IdentitySaveActivity save, View row, int position, boolean preview) throws Exception {
        row.performClick();
        // The save page starts the sheet for a result, and the sheet is built from that same
        // intent so that its result can later be matched to the request.
        ShadowActivity.IntentForResult sheetRequest = shadowOf(save).getNextStartedActivityForResult();
        WMMediaPickerDialog sheet = Robolectric.buildActivity(WMMediaPickerDialog.class, sheetRequest.intent).setup().get();
        sheet.galleryText.performClick();
        ShadowActivity.IntentForResult pickerRequest = shadowOf(sheet).getNextStartedActivityForResult();
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, pickerRequest.intent).setup().get();
        // The picture list loads asynchronously, so the test waits until both media store rows are
        // in the adapter before it taps anything.
        LiveTestSupport.await(() -> picker.mediaAdapter.getItemCount() == 2);
        assertEquals("相机胶卷", picker.titleText.getText().toString());
        // Position -1 skips the selection, so confirming hands back an empty pick.
        if (position >= 0) {
            cell(picker.recyclerView, position).performClick();
        }
        if (preview) {
            picker.previewText.performClick();
            ActivityController<PreviewActivity> previewPage = Robolectric.buildActivity(PreviewActivity.class, shadowOf(picker).getNextStartedActivity()).setup();
            PreviewActivity previewScreen = previewPage.get();
            // The preview shows only the one selected picture. Since this branch is used with
            // position 1, that picture is the front file.
            assertEquals(1, previewScreen.viewPager.getAdapter().getCount());
            assertEquals(front.getPath(), previewScreen.mediaFiles.get(0).getPath());
            previewScreen.backButton.performClick();
            assertTrue(previewScreen.isFinishing());
            // Android then takes the finished preview down; its pager shows the picker's selection,
            // which the confirm below clears.
            previewPage.pause().stop().destroy();
        }
        // Confirming finishes the picker with its result, and that result is passed to the sheet,
        // which in turn finishes and passes its own result to the save page.
        picker.confirmLabel.performClick();
        assertTrue(picker.isFinishing());
        shadowOf(sheet).receiveResult(pickerRequest.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue(sheet.isFinishing());
        shadowOf(save).receiveResult(sheetRequest.intent, shadowOf(sheet).getResultCode(), shadowOf(sheet).getResultIntent());
    }

    /**
     * Without the storage permission the picker asks for the one it checks, read; on this
     * platform write storage is never granted, so the user granting what is asked lists the
     * pictures.
     */
    @Test
    public void pickerAsksForTheReadPermissionItChecks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both storage permissions are taken back so that the picker, once opened, must ask for
        // them.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class,
                new Intent().putExtra("MAX_COUNT", 1).putExtra("SHOW_IMAGE", true)).setup().get();
        String[] asked = shadowOf(picker).getLastRequestedPermission().requestedPermissions;
        int[] results = new int[asked.length];
        for (int i = 0; i < asked.length; i++) {
            // Every requested permission except write storage is granted, both in the results
            // array and on the application, so the permission checks that follow agree with the
            // reply.
            boolean granted = !Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(asked[i]);
            results[i] = granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            if (granted) {
                shadowOf(app).grantPermissions(asked[i]);
            }
        }
        // The reply goes to the picker with the request code it used. The picker must stay open
        // and load the two pictures, which shows that it only needs read.
        picker.onRequestPermissionsResult(shadowOf(picker).getLastRequestedPermission().requestCode, asked, results);
        assertFalse(picker.isFinishing());
        LiveTestSupport.await(() -> picker.mediaAdapter.getItemCount() == 2);
    }

    @Test
    public void cardSavedWithPickedPhotos() throws Exception {
        IdentitySaveActivity save = Robolectric.buildActivity(IdentitySaveActivity.class,
                new Intent().putExtra("customer_wid", 8002L).putExtra("needUploadIdentity", true)).setup().get();
        IdentitySaveBinding form = save.binding;
        form.nameInput.setText("张三");
        form.idInput.setText("11010519491231002X");

        // An empty pick leaves the front side without a photo, so the save is refused with a toast
        // and the page stays open.
        pick(save, form.contentLayout, -1, false);
        form.label.performClick();
        assertEquals("请上传身份证人像面", ShadowToast.getTextOfLatestToast());
        assertFalse(save.isFinishing());

        pick(save, form.contentLayout, 1, true);
        // The front photo is uploaded asynchronously; once its URL is set, the next row is shown,
        // and saving is refused again, this time for the back side.
        LiveTestSupport.await(() -> save.getViewModel().getFrontUrl() != null);
        assertEquals(View.VISIBLE, form.rowThree.getVisibility());
        form.label.performClick();
        assertEquals("请上传身份证国徽面", ShadowToast.getTextOfLatestToast());

        // Position 0 is the back file, the newest row. Once its URL is set, saving finishes the
        // page with RESULT_OK.
        pick(save, form.bottomLayout, 0, false);
        LiveTestSupport.await(() -> save.getViewModel().getBackUrl() != null);
        form.label.performClick();
        LiveTestSupport.await(save::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(save).getResultCode());
        // The backend holds exactly one card for customer 8002, with a front and a back URL that
        // differ, because two different files were uploaded.
        List<Map<String, Object>> cards = live.backend.addresses().cards(8002L);
        assertEquals(1, cards.size());
        assertNotNull(cards.get(0).get("idCardFrontUrl"));
        assertNotNull(cards.get(0).get("idCardBackUrl"));
        assertFalse(cards.get(0).get("idCardFrontUrl").equals(cards.get(0).get("idCardBackUrl")));
    }
}
