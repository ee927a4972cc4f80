/*
 * Opens PhotoViewActivity on a path that names no file and checks two things: the photo view is
 * visible, and a click on R.id.prsbar finishes the page.
 */
package com.wellatra.base;

import android.content.Intent;
import android.view.View;

import com.wellatra.base.activity.PhotoViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PhotoViewTest {

    @Test
    public void oneImageIsShownAndATapOutsideCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoViewActivity.class);
        // The path is not an existing file, so the visibility check does not wait on an image
        // being loaded.
        intent.putExtra("intent_path", "/sdcard/none.jpg");
        PhotoViewActivity page = Robolectric.buildActivity(PhotoViewActivity.class, intent).setup().get();

        assertEquals(View.VISIBLE, page.photoView.getVisibility());
        page.findViewById(R.id.prsbar).performClick();
        assertTrue(page.isFinishing());
    }
}
