/*
 * Creates one shared instance on first use with double-checked locking, and register hooks that
 * instance's LifecycleCallbacks into an application's activity lifecycle.
 */
package unnamed;

import android.app.Application;

import java.util.HashMap;

/**
 * app全局生命周期回调管理
 */
public class AppLifecycleManager {

    /**
     * Volatile so a thread passing the unlocked null check sees a fully constructed instance.
     */
    public static volatile AppLifecycleManager instance;
    public LifecycleCallbacks callbacks;

    public AppLifecycleManager() {
        this.callbacks = new LifecycleCallbacks();
        new HashMap<>();
    }

    public static AppLifecycleManager getInstance() {
        if (instance == null) {
            synchronized (AppLifecycleManager.class) {
                if (instance == null) {
                    instance = new AppLifecycleManager();
                }
            }
        }
        return instance;
    }

    public void register(Application application) {
        application.registerActivityLifecycleCallbacks(callbacks);
    }
}
