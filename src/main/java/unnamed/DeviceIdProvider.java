/*
 * Obtains a device identifier through a helper chosen by manufacturer, and can store that
 * identifier in preferences on a background thread. The constructor picks the helper once from the
 * upper-cased Build.MANUFACTURER. getDeviceId then runs initContext, which keeps the application
 * context, asks the helper whether it is supported and initialises it. Only when that init reports
 * success does getDeviceId read the id. Exceptions in the checks are swallowed and yield false or
 * null.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public class DeviceIdProvider {
    public IdProvider vendorHelper;
    /**
     * Created lazily on the first getInstance call and reused afterwards.
     */
    public static DeviceIdProvider instance;
    public Context context;
    /**
     * Holds the last checkSupported result, which decides whether initContext calls the helper's
     * init.
     */
    public boolean uploadPending = false;
    public boolean supported = false;

    public DeviceIdProvider() {
        vendorHelper = VendorHelperFactory.create(Build.MANUFACTURER.toUpperCase());
    }

    public static DeviceIdProvider getInstance() {
        if (instance == null) {
            instance = new DeviceIdProvider();
        }
        return instance;
    }

    /**
     * 异步保存设备ID
     */
    public void saveDeviceIdAsync(final Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // getDeviceId returns null when the helper is not supported, and that null is
                    // passed to Preferences.put as it is.
                    String deviceId = getDeviceId(context);
                    Preferences.put(context, Preferences.KEY_DEVICE_ID, deviceId);
                } catch (Exception e) {
                }
            }
        }).start();
    }

    public final void initContext(Context context) {
        if (vendorHelper != null && context != null) {
            this.context = context.getApplicationContext();
        }
        // If the helper or the argument is null, this.context keeps its previous value (null on a
        // first call), and checkSupported sees that value.
        this.uploadPending = checkSupported();
        if (uploadPending) {
            supported = vendorHelper.init(this.context);
        }
    }

    public final boolean checkSupported() {
        boolean res = false;
        try {
            if (context != null && vendorHelper != null) {
                res = vendorHelper.isSupported(context);
            }
        } catch (Throwable e) {
        }
        return res;
    }

    public final String readDeviceId() {
        String res = null;
        try {
            if (context != null && vendorHelper != null && supported) {
                res = vendorHelper.readId(context);
            }
        } catch (Throwable e) {
        }
        return res;
    }

    /**
     * Runs initContext on every call, so support is checked and the helper initialised again
     * before each read.
     */
    public final String getDeviceId(Context context) {
        initContext(context);
        if (supported) return readDeviceId();
        return null;
    }
}
