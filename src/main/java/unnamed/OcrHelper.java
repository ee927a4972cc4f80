package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 证件照片选择与上传: picks a photo of the ID card from the gallery, uploads it to the live
 * backend's image store (ApiConfig2.baseUrl, live/file/uploadImage, signed in as the app's other
 * requests) and hands the stored image's URL to the callback.
 */
public class OcrHelper {
    public static final int REQUEST_PICK_IMAGE = 1201;

    public Activity activity;
    public Callback callback;
    public boolean compress;
    public int bizType;

    public interface Callback {
        void onUploadStart(int type);

        void onUploadFail();

        void onSuccess(String url);
    }

    public OcrHelper(Activity activity) {
        this.activity = activity;
    }

    public static OcrHelper create(Activity activity) {
        return new OcrHelper(activity);
    }

    /**
     * @param compress whether the photo is sent as a JPEG of at most 1600 px on its longer side
     * @param bizType  the image store's business type for ID cards
     */
    public void configure(boolean compress, int bizType) {
        this.compress = compress;
        this.bizType = bizType;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void pickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    /**
     * Takes the picked photo; other requests and a cancelled pick are left alone.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        if (callback != null) {
            callback.onUploadStart(bizType);
        }
        new Thread(() -> {
            String url = upload(uri);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callback == null || activity.isFinishing()) {
                    return;
                }
                if (url != null) {
                    callback.onSuccess(url);
                } else {
                    callback.onUploadFail();
                }
            });
        }, "ocr-upload").start();
    }

    /**
     * The stored image's URL, or null when the photo can't be read or the store refuses it.
     */
    public final String upload(Uri uri) {
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            byte[] image = readAll(in);
            if (compress) {
                image = toJpeg(image, 1600);
            }
            JsonObject body = new JsonObject();
            body.addProperty("bizType", bizType);
            body.addProperty("fileName", uri.getLastPathSegment());
            body.addProperty("data", Base64.encodeToString(image, Base64.NO_WRAP));
            OkHttpClient client = (OkHttpClient) RetrofitManager.getInstance().getRetrofit(ApiConfig2.baseUrl).callFactory();
            Request request = new Request.Builder().url(ApiConfig2.baseUrl + "live/file/uploadImage")
                    .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
            try (Response response = client.newCall(request).execute()) {
                JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
                if (!"0".equals(answer.get("errcode").getAsString())) {
                    return null;
                }
                return answer.getAsJsonObject("data").get("url").getAsString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The photo as a JPEG scaled down to at most maxSide px on its longer side; bytes that are no
     * image are sent as they are.
     */
    public static byte[] toJpeg(byte[] image, int maxSide) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
        if (bitmap == null) {
            return image;
        }
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer > maxSide) {
            bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * maxSide / longer, bitmap.getHeight() * maxSide / longer, true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }

    public static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
