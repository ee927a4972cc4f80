/*
 * Checks two things about a beauty choice made on a BeautyPanel. First, it reaches that panel's
 * pusher through a BeautyProxy. Second, when a new panel is only given a proxy for another pusher,
 * the same level is applied there, so the choice outlives the panel that made it.
 */
package com.wellatra.livestreamingsdk;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.tencent.rtmp.TXLivePusher;
import com.wellatra.livestreamingsdk.beauty.BeautyPanel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BeautyProxy;

@RunWith(RobolectricTestRunner.class)
public class BeautyPanelTest {

    @Test
    public void chosenBeautyReachesThePusherAndIsAppliedToTheNextOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TXLivePusher pusher = new TXLivePusher(activity);
        BeautyPanel panel = new BeautyPanel(activity);
        panel.setProxy(new BeautyProxy(pusher));

        // Item 3 of the beauty type at level 7 sets the whiteness level, which the pusher's beauty
        // manager records by key.
        panel.choose(BeautyPanel.ITEM_TYPE_BEAUTY, 3, 7);
        assertEquals(7f, pusher.getBeautyManager().settings.get("WhitenessLevel"));

        TXLivePusher next = new TXLivePusher(activity);
        // No choice is made on this panel; setting the proxy alone must push the remembered level
        // of 7.
        new BeautyPanel(activity).setProxy(new BeautyProxy(next));
        assertEquals(7f, next.getBeautyManager().settings.get("WhitenessLevel"));
    }
}
