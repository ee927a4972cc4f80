/*
 * Handles the saveImage2Album JS bridge call. It parses the packageName argument as JSON into a
 * SaveImage2AlbumVo, decodes the base64 image, asks for storage write permission, and saves the
 * bitmap under a reduced file name. Each outcome is answered through
 * WebViewJsBridge.invokeCallback with a success flag, except an empty argument, which returns with
 * no callback.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.wellatra.hybrid.activity.WMiniAppActivity;
import com.wellatra.hybrid.vo.SaveImage2AlbumVo;

import java.io.File;

public class SaveImage2AlbumHandler implements JsApiHandler {

    public void handle(final WebView webView, final String callbackId, String packageName, final WMiniAppActivity activity) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        try {
            final SaveImage2AlbumVo vo = new Gson().fromJson(packageName, SaveImage2AlbumVo.class);
            if (vo != null){
                // The image is decoded before permission is requested, so malformed image data
                // throws here, and the catch below answers it with success false.
                Bitmap bitmap = decodeBase64Image(vo.getBase64Image());
                PermissionHelper3.requestPermissionWithRationale(activity, new PermissionCallback() {
                    @Override
                    public void requestFailed(PermissionResult permissionInfo) {
                        // Denied and refused permission both report failure.
                        super.requestFailed(permissionInfo);
                        WebViewJsBridge.invokeCallback(webView, callbackId, "{\"success\":false}");
                    }

                    @Override
                    public void requsetRefused(PermissionResult permissionInfo) {
                        super.requsetRefused(permissionInfo);
                        WebViewJsBridge.invokeCallback(webView, callbackId, "{\"success\":false}");
                    }

                    @Override
                    public void requestSuccess(PermissionResult permissionInfo) {
                        // Runs only after permission is granted. toFileName reduces the name
                        // before saving.
                        ImageSaveUtils.saveBitmap(activity, bitmap, toFileName(vo.getFileName()), "");
                        WebViewJsBridge.invokeCallback(webView, callbackId, "{\"success\":true}");
                    }
                }, "需要授权存储空间权限，以将图片保存到手机。", "android.permission.WRITE_EXTERNAL_STORAGE");
            }else{
                WebViewJsBridge.invokeCallback(webView, callbackId, "{\"success\":false}");
            }
        } catch (Exception e) {
            e.printStackTrace();
            WebViewJsBridge.invokeCallback(webView, callbackId, "{\"success\":false}");
        }
    }

    public final Bitmap decodeBase64Image(String base64ImageData) {
        // 解析base64图片数据（去掉前缀）
        String imageData = base64ImageData.split(",")[1];
        byte[] decodedBytes = Base64.decode(imageData, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    }

    public String getActionName() {
        return "saveImage2Album";
    }

    /**
     * Keeps only the last path segment, so "a/b/c.png" becomes "c.png". It returns null for "."
     * and "..", as it does for a null name.
     */
    private static String toFileName(String fileName) {
        if (fileName == null) {
            return null;
        }
        String name = new File(fileName).getName();
        if (".".equals(name) || "..".equals(name)) {
            return null;
        }
        return name;
    }
}
