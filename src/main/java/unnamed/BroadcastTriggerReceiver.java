/*
 * Calls IpConfigProvider.refresh() on every broadcast it receives, ignoring the context and the
 * intent.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class BroadcastTriggerReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        IpConfigProvider.refresh();
    }
}
