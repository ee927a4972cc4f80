/*
 * Serves the web page's "chooseAlbumPhoto" bridge action. open reads a crop width, a crop ratio,
 * an upload tag and an app id from a JSON string, then sets up a cropping PhotoPickHelper, keeps
 * it in the picker field and shows the chooser. While that picker is held, the hosting activity
 * has to route its activity results through handleActivityResult. On success the chosen file is
 * decoded, recompressed as JPEG at quality 65, Base64-encoded and sent with the media-center URL
 * to the saved callbackId through WebViewJsBridge; on failure only a log line is written.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.webkit.WebView;

import com.wellatra.hybrid.activity.WMiniAppActivity;

import java.io.ByteArrayOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class ChooseAlbumPhotoHandler implements JsApiHandler, PhotoPickHelper.PickCallback {

    public String wid;
    public String accessKey;
    public String callbackId;
    public WebView webView;
    public PhotoPickHelper picker;

    public String getActionName() {
        return "chooseAlbumPhoto";
    }

    public void open(WebView view, String callbackId, String data, WMiniAppActivity activity) {
        webView = view;
        this.callbackId = callbackId;

        // These defaults apply when data is empty or a key is absent. Each value goes through
        // toString, so both 300 and "300" give 300.0f.
        float width = 500;
        float ratio = 1;
        // With empty data, wid and accessKey keep whatever an earlier open call stored.
        if(!TextUtils.isEmpty(data)){
            try {
                JSONObject jsonObject= new JSONObject(data);
                if(jsonObject.has("width")){
                    width = Float.valueOf(jsonObject.get("width").toString());
                }
                if(jsonObject.has("ratio")){
                    ratio = Float.valueOf(jsonObject.get("ratio").toString());
                }
                if(jsonObject.has("wid")){
                    wid = jsonObject.get("wid").toString();
                }else{
                    wid = null;
                }
                if(jsonObject.has("accessKey")){
                    accessKey = jsonObject.get("accessKey").toString();
                }else{
                    accessKey = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        PhotoPickHelper picker = PhotoPickHelper.create(activity);
        picker.setCrop(true);
        picker.setUploadTag(wid);
        picker.setAppId(accessKey);
        picker.setCrop(true);
        picker.setCropParam(true,width,ratio);
        picker.setCallback(this);
        // The helper is stored before showChooser so that results arriving later reach it through
        // handleActivityResult.
        this.picker = picker;
        picker.showChooser();
    }

    public void handleActivityResult(int request, int result, Intent data) {
        if(picker!=null){
            picker.onActivityResult(request,result, data);
        }
    }

    @Override
    public void onSuccess(String path, String mediaCenterUrl) {
        // The field is cleared first, so handleActivityResult drops any later activity result.
        picker=null;
        if(!TextUtils.isEmpty(path)){
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if(bitmap!=null){
                boolean success = bitmap.compress(Bitmap.CompressFormat.JPEG, 65, baos);
                if(success){
                    byte[] imageBase64 = baos.toByteArray();
                    // Base64.DEFAULT wraps its output with line breaks, and these end up inside
                    // the JSON string sent to the page.
                    String imgBase64 = android.util.Base64.encodeToString(imageBase64, Base64.DEFAULT);
                    if(!TextUtils.isEmpty(imgBase64)){
                        JSONObject object = new JSONObject();
                        try {
                            object.put("imgBase64",imgBase64);
                            object.put("mediaCenterUrl",mediaCenterUrl);
                            WebViewJsBridge.invokeCallback(webView,callbackId,object.toString());
                        }catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onFailure() {
        // The page's callback is never invoked on failure.
        Log.d(ChooseAlbumPhotoHandler.class.getSimpleName(),"上传图片失败了");
    }
}
