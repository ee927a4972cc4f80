/*
 * Starts BigImageDisplayActivity with a URL list under "img_urls" and the image to open under
 * "img_url_current", then reads the ViewPager position and the counter. The counter shows the
 * index plus one over the list size and follows later page changes.
 */
package com.wellatra.base;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.wellatra.base.activity.BigImageDisplayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/**
 * The full-screen image pager opens on the current image and counts the pages from 1.
 */
@RunWith(RobolectricTestRunner.class)
public class BigImageDisplayTest {

    @Test
    public void opensOnTheCurrentImageAndCountsFromOne() {
        // "b" is the second URL, so the pager opens at index 1 and the counter reads 2/3.
        Intent intent = new Intent()
                .putStringArrayListExtra("img_urls", new ArrayList<>(Arrays.asList("file:///a.png", "file:///b.png", "file:///c.png")))
                .putExtra("img_url_current", "file:///b.png");
        BigImageDisplayActivity page = Robolectric.buildActivity(BigImageDisplayActivity.class, intent).setup().get();
        ViewPager pager = page.findViewById(R.id.vp_images);
        TextView count = page.findViewById(R.id.tv_count);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", count.getText().toString());

        // A page change updates the counter in place: index 2 reads 3/3.
        pager.setCurrentItem(2);
        assertEquals("3/3", count.getText().toString());
    }

    @Test
    public void opensOnTheFirstImageWhenTheCurrentOneIsNotListed() {
        // "z" is not in the list, so the page falls back to index 0, which reads 1/2.
        Intent intent = new Intent()
                .putStringArrayListExtra("img_urls", new ArrayList<>(Arrays.asList("file:///a.png", "file:///b.png")))
                .putExtra("img_url_current", "file:///z.png");
        BigImageDisplayActivity page = Robolectric.buildActivity(BigImageDisplayActivity.class, intent).setup().get();
        ViewPager pager = page.findViewById(R.id.vp_images);
        TextView count = page.findViewById(R.id.tv_count);
        assertEquals(0, pager.getCurrentItem());
        assertEquals("1/2", count.getText().toString());
    }
}
