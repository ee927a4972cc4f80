package start;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.wellatra.saas.common.Host;

import org.robolectric.RuntimeEnvironment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import unnamed.UrlRouter;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): runs the app under Robolectric. Creates the manifest's Application,
 * launches the launcher activity, or the one named by -Dstart.activity, or the screen of the route
 * -Dstart.route (as the app opens it: exampleapp://route, through UrlRouter) (extras by
 * -Dstart.extras=key=value,key=value; -Dstart.login=PHONE first logs PHONE in for the newer
 * screens' session, SessionManager, and the app's, and loads what the home loads after a login),
 * runs the main looper for -Dstart.seconds, follows each
 * activity it starts (a scheme address to the screen whose intent filter answers it), prints each screen's visible text and saves a PNG of it under target/screens.
 * Before that it starts the backend stand-in on a loopback port and sets the host setting
 * (app.host) to its base URL, so that the Application's host hook points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static BackendServer backend;
    private int screens;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty(Host.HOST_SETTING, backend.baseUrl());
        System.out.println("Backend stand-in: " + backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        String phone = System.getProperty("start.login", "");
        if (!phone.isEmpty()) {
            login(backend, phone);
            System.out.println("Logged in (newer screens' session and the app's): " + phone);
        }
        String name = System.getProperty("start.activity", "");
        String route = System.getProperty("start.route", "");
        Intent intent;
        if (!route.isEmpty()) {
            intent = UrlRouter.resolveIntentFromUrl(app, route.contains("://") ? route : "exampleapp://" + route);
            if (intent == null) {
                System.out.println("No screen has the route " + route);
                return;
            }
        } else if (name.isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (intent == null) {
                System.out.println("No launcher activity in the manifest: name one with -Dstart.activity");
                return;
            }
        } else {
            intent = new Intent().setComponent(new ComponentName(app, name));
        }
        for (String pair : System.getProperty("start.extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        // The user has granted the permissions the app asks for (the manifest's uses-permission).
        String[] requested = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (requested != null) {
            shadowOf(app).grantPermissions(requested);
        }
        long seconds = Long.parseLong(System.getProperty("start.seconds", "5"));
        int followed = 0;
        while (intent != null && followed++ < 10) {
            Activity activity = launch(intent);
            boolean acted = false;
            // Timers on background threads (the splash's) run in real time; a screen that has
            // started the next one is left.
            for (long s = 0; s < seconds && shadowOf(app).peekNextStartedActivity() == null; s++) {
                acted = acted || smsLogin(activity);
                Thread.sleep(1000);
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            }
            show(activity);
            intent = shadowOf(app).getNextStartedActivity();
            if (intent != null && intent.getComponent() == null) {
                // A scheme address (exampleapp://route): the screen whose intent filter answers it.
                android.content.pm.ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
                if (target == null) {
                    System.out.println("Started (no screen answers it): " + intent);
                    intent = null;
                } else {
                    intent.setClassName(app, target.activityInfo.name);
                }
            }
        }
    }

    /** -Dstart.login=PHONE: logs PHONE in on the backend stand-in and loads what the home loads after a login. */
    public static void login(BackendServer backend, String phone) {
        // The newer screens' session (SessionManager), as their login stores it.
        String account = new com.google.gson.Gson().toJson(backend.sessions().open(backend.sessions().account(phone, "0086")).accountVo());
        unnamed.SessionManager.getInstance().saveAccount(new com.google.gson.Gson().fromJson(account, com.wellatra.livebase.base.vo.AccountVo.class));
        // and the app's own (LoginSession), which the merchant modules' screens read.
        unnamed.LoginSession.getInstance().setAccount(new com.google.gson.Gson().fromJson(account, com.wellatra.media.vo.AccountVo.class));
        // The account's permissions and the live switches, as the home loads them
        // (SaaSLiveMainPresenter.loadSaaSPermission on its model) and where it keeps them.
        unnamed.SaaSLiveMainRemote home = new unnamed.SaaSLiveMainRemote();
        unnamed.BizPermissions.getInstance().updatePermissions(home.getBizPermission().blockingFirst().getKeys());
        unnamed.LiveProductInfoManager.getInstance().saveProductInfo(home.getProductInfo().blockingFirst().toString());
    }

    /**
     * -Dstart.sms=PHONE: the user of the SMS login types PHONE on the login screen, the
     * code the backend stand-in sent on the code screen, and taps the first merchant; true once
     * this screen's step is done.
     */
    private boolean smsLogin(Activity activity) {
        String phone = System.getProperty("start.sms", "");
        if (phone.isEmpty()) {
            return true;
        }
        View field = find(activity, "etPhone");
        if (field instanceof TextView) {
            ((TextView) field).setText(phone);
            return true;
        }
        field = find(activity, "inputArea");
        if (field instanceof TextView) {
            // Typed once the screen holds the sent message's id (the app's session keeps it).
            String code = unnamed.LoginSession.getInstance().getValidateCode() == null ? null : backend.login().sentCode(phone, "0086");
            if (code != null) {
                System.out.println("Typed the code the stand-in sent: " + code);
                ((TextView) field).setText(code);
            }
            return code != null;
        }
        View name = find(activity, "tvShopName");
        if (name != null && activity.getClass().getSimpleName().equals("ChooseMerchantActivity")) {
            while (!(name.getParent() instanceof android.support.v7.widget.RecyclerView)) {
                name = (View) name.getParent();
            }
            name.performClick();
            return true;
        }
        return !activity.getClass().getSimpleName().equals("ChooseMerchantActivity");
    }

    private static View find(Activity activity, String id) {
        int res = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
        return res == 0 ? null : activity.findViewById(res);
    }

    @SuppressWarnings("unchecked")
    private Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("=== " + type.getName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder text = new StringBuilder();
        collect(root, text);
        System.out.println(text.length() == 0 ? "(no visible text)" : text.toString().trim());
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, (++screens) + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: " + png.getPath());
    }

    private void collect(View view, StringBuilder text) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Text under a replacement span (an icon's placeholder characters) is not what shows.
            android.text.SpannableStringBuilder shown = new android.text.SpannableStringBuilder(((TextView) view).getText());
            for (android.text.style.ReplacementSpan span : shown.getSpans(0, shown.length(), android.text.style.ReplacementSpan.class)) {
                shown.delete(shown.getSpanStart(span), shown.getSpanEnd(span));
            }
            text.append(shown).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), text);
            }
        }
    }
}
