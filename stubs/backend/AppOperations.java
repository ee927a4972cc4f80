package backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the app's backend (not the app's code): the app's newest version, as the update
 * check (VersionUpdateRepository, WMLive.app.getNewestVersion, the fields of the app's UpdateVO)
 * asks for it. Nothing is published at first, so the check finds no new version; publish() puts a
 * new one out (isForceUp: 0 optional, 1 half-forced, 2 forced).
 */
public class AppOperations {
    private Map<String, Object> newest;

    static AppOperations install(BackendServer s) {
        AppOperations ops = new AppOperations();
        s.register("WMLive.app.getNewestVersion", c -> ops.newestVersion());
        return ops;
    }

    public synchronized void publish(String version, String title, String description, int isForceUp, String scoreUrl) {
        newest = new LinkedHashMap<>();
        newest.put("hasNew", true);
        newest.put("version", version);
        newest.put("title", title);
        newest.put("description", description);
        newest.put("isForceUp", isForceUp);
        newest.put("scoreUrl", scoreUrl);
    }

    /** → UpdateVO: hasNew false until a version is published. */
    private synchronized Object newestVersion() {
        return newest != null ? newest : Map.of("hasNew", false);
    }
}
