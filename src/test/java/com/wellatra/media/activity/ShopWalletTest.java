/*
 * Tests the small store's wallet screens against the backend's money records. setUp records one
 * sale of 100.00 with a 0.60 charge for the session's account and marks the card bound; tests then
 * edit that wallet record directly before opening a screen. openPanel hosts ShopMoneyFragment in a
 * bare BaseActivity and waits for its amounts, while openWithdraw starts the withdraw screen with
 * a name and card number in its intent.
 */
package com.wellatra.media.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.wellatra.live.R;
import com.wellatra.livestreamingsdk.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;

import backend.MoneyOperations;
import com.wellatra.media.base.activity.BaseActivity;
import unnamed.ShopMoneyFragment;

/**
 * The small store's wallet: the withdraw screen shows the stand-in's withdrawable amount,
 * a withdrawal is recorded by the stand-in and listed on the withdrawal records; without a bound
 * card the shop panel's withdraw opens the card binding, whose form the stand-in stores.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopWalletTest {
    private LiveTestSupport live;
    private MoneyOperations.Wallet wallet;

    @Before
    public void setUp() throws Exception {
        live = new LiveTestSupport();
        // 100.00 less 0.60 leaves 99.40 withdrawable, the amount the screens below show.
        live.backend.money().sale(live.session.account, "E1001", new BigDecimal("100.00"), new BigDecimal("0.60"));
        // The backend's live wallet record; the tests read cardStatus, withdrawals and
        // withdrawable from it after each action.
        wallet = live.backend.money().of(live.session.account);
        wallet.cardStatus = MoneyOperations.CARD_BOUND;
    }

    @After
    public void tearDown() {
        live.stop();
    }

    private ShopMoneyFragment openPanel(ActivityController<BaseActivity> host) throws Exception {
        host.get().setTheme(R.style.AppTheme);
        host.setup();
        ShopMoneyFragment panel = new ShopMoneyFragment();
        host.get().getFragmentManager().beginTransaction().add(android.R.id.content, panel).commitNow();
        // The amounts arrive from a request, so the panel is only returned once withdrawableAmount
        // is set.
        LiveTestSupport.await(() -> panel.withdrawableAmount != null);
        return panel;
    }

    private ShopWithdrawActivity openWithdraw() {
        Intent intent = new Intent().putExtra("name", "张三").putExtra("cardNo", "6222021234567890");
        return Robolectric.buildActivity(ShopWithdrawActivity.class, intent).setup().get();
    }

    @Test
    public void aWithdrawalOfTheBalanceIsRecordedAndListed() throws Exception {
        ShopWithdrawActivity withdraw = openWithdraw();
        LiveTestSupport.await(() -> withdraw.withdrawableAmount != null);
        assertEquals("99.40", withdraw.moneyView.getText().toString());
        // The card number is masked to its last four digits in groups of four: 6222021234567890
        // becomes **** **** **** 7890.
        assertEquals("**** **** **** 7890", withdraw.cardNoView.getText().toString());
        assertTrue(withdraw.withdrawButton.isClickable());

        withdraw.withdrawButton.performClick();
        LiveTestSupport.await(() -> withdraw.withdrawSuccess);
        assertEquals(1, wallet.withdrawals.size());
        // compareTo rather than equals, since BigDecimal.equals also compares scale and 0 would
        // not equal 0.00.
        assertEquals(0, BigDecimal.ZERO.compareTo(wallet.withdrawable));
        Intent next = shadowOf(withdraw).getNextStartedActivity();
        assertEquals(ShopMoneyWithdrawRecordingActivity.class.getName(), next.getComponent().getClassName());

        ShopMoneyWithdrawRecordingActivity records = Robolectric.buildActivity(ShopMoneyWithdrawRecordingActivity.class, next).setup().get();
        LiveTestSupport.await(() -> records.adapter.getDataCount() > 0);
        // The records screen shows the withdrawn 99.40, the whole balance taken.
        assertEquals("99.40", records.moneyView.getText().toString());
    }

    @Test
    public void withdrawingWithoutACardOpensTheBindingWhichTheStandInStores() throws Exception {
        wallet.cardStatus = MoneyOperations.NO_CARD;
        ActivityController<BaseActivity> host = Robolectric.buildActivity(BaseActivity.class);
        ShopMoneyFragment panel = openPanel(host);
        // The sale total is shown as "¥ " plus two decimals, while the withdrawable line shows the
        // net 99.40.
        assertEquals("¥ 100.00", panel.jyAmountText.getText().toString());
        assertEquals("99.40", panel.withdrawAmountText.getText().toString());

        panel.withdrawButton.performClick();
        Intent[] bind = new Intent[1];
        LiveTestSupport.await(() -> (bind[0] = shadowOf(host.get()).getNextStartedActivity()) != null);
        assertEquals(ShopBindCardActivity.class.getName(), bind[0].getComponent().getClassName());
        // The binding screen is opened with a non-empty tips text.
        assertTrue(bind[0].getStringExtra("tips").length() > 0);

        ShopBindCardActivity form = Robolectric.buildActivity(ShopBindCardActivity.class, bind[0]).setup().get();
        form.nameEdit.setText("张三");
        form.cardNoEdit.setText("6222021234567890");
        form.idEdit.setText("11010519491231002X");
        // A phone number beginning with 2 is rejected: right after the click the wallet is still
        // unbound.
        form.phoneEdit.setText("23800000000");
        form.agreementCheckBox.setChecked(true);
        form.bindButton.performClick();
        assertEquals(MoneyOperations.NO_CARD, wallet.cardStatus);

        form.phoneEdit.setText("13800000000");
        // Resetting lastClickTime lets the second tap, made straight after the first, go through.
        form.lastClickTime = 0;
        form.bindButton.performClick();
        LiveTestSupport.await(form::isFinishing);
        assertEquals(MoneyOperations.CARD_BOUND, wallet.cardStatus);
        // The backend stores the card number entered on the form.
        assertEquals("6222021234567890", wallet.cardNo);
    }

    @Test
    public void leavingThePanelBeforeTheDelayedBindingOpensNothing() throws Exception {
        // A status other than NO_CARD and CARD_BOUND: the panel answers the withdraw tap with a
        // toast first.
        wallet.cardStatus = 9;
        ActivityController<BaseActivity> host = Robolectric.buildActivity(BaseActivity.class);
        ShopMoneyFragment panel = openPanel(host);

        panel.withdrawButton.performClick();
        LiveTestSupport.await(() -> ShadowToast.shownToastCount() > 0);
        // The panel is removed before the delayed task runs; idling three seconds of looper time
        // then runs anything that was scheduled.
        host.get().getFragmentManager().beginTransaction().remove(panel).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Nothing is started once the panel is gone.
        assertNull(shadowOf(host.get()).getNextStartedActivity());
    }

    @Test
    public void nothingToWithdrawKeepsTheButtonOff() throws Exception {
        wallet.withdrawable = BigDecimal.ZERO;
        ShopWithdrawActivity withdraw = openWithdraw();
        LiveTestSupport.await(() -> withdraw.withdrawableAmount != null);
        // A zero balance is shown as 0.00 and the withdraw button is not clickable.
        assertEquals("0.00", ((TextView) withdraw.findViewById(R.id.tv_with_draw_money)).getText().toString());
        assertFalse(withdraw.withdrawButton.isClickable());
    }
}
