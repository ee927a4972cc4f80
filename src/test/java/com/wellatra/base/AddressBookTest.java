/*
 * Runs the address list and save pages under Robolectric against a BackendServer that is started
 * once for the class and reached through the Host.HOST_SETTING system property. Replies arrive off
 * the main thread, so await polls a condition while idling the main looper. The tests cover
 * recognising pasted text into the form, the page's own check of the name field, and saving with
 * region, district and street codes. They also cover the list reload after a save and paging from
 * ten rows to twelve.
 */
package com.wellatra.base;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.wellatra.base.activity.AddressListActivity;
import com.wellatra.base.activity.AddressSaveActivity;
import com.wellatra.saas.common.Host;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import unnamed.AddressListBinding;
import unnamed.ActivityAddressSaveBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The address book against the backend stand-in: the new-address page fills itself from a pasted
 * text (recognition), refuses an empty recipient, saves, and the list shows the saved address.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {
    /**
     * Shared by all tests, so each test uses its own customer_wid (7001, 7002 or 7003) to keep
     * data apart.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
        // Setting the host property sends the app's requests to this server; stopBackend clears it
        // again.
        System.setProperty(Host.HOST_SETTING, backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        System.clearProperty(Host.HOST_SETTING);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of 50 ms, about five seconds, before the final assertion fails.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // Idling runs whatever the background work has posted to the main thread.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void recognisedAddressIsSavedAndListed() throws Exception {
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class,
                new Intent().putExtra("customer_wid", 7001L)).setup().get();
        AddressListBinding listBinding = list.binding;
        // Waits for the first load to finish; it is empty for a new customer.
        await(() -> list.getViewModel().getAddressList().getValue() != null);
        assertEquals(0, listBinding.recyclerView.getAdapter().getItemCount());

        listBinding.addAddressLabel.performClick();
        // The add page is opened for a result and carries the customer_wid along.
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(7001L, add.getLongExtra("customer_wid", 0L));
        ActivityController<AddressSaveActivity> controller = Robolectric.buildActivity(AddressSaveActivity.class, add).setup();
        AddressSaveActivity save = controller.get();
        ActivityAddressSaveBinding form = save.binding;
        // The appearance of +86 marks the form's initial load as done.
        await(() -> "+86".contentEquals(form.confirmText.getText()));

        ((EditText) form.quickRecognitionView.findViewById(R.id.et_address)).setText("张三 13800001234 浙江省杭州市西湖区文三路100号");
        form.quickRecognitionView.findViewById(R.id.label_btn).performClick();
        // Recognition fills the region as province, city and district joined by spaces.
        await(() -> "浙江省 杭州市 西湖区".contentEquals(form.regionText.getText()));
        // phoneInput receives the name, detailInput the number and nameInput the street part.
        assertEquals("张三", form.phoneInput.getText().toString());
        assertEquals("13800001234", form.detailInput.getText().toString());
        assertEquals("文三路100号", form.nameInput.getText().toString());

        // An empty recipient is refused on the page: nothing reaches the stand-in.
        form.phoneInput.setText("  ");
        // recognitionLabel is the save action on this form.
        form.recognitionLabel.performClick();
        assertEquals("请输入收件人姓名", ShadowToast.getTextOfLatestToast());
        // The sleep gives any stray request time to arrive before the test asserts that none was
        // stored.
        Thread.sleep(200);
        assertTrue(backend.addresses().addresses(7001L).isEmpty());

        form.phoneInput.setText("张三");
        // A checked default box is stored as isDefault 1.
        form.defaultCheckBox.setChecked(true);
        form.recognitionLabel.performClick();
        await(save::isFinishing);
        List<Map<String, Object>> saved = backend.addresses().addresses(7001L);
        assertEquals(1, saved.size());
        assertEquals("张三", saved.get(0).get("name"));
        assertEquals("13800001234", saved.get(0).get("phone"));
        // The saved record carries the district code of the recognised region.
        assertEquals("330106", saved.get(0).get("districtCode"));
        assertEquals(1, saved.get(0).get("isDefault"));

        // Back on the list, the saved page's result reloads it.
        shadowOf(list).receiveResult(add, android.app.Activity.RESULT_OK, null);
        // The reload shows the one saved address.
        await(() -> listBinding.recyclerView.getAdapter().getItemCount() == 1);
    }

    @Test
    public void locatedRegionIsSavedWithTheStreetCode() throws Exception {
        Intent add = new Intent().putExtra("customer_wid", 7003L);
        AddressSaveActivity save = Robolectric.buildActivity(AddressSaveActivity.class, add).setup().get();
        ActivityAddressSaveBinding form = save.binding;
        await(() -> "+86".contentEquals(form.confirmText.getText()));

        // The point of 文三路100号 falls in 文新街道 (330106011).
        save.getViewModel().locateAddress(30.28, 120.12);
        await(() -> "浙江省 杭州市 西湖区 文新街道".contentEquals(form.regionText.getText()));
        form.phoneInput.setText("李四");
        form.detailInput.setText("13800005678");
        form.nameInput.setText("文三路100号");
        form.recognitionLabel.performClick();
        await(save::isFinishing);
        // The street-level pick is saved as areaCode and areaName alongside the district code.
        Map<String, Object> saved = backend.addresses().addresses(7003L).get(0);
        assertEquals("330106", saved.get("districtCode"));
        assertEquals("330106011", saved.get("areaCode"));
        assertEquals("文新街道", saved.get("areaName"));
    }

    @Test
    public void loadMoreContinuesAfterTheFirstPage() throws Exception {
        // Seeds twelve addresses for customer 7002 directly in the server, more than the first
        // page holds.
        for (int i = 0; i < 12; i++) {
            backend.addresses().add(7002L, "收件人" + i, "1380000" + (1000 + i), 330106, "文三路" + i + "号");
        }
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class,
                new Intent().putExtra("customer_wid", 7002L)).setup().get();
        AddressListBinding listBinding = list.binding;
        // The first page stops at ten rows.
        await(() -> listBinding.recyclerView.getAdapter().getItemCount() == 10);

        // Calls the list's load-more listener directly instead of scrolling.
        listBinding.recyclerView.mLoadingListener.onLoadMore();
        await(() -> listBinding.recyclerView.getAdapter().getItemCount() == 12);
        // After the last two rows arrive, the list records that no more pages exist.
        assertTrue(listBinding.recyclerView.isNoMore);
    }
}
