package unnamed;

import android.content.Context;

/**
 * A source of the device's advertising id (OAID), as ContentProviderValue (a maker's content
 * provider, VivoOaidProvider's) implements it: whether it can be used, whether the maker's
 * provider is installed, and the id it reads.
 */
public interface IdProvider {

    boolean isAvailable(Context context);

    boolean isProviderInstalled(Context context);

    String getValue(Context context);
}
