/*
 * Robolectric tests that drive the base library's sample activities by clicks and check the
 * toasts, fields and started intents those clicks leave. Three helpers hide the layouts: pick
 * opens an entry's list dialog and taps one item, buttons reads the labels of a button row, and
 * tap clicks a row's button by its label. Each activity is built with setup(), so it is already
 * resumed when the clicks arrive. The toast checks read only the latest toast, so each one has to
 * come straight after the click that raised it.
 */
package com.wellatra.base;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.content.Intent;

import com.wellatra.base.example.SampleFunctionViewActivity;
import com.wellatra.base.example.SampleRouterActivity;
import com.wellatra.base.example.SampleTabActivity;
import com.wellatra.base.example.mvvm.activity.TestMVActivity;
import com.wellatra.base.example.commonview.SampleCommonActivity;
import com.wellatra.base.widget.function.FunctionView;
import com.wellatra.livestreamingsdk.LiveTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.RouterUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/**
 * The base library's samples: the common-view page's item lists remember the pick of lists one,
 * two and four (list three leaves it), list four opens under the title bar, which stays on the page,
 * and the fifth entry opens the function sample, whose grid reports its taps and whose button rows
 * are rebuilt by their taps; the router sample opens its route's page, and the MVVM sample shows the
 * merchant's currency.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseSamplesTest {

    /**
     * Clicks the entry, idles the main looper so the dialog it posts is shown, taps the item at
     * the given index inside R.id.ll_dialog_items, and idles again. The closing assertFalse means
     * every call here expects an item tap to dismiss its dialog.
     */
    private static void pick(SampleCommonActivity page, int entry, int item) {
        page.findViewById(entry).performClick();
        ShadowLooper.idleMainLooper();
        // getLatestDialog returns the most recently shown dialog, so this depends on the entry
        // click having just shown a new one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup items = dialog.findViewById(R.id.ll_dialog_items);
        items.getChildAt(item).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    /**
     * The labels sit in the row's first child, not in the row itself. Each child is cast to
     * TextView, so a child of any other type throws ClassCastException.
     */
    private static List<String> buttons(LinearLayout row) {
        ViewGroup group = (ViewGroup) row.getChildAt(0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            names.add(((TextView) group.getChildAt(i)).getText().toString());
        }
        return names;
    }

    private static void tap(LinearLayout row, String name) {
        ViewGroup group = (ViewGroup) row.getChildAt(0);
        for (int i = 0; i < group.getChildCount(); i++) {
            if (((TextView) group.getChildAt(i)).getText().toString().equals(name)) {
                group.getChildAt(i).performClick();
                return;
            }
        }
        // When no label matches, the test fails and lists the labels that were there, for example
        // "充值2 not in [余额调整, 充值]".
        throw new AssertionError(name + " not in " + buttons(row));
    }

    @Test
    public void commonSampleRemembersPicksAndOpensTheFunctionSample() {
        SampleCommonActivity page = Robolectric.buildActivity(SampleCommonActivity.class).setup().get();
        // The title bar's parent is kept so that the assertSame after list four proves the bar was
        // not moved to another parent.
        View titleBar = page.mNaviBarHelper.naviBar;
        ViewGroup titleParent = (ViewGroup) titleBar.getParent();

        pick(page, R.id.tv_dialog_style_one, 1);
        assertEquals(1, page.selectedIndex);
        assertEquals("content-----不需要物流==1", ShadowToast.getTextOfLatestToast());

        // List three shows its toast but leaves selectedIndex at 1, the value from the first pick.
        pick(page, R.id.tv_dialog_style_three, 2);
        assertEquals("content-----重新打开对话==2", ShadowToast.getTextOfLatestToast());
        assertEquals(1, page.selectedIndex);

        pick(page, R.id.tv_dialog_style_four, 2);
        assertEquals(2, page.selectedIndex);
        assertSame(titleParent, titleBar.getParent());

        // The fifth entry starts an activity instead of showing a dialog, so no idle or dialog
        // lookup is needed.
        page.findViewById(R.id.tv_dialog_style_five).performClick();
        assertEquals(SampleFunctionViewActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void functionSampleReportsTapsAndRebuildsItsButtons() {
        SampleFunctionViewActivity page = Robolectric.buildActivity(SampleFunctionViewActivity.class).setup().get();
        FunctionView grid = page.findViewById(R.id.function);
        // Idling lets the grid bind its holders. findViewHolderForAdapterPosition returns null for
        // any position that has not been laid out.
        ShadowLooper.idleMainLooper();
        assertEquals(3, grid.getAdapter().getItemCount());
        TextView more = grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_title_tip);
        assertEquals("更多功能\n尽情期待", more.getText().toString());
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("p==1", ShadowToast.getTextOfLatestToast());

        LinearLayout average = page.findViewById(R.id.ll_buttons_two);
        assertEquals(Arrays.asList("余额调整", "充值"), buttons(average));
        // In the two-button row, a tap leaves only the tapped label.
        tap(average, "余额调整");
        assertEquals(Arrays.asList("余额调整"), buttons(average));

        LinearLayout more6 = page.findViewById(R.id.ll_buttons);
        assertEquals(Arrays.asList("更多", "余额调整", "充值"), buttons(more6));
        // In the row that starts with "更多", tapping "余额调整" shows a toast and swaps in three
        // labels; tapping "充值" then brings back the first three.
        tap(more6, "余额调整");
        assertEquals("余额调整", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("余额调整", "充值", "充值2"), buttons(more6));
        tap(more6, "充值");
        assertEquals(Arrays.asList("更多", "余额调整", "充值"), buttons(more6));
    }

    @Test
    public void routerSampleOpensItsRoutesPageAndMvvmSampleShowsTheCurrency() throws Exception {
        SampleRouterActivity router = Robolectric.buildActivity(SampleRouterActivity.class).setup().get();
        // Setup alone queues two intents, which are read in order: the first opens
        // SampleTabActivity, and the second carries extra "b" = "2".
        assertEquals("bean", RouterUtil.bean);
        Intent opened = shadowOf(router).getNextStartedActivity();
        assertEquals(SampleTabActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("2", shadowOf(router).getNextStartedActivity().getStringExtra("b"));
        // Builds the tab page from the router's own intent, so it starts with whatever extras the
        // router put in it.
        Robolectric.buildActivity(SampleTabActivity.class, opened).setup();

        LiveTestSupport live = new LiveTestSupport();
        try {
            Robolectric.buildActivity(TestMVActivity.class).setup();
            // The MVVM page's toast comes asynchronously, so await polls for it. String.valueOf
            // turns a missing toast into "null", which simply fails the comparison.
            LiveTestSupport.await(() -> "人民币 ¥".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        } finally {
            // Stopping in finally means the support object is stopped even when await throws.
            live.stop();
        }
    }
}
