package backend;

import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the app's backend (not the app's code): the media center's file upload, as the
 * app's FileUploader sends it (path "mediacenter/upload", param {userId, fileType, tag, name,
 * content (base64)}). A stored file answers with the upload Result the app reads: name, url,
 * mediaId, fileSize; BackendServer serves the stored file at that url. An empty file is refused.
 */
public class MediaOperations {
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private long nextId = 1;

    static MediaOperations install(BackendServer s) {
        MediaOperations ops = new MediaOperations();
        s.route("mediacenter/upload", c -> ops.upload(s, c));
        return ops;
    }

    private synchronized Object upload(BackendServer s, Call c) throws ApiError {
        String name = c.require("name");
        byte[] content = Base64.getDecoder().decode(c.require("content"));
        String mediaId = c.require("fileType") + "-" + nextId++;
        files.put(mediaId, content);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("name", name);
        result.put("url", s.baseUrl() + "_stub/media/" + mediaId + "/" + name);
        result.put("mediaId", mediaId);
        result.put("fileSize", content.length);
        return result;
    }

    /** The stored bytes of an upload. */
    public synchronized byte[] file(String mediaId) {
        return files.get(mediaId);
    }
}
