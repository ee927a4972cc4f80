/*
 * Uploads a three-byte temporary file as an image through PhotoChooseHelper, launched from a
 * goods-attach screen, against a LiveTestSupport backend. The test then checks the URL that
 * arrives in onSuccess: its prefix, the stored bytes read back by the media id taken from it, and
 * the file name at its end.
 */
package com.wellatra.livestreamingsdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.wellatra.livestreamingsdk.goods.activity.LiveAttachGoodsActivity;
import com.wellatra.livestreamingsdk.utils.upload.FileType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import unnamed.PhotoChooseHelper;

/**
 * A live cover picked on a live screen is uploaded by PhotoChooseHelper to the
 * media center on the stand-in, and the stored file's address comes back to the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CoverUploadTest {
    private LiveTestSupport live;

    @Before
    public void setUp() throws Exception {
        live = new LiveTestSupport();
    }

    @After
    public void tearDown() {
        live.stop();
    }

    @Test
    public void aPickedCoverIsUploadedAndItsAddressComesBack() throws Exception {
        LiveAttachGoodsActivity activity = Robolectric.buildActivity(LiveAttachGoodsActivity.class).setup().get();
        File cover = File.createTempFile("cover", ".jpg");
        Files.write(cover.toPath(), new byte[]{1, 2, 3});
        String[] url = new String[1];
        // The URL arrives through the callback, so it is kept in a one-element array that the wait
        // below polls.
        PhotoChooseHelper.create(activity).setCallback(new PhotoChooseHelper.PhotoCallback() {
            @Override
            public void onSuccess(String imagePath, int isVideo, String videoPreview) {
                url[0] = imagePath;
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onProgress(int progress) {
            }
        }).upload(cover, FileType.Image);

        LiveTestSupport.await(() -> url[0] != null);
        assertTrue(url[0].startsWith(live.backend.baseUrl() + "_stub/media/image-"));
        // For a URL ending in "/_stub/media/image-7/cover123.jpg", the second-to-last segment
        // "image-7" is the media id and the last is the file's own name.
        String mediaId = url[0].split("/")[url[0].split("/").length - 2];
        assertArrayEquals(new byte[]{1, 2, 3}, live.backend.media().file(mediaId));
        assertEquals(cover.getName(), url[0].substring(url[0].lastIndexOf('/') + 1));
    }
}
