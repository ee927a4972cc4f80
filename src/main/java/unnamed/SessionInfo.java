/*
 * Holds a session record whose constructor sets version 1, a new session id from IdGenerator and
 * the device id from AppConfig.
 */
package unnamed;

public final class SessionInfo {
    public byte version;
    public String sessionId;
    public String deviceToken;

    public SessionInfo() {
        version = 1;
        sessionId = IdGenerator.newSessionId();
        deviceToken = AppConfig.getDeviceId();
    }
}
