/*
 * Runnable that initialises IpConfigProvider and then registers its network receiver for
 * connectivity-change broadcasts on the app context; any Throwable, a failed registration
 * included, is swallowed so the running thread goes on.
 */
package unnamed;

import android.content.IntentFilter;

/**
 * 注册获取网络情况的接收器
 *
 */
public final class NetworkReceiverRegistrar implements Runnable {
    @Override
    public final void run() {
        try {
            IpConfigProvider.init();
            IntentFilter iFilter = new IntentFilter();
            iFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            AppRuntime.getContext().registerReceiver(IpConfigProvider.getNetworkReceiver(), iFilter);
        } catch (Throwable e) {
            // 忽略注册失败
        }
    }
}
