package unnamed;

/**
 * 请求参数用到的登录信息，读自 UserSession
 */
public class AppConfig5 {

    public static AppConfig5 instance = new AppConfig5();

    public static AppConfig5 getInstance() {
        return instance;
    }

    public boolean isLoggedIn() {
        return UserSession.getInstance().isLoggedIn();
    }

    public long getWid() {
        return UserSession.getInstance().getWid();
    }

    public long getPid() {
        return UserSession.getInstance().getPid();
    }

    public boolean isPidEnabled() {
        return UserSession.getInstance().hasPid();
    }
}
