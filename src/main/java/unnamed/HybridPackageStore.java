/*
 * Stores and reads each installed hybrid package's HybridVersionVO through SharedPrefsHelper,
 * keyed by appKey. The path and version getters read the stored object and return an empty string
 * when the object or the wanted field is missing, so they never return null. getVersion is simply
 * an alias for getPackageVersion.
 */
package unnamed;

import android.content.Context;

import com.wellatra.hybrid.vo.HybridVersionVO;

/**
 * 已安装的小程序包（按 appKey 存在 hb_sp_name_object 中）：版本号与解压目录
 */
public class HybridPackageStore {

    public static void save(Context context, String appKey, HybridVersionVO version) {
        SharedPrefsHelper.putObject(context, appKey, version);
    }

    public static HybridVersionVO get(Context context, String appKey) {
        return SharedPrefsHelper.getObject(context, appKey, HybridVersionVO.class);
    }

    /**
     * 解压目录（以 / 结尾）；未安装时为空串
     */
    public static String getPackagePath(Context context, String appKey) {
        HybridVersionVO version = get(context, appKey);
        return version == null || version.getLocalFilePath() == null ? "" : version.getLocalFilePath();
    }

    /**
     * 已安装的版本号；未安装时为空串
     */
    public static String getPackageVersion(Context context, String appKey) {
        HybridVersionVO version = get(context, appKey);
        return version == null || version.getUpdateVersion() == null ? "" : version.getUpdateVersion();
    }

    public static String getVersion(Context context, String appKey) {
        return getPackageVersion(context, appKey);
    }
}
