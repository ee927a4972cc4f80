package unnamed;

import android.app.Application;

/**
 * Holds the process's Application for code that has no context of its own.
 */
public class ApplicationHolder {
    private static final ApplicationHolder INSTANCE = new ApplicationHolder();
    private Application application;

    public static ApplicationHolder getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }
}
