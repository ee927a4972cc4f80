package com.wellatra.livemanager;

import android.app.Activity;
import android.content.Intent;

import com.wellatra.livemanager.activity.ShopBindCardTimeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ID validity period (livemanager's ShopBindCardTimeActivity, opened with the card's dates as
 * the bank-card binding opens it): the start date is picked on the year, month and day wheels, the
 * end is long-term, and both go back; an end not after the start is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopBindCardTimeTest {

    private static ShopBindCardTimeActivity open(String start, String end) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopBindCardTimeActivity.class)
                .putExtra("startime", start).putExtra("endtime", end).putExtra("islong", false);
        return Robolectric.buildActivity(ShopBindCardTimeActivity.class, intent).setup().get();
    }

    @Test
    public void aPickedStartAndALongTermEndGoBack() throws Exception {
        ShopBindCardTimeActivity page = open("2020-05-01", "2030-05-01");
        assertEquals("2020年05月01日", page.startTimeText.getText().toString());

        page.yearPicker.setValue(2021);
        page.findViewById(R.id.btn_confirm).performClick();
        assertFalse(page.startSelected);

        page.longTimeCheckBox.setChecked(true);
        assertEquals("长期", page.endTimeText.getText().toString());
        page.onNaviRightClick(null);
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        Intent result = shadowOf(page).getResultIntent();
        assertEquals("2021-05-01", result.getStringExtra("start"));
        assertTrue(result.getBooleanExtra("islong", false));
    }

    @Test
    public void anEndNotAfterTheStartIsRefused() {
        ShopBindCardTimeActivity page = open("2020-05-01", "2020-05-01");
        page.onNaviRightClick(null);
        assertEquals("结束时间应大于开始时间", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
    }
}
