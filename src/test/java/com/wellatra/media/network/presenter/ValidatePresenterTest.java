/*
 * Starts one BackendServer for the whole class and points the host setting at it.
 * ValidatePresenter's SMS login steps then run against that server. sendCode requests a code key,
 * signs phone plus country code with that key and the native key, and waits for the send result.
 * Each test then submits either the code the backend recorded or a different one. Results arrive
 * on Screen's fields, and the local await polls them while idling the main looper.
 */
package com.wellatra.media.network.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import backend.BackendServer;

import com.wellatra.media.base.NDKTools;
import com.wellatra.media.request.CodeKeyParam;
import com.wellatra.media.vo.AccountVo;
import com.wellatra.media.vo.CodeKeyVo;
import com.wellatra.media.vo.MerchantDataVo;
import com.wellatra.media.vo.ValidateCodeVo;
import com.wellatra.saas.common.Host;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.Supplier;

import unnamed.AesUtil;
import unnamed.ValidateView;

/**
 * The SMS login as ValidateCodeActivity drives ValidatePresenter, against the backend stand-in
 * the host setting points the app at.
 */
@RunWith(RobolectricTestRunner.class)
public class ValidatePresenterTest {
    private static final String PHONE = "13800001111";
    private static final String CC = "0086";
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
        // The host property is set only after the server has started, so it carries the address
        // the server reports.
        System.setProperty(Host.HOST_SETTING, backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        // Both tests share the same server, which is stopped once after the class.
        backend.stop();
    }

    /** The screen's side: keeps what the presenter hands it. */
    static class Screen implements ValidateView {
        /**
         * Each field stays null until its callback runs, which is what await polls for.
         */
        CodeKeyVo codeKey;
        ValidateCodeVo sent;
        AccountVo account;
        CharSequence message;

        @Override
        public Context getContext() {
            return RuntimeEnvironment.getApplication();
        }

        @Override
        public void onCodeKeyResult(CodeKeyVo result) {
            codeKey = result;
        }

        @Override
        public void onValidateCodeResult(ValidateCodeVo data) {
            sent = data;
        }

        @Override
        public void onLoginResult(AccountVo accountVo) {
            account = accountVo;
        }

        @Override
        public void onMerchantDataResult(MerchantDataVo result) {
        }

        @Override
        public void showMessage(CharSequence message) {
            this.message = message;
        }
    }

    /**
     * Polls up to 100 times with a 50 ms sleep each, about 5 seconds, idling the main looper every
     * round so callbacks posted there can run. Returns the value, or null if it never arrived.
     */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 100 && value.get() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return value.get();
    }

    private Screen sendCode(ValidatePresenter presenter) throws InterruptedException {
        Screen screen = new Screen();
        presenter.setView(screen);
        // Phone and country code are joined without a separator; the same joined string is what
        // gets signed below.
        presenter.validateCode(new CodeKeyParam(PHONE + CC, 1));
        String codeKey = await(() -> screen.codeKey).getCodeKey();
        // The signature uses the code key just returned, so this call must come after that key
        // arrives.
        presenter.checkSmsCode(PHONE, CC, AesUtil.sign(PHONE + CC, codeKey, NDKTools.getKeyFromNative()));
        // Fails the test if no send result arrives within await's limit.
        assertNotNull(await(() -> screen.sent));
        return screen;
    }

    @Test
    public void theCodeSentLogsIn() throws Exception {
        ValidatePresenter presenter = new ValidatePresenter();
        Screen screen = sendCode(presenter);
        // The code comes from the backend's own record of what it sent, so no real SMS is needed.
        presenter.registerByCode(PHONE, backend.login().sentCode(PHONE, CC), CC, screen.sent.getMsgId());
        assertEquals(PHONE, await(() -> screen.account).getPhone());
    }

    @Test
    public void aWrongCodeComesBackAsTheBackendsError() throws Exception {
        ValidatePresenter presenter = new ValidatePresenter();
        Screen screen = sendCode(presenter);
        // Picks a code sure to differ from the sent one: 111111 if the sent code is 000000,
        // otherwise 000000.
        String wrong = backend.login().sentCode(PHONE, CC).equals("000000") ? "111111" : "000000";
        presenter.registerByCode(PHONE, wrong, CC, screen.sent.getMsgId());
        // The backend's error text reaches showMessage unchanged, and no account is delivered.
        assertEquals("验证码错误", await(() -> screen.message).toString());
        assertEquals(null, screen.account);
    }
}
