/*
 * Robolectric tests of the mini-app bridge. The page's JavaScript is stood in for by calling
 * invokeHandler on the WMJSCore interface that the page's WebView exposes, then idling the main
 * looper. The test then reads the answer, which reaches the page as a
 * ServiceJSBridge.invokeCallbackHandler call carrying the same callback id. One test checks the
 * tracker's foreground and background calls; the others cover the title bar, saving a picture and
 * choosing a gallery photo.
 */
package com.wellatra.hybrid;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.webkit.WebView;

import com.wellatra.base.widget.navi.NaviBar;
import com.wellatra.hybrid.activity.WMiniAppActivity;
import com.wellatra.hybrid.bridge.JSCallNativeInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BridgeRegistry;
import unnamed.ChooseAlbumPhotoHandler;
import unnamed.FileDirUtils;
import unnamed.ForegroundTracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MiniAppBridgeTest {

    @Test
    public void aTrackerHearsTheAppComeToTheForegroundAndGoToTheBackground() {
        final List<String> calls = new ArrayList<>();
        // The tracker is created before the activity is built, so starting and then stopping that
        // one activity must give exactly one foreground call followed by one background call.
        ForegroundTracker tracker = new ForegroundTracker();
        tracker.listener = new ForegroundTracker.ForegroundListener() {
            @Override
            public void onForeground() {
                calls.add("foreground");
            }

            @Override
            public void onBackground() {
                calls.add("background");
            }
        };
        Robolectric.buildActivity(Activity.class).setup().pause().stop();
        assertEquals(Arrays.asList("foreground", "background"), calls);
    }

    @Test
    public void aJsCallReachesItsHandlerAndTheAnswerGoesBackToTheCallback() {
        Application app = RuntimeEnvironment.getApplication();
        // The SDK is initialised before the page is built, and the test takes the page's WebView
        // from the SDK.
        WMiniAppSdk.init(app, "wmini_demo", WMiniAppSdk.Env.ENV_ONLINE);
        Intent intent = new Intent(app, WMiniAppActivity.class)
                .putExtra("isLoadLocal", false)
                .putExtra("debug_url", "http://127.0.0.1/home/index.html")
                .putExtra(WMiniAppActivity.EXTRA_FILE_TITLE, "小程序");
        WMiniAppActivity page = Robolectric.buildActivity(WMiniAppActivity.class, intent).setup().get();
        WebView webView = WMiniAppSdk.getWebView();
        JSCallNativeInterface core = (JSCallNativeInterface) shadowOf(webView).getJavascriptInterface("WMJSCore");

        // What the page's script does: window.WMJSCore.invokeHandler(event, params, callbackId)
        core.invokeHandler("setHeadData", "{\"title\":\"店铺首页\",\"rightText\":\"分享\"}", "7");
        shadowOf(Looper.getMainLooper()).idle();

        NaviBar bar = page.titleBar.naviBar;
        assertEquals("店铺首页", bar.getTitleView().getText().toString());
        assertEquals("分享", bar.getmTvRight().getText().toString());
        bar.getRlRight().performClick();
        // Tapping the right text answers callback 7 with a click of "right"; the id goes back
        // unquoted, as a number.
        assertEquals("ServiceJSBridge.invokeCallbackHandler(7,{\"click\":\"right\"})", shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void saveImage2AlbumStoresThePagesPictureAndAnswersItsCallback() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        WMiniAppSdk.init(app, "wmini_demo", WMiniAppSdk.Env.ENV_ONLINE);
        Intent intent = new Intent(app, WMiniAppActivity.class)
                .putExtra("isLoadLocal", false)
                .putExtra("debug_url", "http://127.0.0.1/home/index.html");
        WMiniAppActivity page = Robolectric.buildActivity(WMiniAppActivity.class, intent).setup().get();
        WebView webView = WMiniAppSdk.getWebView();
        JSCallNativeInterface core = (JSCallNativeInterface) shadowOf(webView).getJavascriptInterface("WMJSCore");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // A 4 × 4 PNG is sent as a data URL, with the data:image/png;base64, prefix that the
        // handler expects.
        String image = "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);

        core.invokeHandler("saveImage2Album", "{\"fileName\":\"share/poster\",\"base64Image\":\"" + image + "\"}", "9");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("ServiceJSBridge.invokeCallbackHandler(9,{\"success\":true})", shadowOf(webView).getLastEvaluatedJavascript());
        // Only the last segment of fileName is kept, with ".png" added: "share/poster" becomes
        // poster.png in the image directory.
        assertTrue(new File(FileDirUtils.getImageDir(page), "poster.png").exists());

        // a picture without its data: prefix is refused, and nothing is stored
        core.invokeHandler("saveImage2Album", "{\"fileName\":\"other\",\"base64Image\":\"AAAA\"}", "10");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("ServiceJSBridge.invokeCallbackHandler(10,{\"success\":false})", shadowOf(webView).getLastEvaluatedJavascript());
        assertFalse(new File(FileDirUtils.getImageDir(page), "other.png").exists());
    }

    @Test
    public void chooseAlbumPhotoSendsTheGallerysPhotoCroppedToItsCallback() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        WMiniAppSdk.init(app, "wmini_demo", WMiniAppSdk.Env.ENV_ONLINE);
        Intent intent = new Intent(app, WMiniAppActivity.class)
                .putExtra("isLoadLocal", false)
                .putExtra("debug_url", "http://127.0.0.1/home/index.html");
        WMiniAppActivity page = Robolectric.buildActivity(WMiniAppActivity.class, intent).setup().get();
        WebView webView = WMiniAppSdk.getWebView();
        JSCallNativeInterface core = (JSCallNativeInterface) shadowOf(webView).getJavascriptInterface("WMJSCore");

        core.invokeHandler("chooseAlbumPhoto", "{\"width\":200,\"ratio\":1}", "11");
        shadowOf(Looper.getMainLooper()).idle();
        // the user takes a photo from the gallery (the chooser's request 101), the crop screen follows
        File photo = new File(app.getCacheDir(), "gallery.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Request 101 returns the gallery photo as a file URI, and the page answers by starting
        // the crop screen with request 103.
        page.onActivityResult(101, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(103, shadowOf(page).getNextStartedActivityForResult().requestCode);
        ChooseAlbumPhotoHandler handler = (ChooseAlbumPhotoHandler) BridgeRegistry.getInstance().getHandler("chooseAlbumPhoto");
        // The crop screen never runs here, so the test writes the crop output itself to the
        // handler picker's cropFile before reporting 103 as done.
        try (FileOutputStream out = new FileOutputStream(handler.picker.cropFile)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        page.onActivityResult(103, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();

        String answer = shadowOf(webView).getLastEvaluatedJavascript();
        // The answer on callback 11 must begin with an imgBase64 field. The encoded image itself
        // is not checked.
        assertTrue(answer, answer.startsWith("ServiceJSBridge.invokeCallbackHandler(11,{\"imgBase64\":\""));
    }
}
