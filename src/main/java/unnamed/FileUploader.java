package unnamed;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellatra.saas.common.Host;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The media center's upload client: sends a file to the media center (path "mediacenter/upload"
 * of the app's host) on a pool thread and hands the stored file's result JSON to the callback.
 */
public class FileUploader {
    private static final FileUploader instance = new FileUploader();

    public String userId;
    public ExecutorService executor = Executors.newFixedThreadPool(1);

    public static FileUploader getInstance() {
        return instance;
    }

    /** The uploading user and how many uploads may run at once. */
    public void init(String userId, int maxUploads) {
        this.userId = userId;
        executor.shutdown();
        executor = Executors.newFixedThreadPool(maxUploads);
    }

    public void upload(final File file, final String fileType, final String tag, final String name, final FileUploadCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    byte[] content = Files.readAllBytes(file.toPath());
                    JsonObject param = new JsonObject();
                    param.addProperty("userId", userId);
                    param.addProperty("fileType", fileType);
                    param.addProperty("tag", tag);
                    param.addProperty("name", name);
                    param.addProperty("content", Base64.getEncoder().encodeToString(content));
                    JsonObject body = new JsonObject();
                    body.add("param", param);

                    HttpURLConnection c = (HttpURLConnection) new URL(Host.getBaseUrl() + "mediacenter/upload").openConnection();
                    c.setRequestMethod("POST");
                    c.setDoOutput(true);
                    c.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                    try (OutputStream os = c.getOutputStream()) {
                        os.write(body.toString().getBytes(StandardCharsets.UTF_8));
                    }
                    callback.onProgress(content.length, content.length, 100);
                    JsonObject reply = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                    if ("0".equals(reply.get("errcode").getAsString())) {
                        callback.onResponse(reply.get("data").toString());
                    } else {
                        callback.onFailure(Integer.parseInt(reply.get("errcode").getAsString()), reply.get("errmsg").getAsString());
                    }
                } catch (Exception e) {
                    callback.onFailure(-1, String.valueOf(e.getMessage()));
                }
            }
        });
    }
}
