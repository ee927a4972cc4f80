package com.wellatra.smallstoretrade.order;

import static com.wellatra.smallstoretrade.TradeBackend.await;
import static com.wellatra.smallstoretrade.TradeBackend.paidOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.TradeBackend;
import com.wellatra.smallstoretrade.order.activity.MarkOrderActivity;
import com.wellatra.smallstoretrade.order.vo.OrderDetailsVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.OrderDetailsModelImpl;

/**
 * Marking an order, as the order details open it with the details under "orderVo": saving
 * without a colour is refused on the page; with one, the mark and its note are on the stand-in's
 * order and the page answers 1000; opened again, the page shows the stored mark with save off.
 */
@RunWith(RobolectricTestRunner.class)
public class MarkOrderTest {
    private TradeBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new TradeBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void anOrderIsMarkedOnlyWithAColour() throws Exception {
        long orderNo = paidOrder(1002, 1);
        OrderDetailsVO details = new OrderDetailsModelImpl().fetchOrderDetails(orderNo).blockingFirst();

        MarkOrderActivity screen = Robolectric.buildActivity(MarkOrderActivity.class,
                new Intent().putExtra("orderVo", details)).setup().get();
        ((EditText) screen.findViewById(R.id.etMarkContent)).setText("到店自取");
        screen.findViewById(R.id.btnSave).performClick();
        assertEquals("请选择标记类型！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, new OrderDetailsModelImpl().fetchOrderDetails(orderNo).blockingFirst().getFlagRank());

        screen.findViewById(R.id.greenMark).performClick();
        Thread.sleep(350); // the page ignores a second tap within 300 ms
        screen.findViewById(R.id.btnSave).performClick();
        await(screen::isFinishing);
        assertEquals(1000, shadowOf(screen).getResultCode());
        OrderDetailsVO marked = new OrderDetailsModelImpl().fetchOrderDetails(orderNo).blockingFirst();
        assertEquals(3, marked.getFlagRank());
        assertEquals("到店自取", marked.getFlagContent());

        MarkOrderActivity again = Robolectric.buildActivity(MarkOrderActivity.class,
                new Intent().putExtra("orderVo", marked)).setup().get();
        assertTrue(again.greenMarkButton.isChecked());
        assertEquals("到店自取", ((EditText) again.findViewById(R.id.etMarkContent)).getText().toString());
        assertFalse(again.saveButton.isEnabled());
    }
}
