package unnamed;

/**
 * The answer to one PermissionUtils.request: onGranted when every permission asked is granted,
 * else onDenied with the first one refused. Both do nothing unless overridden.
 */
public abstract class PermissionListener {
    public void onGranted(PermissionResult result) {
    }

    public void onDenied(PermissionResult result) {
    }
}
