/*
 * Bridges a web page's chooseAlbumPhoto request to a native photo picker and sends the chosen
 * image back to the page. pick parses the JSON parameters into fields, configures a new
 * PhotoPicker and opens its chooser once camera and storage permissions are granted. The host
 * activity must forward its results to onActivityResult so the picker can finish. The picker then
 * calls onPicked, which re-encodes the image as base64 JPEG and answers the stored callback id.
 */
package unnamed;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.webkit.WebView;

import com.wellatra.hybrid.activity.WMiniAppActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityHandler implements JsApiHandler, PhotoPicker.PickCallback {
    /**
     * Each pick call sets these and onPicked reads them, so a second pick before the first
     * finishes sends its answer to the newer page callback.
     */
    private WebView webView;
    private String callbackId;

    /**
     * These settings persist across pick calls: a call whose JSON omits the key keeps the earlier
     * value, whereas wid and accessKey are reset to null when absent.
     */
    private boolean cropEnabled = true;
    private boolean uploadEnabled = true;
    private String wid;
    private String accessKey;
    /**
     * Size limit in KB for the returned JPEG, compared against byte length / 1024 in onPicked; it
     * is also passed to the picker's setBizType.
     */
    private int maxQuality = 500;

    private PhotoPicker picker;
    private List<String> permissionMessages = new ArrayList<>();

    {
        // Single rationale message supplied with the camera and storage permission request.
        permissionMessages.add("需要使用您的相机和相册权限，拍摄或选择照片");
    }

    public String getApiName() {
        return "chooseAlbumPhoto";
    }

    public void pick(WebView webView, String callbackId, String param, WMiniAppActivity activity) {
        this.webView = webView;
        this.callbackId = callbackId;
        // Defaults used when the JSON omits width or ratio; both are parsed from toString, so
        // numbers and numeric strings are accepted.
        float width = 500f;
        float ratio = 1;
        if (!TextUtils.isEmpty(param)) {
            try {
                JSONObject obj = new JSONObject(param);
                if (obj.has("width")) {
                    width = Float.valueOf(obj.get("width").toString());
                }
                if (obj.has("ratio")) {
                    ratio = Float.valueOf(obj.get("ratio").toString());
                }
                if (obj.has("wid")) {
                    this.wid = obj.get("wid").toString();
                } else {
                    this.wid = null;
                }
                if (obj.has("crop")) {
                    this.cropEnabled = obj.getBoolean("crop");
                }
                if (obj.has("upload")) {
                    this.uploadEnabled = obj.getBoolean("upload");
                }
                if (obj.has("maxQuality")) {
                    this.maxQuality = obj.getInt("maxQuality");
                }
                if (obj.has("accessKey")) {
                    this.accessKey = obj.get("accessKey").toString();
                } else {
                    this.accessKey = null;
                }

            } catch (Exception e) {
                // A malformed string or wrongly typed value stops parsing at that key: earlier
                // keys keep their new values, later ones keep old ones, and the picker is still
                // built.
                e.printStackTrace();
            }
        }
        // A new picker per call; an earlier unfinished picker is dropped and no longer receives
        // results.
        picker = PhotoPicker.create(activity);
        picker.setUploadEnabled(uploadEnabled);
        picker.setBizType(maxQuality);
        picker.setCropEnabled(cropEnabled);
        picker.setSourceTag(this.wid);
        picker.setUploadScene(this.accessKey);
        picker.setCropParam(true, width, ratio);
        picker.setPickCallback(this);

        PermissionHelper3.requestPermissionsWithRationale(activity,  new PermissionCallback(){
            @Override
            public void requestSuccess(PermissionResult result) {
                picker.showChooser();
            }
        }, permissionMessages, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);

    }

    /**
     * The host activity must call this; once onPicked clears picker, later results are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (picker != null) {
            picker.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onPickFailed() {
        // Failure is only logged; the page callback is not invoked here.
        Log.d(ActivityHandler.class.getSimpleName(), "上传图片失败了");
    }

    @Override
    public void onPicked(String imgPath, String url) {
        picker = null;
        if (!TextUtils.isEmpty(imgPath)) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // If decoding fails bm1 is null, compress throws, and the catch below logs it without
            // answering the page.
            Bitmap bm1 = BitmapFactory.decodeFile(imgPath);
            ByteArrayOutputStream byteArrayOutputStream = null;
            try {
                byteArrayOutputStream = new ByteArrayOutputStream();
                // 把位图的内容读到byteArrayOutputStream中
                bm1.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                // 取出上面读到byteArrayOutputStream中的值
                byte[] byteArray1 = byteArrayOutputStream.toByteArray();
                // The quality-100 pass only measures size in KB. Example: maxQuality 500 and a
                // 2000 KB pass give quality 500 / 2000 * 100 = 25; at 500 KB or less quality stays
                // 100.
                float size = byteArray1.length / 1024f;
                int quality = 100;
                if (size > maxQuality) {
                    quality = (int) ((float) maxQuality / size * 100);
                }

                if (bm1.compress(Bitmap.CompressFormat.JPEG, quality, baos)) {
                    byte[] byteArray = baos.toByteArray();
                    // Base64.DEFAULT wraps the output with line breaks.
                    String imgBase64 = Base64.encodeToString(byteArray, Base64.DEFAULT);
                    if (!TextUtils.isEmpty(imgBase64)) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("imgBase64", imgBase64);
                            jsonObject.put("mediaCenterUrl", url);
                            // The page receives imgBase64 and mediaCenterUrl, the url the picker
                            // returned; if a JSON put fails nothing is sent.
                            WebViewJsBridge.invokeCallback(this.webView, this.callbackId, jsonObject.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (byteArrayOutputStream != null) {
                    try {
                        byteArrayOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }


    }
}
