/*
 * No-op BundleHandler singleton: reset does nothing and consume returns false for every bundle.
 */
package unnamed;

import android.os.Bundle;

public final class DummyBundleHandler extends AbstractBundleHandler implements BundleHandler {

    public static final DummyBundleHandler INSTANCE = new DummyBundleHandler();

    public DummyBundleHandler() {
        super("dummy", "dummy"); //NON-NLS
    }

    public static BundleHandler getInstance() {
        return INSTANCE;
    }

    @Override
    public final void reset() {
    }

	@Override
    public final boolean consume(Bundle bundle) {
        return false;
    }
}
