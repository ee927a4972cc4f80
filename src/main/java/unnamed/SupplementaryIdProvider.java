/*
 * Obtains a device advertising id from an installed vendor service. isSupported checks that the
 * target package is installed, and bindService binds to it through an explicit intent using an
 * IdServiceConnection that is handed the static serviceReady latch. getOaid then asks the bound
 * service for the id, passing this app's package name, the SHA1 hex of its signing certificate, a
 * key and a version. The id, the support result and its checked flag are static, so once set they
 * are shared by every instance in the process, and a non-empty id causes the service to be
 * unbound.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.concurrent.CountDownLatch;

/**
 * 补充设备标识,通过绑定厂商服务获取
 */
public class SupplementaryIdProvider implements IdProvider {

    /**
     * Count of one; static, so the connections of all providers receive the same latch.
     */
    public static final CountDownLatch serviceReady = new CountDownLatch(1);
    public String packageName;
    public String appSignature;
    public static String sOaid;

    public String targetPackage;
    public String targetClass;
    public String targetAction;
    public String idKey;

    public static boolean sSupported;
    public static boolean sChecked;

    public IdServiceConnection serviceConnection;

    public SupplementaryIdProvider(String targetPackage, String targetClass, String targetAction, String idKey) {
        this.targetPackage = targetPackage;
        this.targetClass = targetClass;
        this.targetAction = targetAction;
        this.idKey = idKey;
    }

    @Override
    public boolean bindService(Context context) {
        if (context == null || TextUtils.isEmpty(targetPackage)) {
            return false;
        }

        // One connection per provider, reused across bind calls.
        if (serviceConnection == null) {
            serviceConnection = new IdServiceConnection(idKey, serviceReady);
        }

        Intent intent = new Intent();
        // Without a class name the intent names only the package, and the system resolves the
        // service within it.
        if (TextUtils.isEmpty(targetClass)) {
            // 仅指定包名
            intent.setPackage(targetPackage);
        } else {
            // 指定包名、类名
            intent.setComponent(new ComponentName(targetPackage, targetClass));
        }
        if (!TextUtils.isEmpty(targetAction)) {
            intent.setAction(targetAction);
        }

        return serviceConnection.bind(context, intent);
    }

    @Override
    public boolean isSupported(Context context) {
        // After a recorded check, the cached answer is returned to every instance.
        if (sChecked) {
            return sSupported;
        }

        if (context == null || TextUtils.isEmpty(targetPackage)) {
            sSupported = false;
        } else {
            try {
                PackageInfo packageInfo = context.getPackageManager().
                        getPackageInfo(targetPackage, 0);
                // getLongVersionCode supersedes the deprecated versionCode from API 28 on; any
                // installed version of at least 1 counts as supported.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    return packageInfo != null && packageInfo.getLongVersionCode() >= 1;
                } else {
                    sSupported = packageInfo != null && packageInfo.versionCode >= 1;
                }
            } catch (Throwable exception) {
                return false;
            }
        }
        sChecked = true;
        return sSupported;
    }

    @Override
    public String getOaid(Context context) {
        // A cached id from any instance is returned without touching the service.
        if (!TextUtils.isEmpty(sOaid)) {
            return sOaid;
        }
        // Before the connection has a service, the result is whatever is cached, null or empty.
        if (serviceConnection == null || serviceConnection.getService() == null) {
            return sOaid;
        }
        try {
            sOaid = serviceConnection.getService().getId(resolvePackageName(context),
                    resolveSignature(context),
                    getIdKey(), getIdVersion());
            // Unbinding only after a non-empty id lets a later call retry on the same binding.
            if (!TextUtils.isEmpty(sOaid)) {
                // 获取到OAID，解绑服务
                context.unbindService(serviceConnection);
            }
        } catch (Throwable exception) {
        }
        // Failures of the remote call are swallowed, and the cached value, possibly empty, is
        // returned.
        return sOaid;
    }

    /**
     * 获取ID标识
     * 默认OUID
     */
    public String getIdKey() {
        // Public and non-final, so subclasses can change the key and version sent to the service.
        return "OUID";
    }

    public int getIdVersion() {
        return 1;
    }

    public String resolvePackageName(Context context) {
        if (TextUtils.isEmpty(packageName)) {
            packageName = context.getPackageName();
        }
        return packageName;
    }

    /**
     * App签名的SHA1十六进制字符串
     */
    public String resolveSignature(Context context) {
        if (TextUtils.isEmpty(appSignature)) {
            try {
                packageName = resolvePackageName(context);
                PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                Signature[] signaturesArray = info.signatures;
                // Only the first signature is hashed; with none, appSignature stays unset and null
                // is returned.
                if (signaturesArray != null && signaturesArray.length > 0) {
                    // 默认取index=0
                    byte[] signature = MessageDigest.getInstance("SHA1").digest(signaturesArray[0].toByteArray());
                    final StringBuilder hexString = new StringBuilder();
                    for (byte b : signature) {
                        // OR-ing 0x100 forces three hex digits and substring(1,3) keeps the last
                        // two, giving a zero-padded byte: 0x0A becomes 10a and then 0a, and -1
                        // masks to ff, becomes 1ff, then ff.
                        hexString.append(Integer.toHexString(0xFF & b | 0x100).substring(1, 3));
                    }
                    appSignature = hexString.toString();
                }
            } catch (Throwable exception) {
            }
        }
        return appSignature;
    }
}
