package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellatra.base.common.upload.FileType;
import com.wellatra.base.common.upload.ImageUploadResult;

import java.io.File;
import java.nio.file.Files;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * One image upload to the app's image store (live/file/uploadImage, the file as base64, as
 * OcrHelper sends it), off the main thread; the stored image's url goes to the callback.
 */
public class UploadRequest {
    private final File file;
    private final FileType fileType;
    private final UploadCallback<ImageUploadResult> callback;

    private UploadRequest(UploadRequestBuilder builder) {
        this.file = builder.file;
        this.fileType = builder.fileType;
        this.callback = builder.callback;
    }

    public void upload() {
        new Thread(() -> {
            String[] error = {"-1", "上传失败"};
            ImageUploadResult result = null;
            try {
                JsonObject body = new JsonObject();
                body.addProperty("bizType", fileType == null ? FileType.Image.getFileType() : fileType.getFileType());
                body.addProperty("fileName", file.getName());
                body.addProperty("data", Base64.encodeToString(Files.readAllBytes(file.toPath()), Base64.NO_WRAP));
                OkHttpClient client = (OkHttpClient) RetrofitManager.getInstance().getRetrofit(ApiConfig2.baseUrl).callFactory();
                Request request = new Request.Builder().url(ApiConfig2.baseUrl + "live/file/uploadImage")
                        .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
                try (Response response = client.newCall(request).execute()) {
                    JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
                    if ("0".equals(answer.get("errcode").getAsString())) {
                        result = new ImageUploadResult();
                        result.url = answer.getAsJsonObject("data").get("url").getAsString();
                        result.name = file.getName();
                    } else {
                        error = new String[]{answer.get("errcode").getAsString(), answer.get("errmsg").getAsString()};
                    }
                }
            } catch (Exception e) {
                error = new String[]{"-1", String.valueOf(e.getMessage())};
            }
            final ImageUploadResult done = result;
            final String[] failure = error;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callback == null) {
                    return;
                }
                if (done != null) {
                    callback.onSuccess(done);
                } else {
                    callback.onError(failure[0], failure[1]);
                }
            });
        }, "image-upload").start();
    }

    public static class UploadRequestBuilder {
        private File file;
        private FileType fileType;
        private UploadCallback<ImageUploadResult> callback;

        public UploadRequestBuilder setFile(File file) {
            this.file = file;
            return this;
        }

        public UploadRequestBuilder setFileType(FileType fileType) {
            this.fileType = fileType;
            return this;
        }

        public UploadRequestBuilder setCallback(UploadCallback<ImageUploadResult> callback) {
            this.callback = callback;
            return this;
        }

        public UploadRequest build() {
            return new UploadRequest(this);
        }
    }
}
