/*
 * Carries one outcome to a PermissionListener. PermissionUtils fills it with the first refused
 * permission, or with granted set and every name joined by commas.
 */
package unnamed;

/**
 * 一次权限申请的结果：是否授予、是否应向用户解释、权限名
 */
public class PermissionResult {
    public boolean granted;
    public boolean shouldShowRequestPermissionRationale;
    public String permission;

    public PermissionResult(boolean granted, boolean shouldShowRequestPermissionRationale, String permission) {
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
        this.permission = permission;
    }
}
