/*
 * Hosts the home's anchor card fragment in a bare BaseActivity and checks what it renders from the
 * backend's anchor record: the nickname, the three counters, the badge in the nickname's end
 * drawable, and which screen each click starts. setUp writes the counters into the backend record
 * before any fragment exists, so the card's first requests already see them. The show helper
 * themes and sets up the host, then commits the fragment synchronously.
 */
package com.wellatra.media.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.wellatra.live.R;
import com.wellatra.livestreamingsdk.LiveTestSupport;
import com.wellatra.media.base.activity.BaseActivity;
import com.wellatra.media.base.activity.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.math.BigDecimal;

import backend.AnchorOperations;
import unnamed.LiveMainUserInfoFragment;

/**
 * The home's anchor card: the stand-in's counters as the card shows them, the business
 * school link, and the certification badge; an uncertified anchor's name opens the certification.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveMainUserInfoTest {
    private LiveTestSupport live;
    private AnchorOperations.Anchor anchor;

    @Before
    public void setUp() throws Exception {
        live = new LiveTestSupport();
        // The backend's live record for the session account; changing its fields here or in a test
        // changes what the card loads.
        anchor = live.backend.anchors().of(live.session.account);
        anchor.fansNum = 12345;
        anchor.commentsNum = 88;
        anchor.totalSale = new BigDecimal("1999.5");
    }

    @After
    public void tearDown() {
        live.stop();
    }

    private LiveMainUserInfoFragment show(ActivityController<BaseActivity> host) {
        // The theme is applied before setup, because setup runs onCreate and inflation with
        // whatever theme is set by then.
        host.get().setTheme(R.style.AppTheme);
        host.setup();
        LiveMainUserInfoFragment card = new LiveMainUserInfoFragment();
        // commitNow attaches the card before returning, so its views exist when the test starts
        // waiting on them.
        host.get().getFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();
        return card;
    }

    @Test
    public void anUncertifiedAnchorsCardShowsTheCountersAndLeadsToCertification() throws Exception {
        ActivityController<BaseActivity> host = Robolectric.buildActivity(BaseActivity.class);
        LiveMainUserInfoFragment card = show(host);
        // Three loads arrive independently: the school-link response, the badge drawable, and the
        // counters replacing the initial "0" comment count. Asserting before all three land would
        // race.
        LiveTestSupport.await(() -> card.schoolUrlResp != null && card.nicknameView.getCompoundDrawables()[2] != null
                && !"0".equals(card.commentView.getText().toString()));
        assertEquals(live.session.account.nickName, card.nicknameView.getText().toString());
        // 12345 fans are shown in units of ten thousand: 12345 / 10000 = 1.2345, displayed as
        // 1.2万.
        assertEquals("1.2万", card.fansView.getText().toString());
        assertEquals("88", card.commentView.getText().toString());
        // totalSale 1999.5 is shown with a yuan sign and its own scale, not padded to 1999.50.
        assertEquals("¥1999.5", card.salesView.getText().toString());
        // Compound drawables come as left, top, right, bottom, so index 2 is the end badge; an
        // uncertified anchor gets unauthIcon.
        assertEquals(card.unauthIcon, card.nicknameView.getCompoundDrawables()[2]);

        card.nicknameView.performClick();
        // getNextStartedActivity removes the intent it returns, so the banner check below sees
        // only the banner's intent.
        Intent certification = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(CertificationActivity.class.getName(), certification.getComponent().getClassName());

        card.bannerView.performClick();
        Intent school = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), school.getComponent().getClassName());
    }

    @Test
    public void aCertifiedAnchorGetsTheBadgeAndNoLink() throws Exception {
        anchor.certified = true;
        ActivityController<BaseActivity> host = Robolectric.buildActivity(BaseActivity.class);
        LiveMainUserInfoFragment card = show(host);
        LiveTestSupport.await(() -> card.nicknameView.getCompoundDrawables()[2] != null);
        assertEquals(card.authIcon, card.nicknameView.getCompoundDrawables()[2]);
        card.nicknameView.performClick();
        // A certified anchor's nickname click starts nothing.
        assertNull(shadowOf(host.get()).getNextStartedActivity());
        // Waiting here lets the school-link request finish before tearDown stops the backend.
        LiveTestSupport.await(() -> card.schoolUrlResp != null);
    }
}
