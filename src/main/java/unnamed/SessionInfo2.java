/*
 * Holds one process-wide session record, reached through a lazily created singleton. It stores
 * timing, user, page title, URL, source, token, and debug, loaded and closed flags. Fields are
 * public and setters assign directly, so any caller can read or change the shared state. Duration
 * is stored as given and is not computed from the start and end times.
 */
package unnamed;

public class SessionInfo2 {
    public long startTime;
    public long endTime;

    /**
     * Boxed, so it stays null until setDuration is called, unlike the primitive times, which start
     * at 0.
     */
    public Long duration;

    public String userName;
    public String title;
    public String url;
    public String source;
    public String token;
    public boolean isDebug = false;
    public boolean isLoaded = false;
    public boolean isClosed = false;
    /**
     * Double-checked creation: the outer null test skips locking once the instance exists, and the
     * inner test stops two threads that both saw null from each building one.
     */
    public static SessionInfo2 instance;

    public static SessionInfo2 getInstance() {
        if (instance == null) {
            synchronized (SessionInfo2.class) {
                if (instance == null) {
                    instance = new SessionInfo2();
                }
            }
        }
        return instance;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public long getEndTime() {
        return endTime;
    }

    public Long getDuration() {
        return duration;
    }

    public String getToken() {
        return token;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setDebug(boolean debug) {
        isDebug = debug;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isLoaded() {
        return isLoaded;
    }

    public boolean isClosed() {
        return isClosed;
    }

    public void setClosed(boolean closed) {
        isClosed = closed;
    }

    public void setLoaded(boolean loaded) {
        isLoaded = loaded;
    }

    public void setTime(long time) {
    }

    public void setFlag(boolean flag) {
    }
}
