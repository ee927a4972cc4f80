package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the app's backend (not the app's code): the WMini mini-app publishing service, as
 * unnamed.VersionRepository (HybridVersionApi) calls it. publishNewestVersion answers, for the
 * body's appKey, whether a newer package than the body's packageVersion exists, with the package's
 * md5 and URL; the packages (zip files of HTML pages) are served from a file server of their own,
 * since the gateway server only answers JSON.
 */
public class MiniAppOperations {

    /** A published package: version and zip bytes. */
    public static class Package {
        public final String version;
        public final byte[] zip;

        Package(String version, byte[] zip) {
            this.version = version;
            this.zip = zip;
        }
    }

    public final Map<String, Package> packages = new LinkedHashMap<>();
    private final HttpServer files;

    private MiniAppOperations() throws IOException {
        files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        files.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-packages");
            t.setDaemon(true);
            return t;
        }));
        files.createContext("/package/", exchange -> {
            String appKey = exchange.getRequestURI().getPath().substring("/package/".length()).replace(".zip", "");
            Package p = packages.get(appKey);
            try (OutputStream os = exchange.getResponseBody()) {
                if (p == null) {
                    exchange.sendResponseHeaders(404, -1);
                } else {
                    exchange.getResponseHeaders().set("Content-Type", "application/zip");
                    exchange.sendResponseHeaders(200, p.zip.length);
                    os.write(p.zip);
                }
            }
        });
        files.start();
    }

    static MiniAppOperations install(BackendServer s) throws IOException {
        MiniAppOperations ops = new MiniAppOperations();
        ops.publish("wmini_demo", "1.0.1", "home/index.html",
                "<html><head><title>小程序首页</title></head><body><h1>小程序首页</h1></body></html>");
        s.route("publishNewestVersion", ops::newestVersion);
        return ops;
    }

    /** Stops the package file server with the stand-in. */
    void stop() {
        files.stop(0);
    }

    /** Publishes a package of one page under appKey. */
    public void publish(String appKey, String version, String path, String html) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            ZipEntry entry = new ZipEntry(path);
            entry.setTime(0);
            zip.putNextEntry(entry);
            zip.write(html.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        packages.put(appKey, new Package(version, bytes.toByteArray()));
    }

    public String packageUrl(String appKey) {
        return "http://127.0.0.1:" + files.getAddress().getPort() + "/package/" + appKey + ".zip";
    }

    private Object newestVersion(Call c) throws ApiError {
        String appKey = Call.text(c.body, "appKey");
        Package p = appKey == null ? null : packages.get(appKey);
        if (p == null) {
            throw new ApiError("404", "未发布的应用 " + appKey);
        }
        Map<String, Object> vo = new LinkedHashMap<>();
        boolean newer = !p.version.equals(Call.text(c.body, "packageVersion"));
        vo.put("isUpdate", newer ? 1 : 0);
        vo.put("updateVersion", p.version);
        vo.put("packageMd5", md5(p.zip));
        vo.put("packageUrl", packageUrl(appKey));
        return vo;
    }

    static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
