package com.wellatra.media;

import java.lang.reflect.Method;

import com.webank.facelight.Request.Param;

import org.robolectric.TestLifecycleApplication;

import unnamed.AccountManager;
import unnamed.BizPermissions;
import unnamed.CallbackRegistry;
import unnamed.ConfigChecker;
import unnamed.LiveSdk;
import unnamed.LogCollector;
import unnamed.LogUploader;
import unnamed.LoginSession;
import unnamed.PermissionStore;
import unnamed.PrefsHolder;
import unnamed.SessionInfo2;
import unnamed.SessionManager;
import unnamed.SpUtils;
import unnamed.TicketSettingCache;
import unnamed.UserSession;
import unnamed.UserSettings;

/**
 * Robolectric runs each test on this subclass of the app's application (the "Test" prefix).
 * The app's singletons outlive a test in the shared sandbox: after each test the session is
 * logged out and the session, permission, remote log and page-registry singletons are dropped, as
 * a new process would find them, so no test reads the one before's merchant, store or permissions
 * or reaches its pages.
 */
public class TestAppApplication extends AppApplication implements TestLifecycleApplication {
    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        LoginSession.getInstance().clearAll(this, false);
        LoginSession.instance = null;
        SessionInfo2.instance = null;
        UserSession.instance = new UserSession();
        SessionManager.instance = null;
        UserSettings.instance = null;
        PrefsHolder.instance = null;
        AccountManager.instance = null;
        PermissionStore.instance = null;
        // A new BizPermissions loads the saved permissions (and hands them to AccountManager):
        // those of the ending test are dropped first.
        SpUtils.putString(this, "biz_permissions", "");
        BizPermissions.InstanceHolder.instance = new BizPermissions();
        TicketSettingCache.instance = null;
        LiveSdk.instance = null;
        ConfigChecker.instance = null;
        LogCollector.instance = null;
        LogUploader.instance = null;
        CallbackRegistry.instance = null;
        // The face SDK's last start: the face order it logged in on.
        Param.faceId = null;
        Param.orderNo = null;
    }
}
