package com.wellatra.smallstorepublic.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.wellatra.smallstorepublic.MerchantBackend;
import com.wellatra.smallstorepublic.set.presenter.TicketSettingPresenter;
import com.wellatra.smallstorepublic.set.vo.TicketSettingRequestVO;
import com.wellatra.smallstorepublic.set.vo.TicketSettingResultVO;
import com.wellatra.smallstorepublic.set.vo.TicketSettingVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.PrinterSetView;

@RunWith(RobolectricTestRunner.class)
public class TicketSettingPresenterTest {
    private MerchantBackend backend;
    private TicketSettingVO loaded;
    private TicketSettingResultVO saved;

    @Before
    public void start() throws Exception {
        backend = new MerchantBackend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** The printer page's template: the store's default until saved, then the saved copies. */
    @Test
    public void savedTicketTemplateIsReadBack() throws Exception {
        TicketSettingPresenter presenter = new TicketSettingPresenter();
        presenter.setView(new PrinterSetView() {
            @Override
            public Context getContext() {
                return MerchantBackend.context();
            }

            @Override
            public void onTicketSettingLoaded(TicketSettingVO ticketSetting, boolean showTip) {
                loaded = ticketSetting;
            }

            @Override
            public void onTicketSettingSaved(TicketSettingResultVO resultVO) {
                saved = resultVO;
            }
        });
        presenter.loadTicketSetting(false);
        MerchantBackend.await(() -> loaded != null);
        assertEquals(1, loaded.printNum);
        assertEquals(58, loaded.format);

        TicketSettingRequestVO request = new TicketSettingRequestVO();
        request.printNum = 3;
        request.format = loaded.format;
        request.isAutomaticPrint = true;
        presenter.saveTicketSetting(request);
        MerchantBackend.await(() -> saved != null);
        assertTrue(saved.isSuccess);

        loaded = null;
        presenter.loadTicketSetting(false);
        MerchantBackend.await(() -> loaded != null);
        assertEquals(3, loaded.printNum);
        assertTrue(loaded.isAutomaticPrint());
    }
}
