package unnamed;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the application and the names of the activities that belong to the application's
 * services (such as the single-pixel keep-alive screen) rather than to its user.
 */
public class AppServiceManager {
    private static final AppServiceManager INSTANCE = new AppServiceManager();
    private Application application;
    private List<String> activityNames = new ArrayList<>();

    public static AppServiceManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }

    public void setActivityNames(List<String> activityNames) {
        this.activityNames = activityNames;
    }
}
