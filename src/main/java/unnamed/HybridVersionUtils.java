/*
 * Saves and reads per-business version records for hybrid web resources through ObjectStorage,
 * under the key versionInfo- followed by the business code. The stored version is reported only
 * when that business's resource folder exists and holds files.
 */
package unnamed;

import android.content.Context;

import com.wellatra.hybrid.vo.HybridVersionVO;

import java.io.File;

/**
 * @Desc hybrid资源版本工具类
 */
public class HybridVersionUtils {
    public static HybridVersionVO getVersionInfo(Context context, String bizCode) {
        return ObjectStorage.getObject(context, "versionInfo-" + bizCode, HybridVersionVO.class);
    }

    public static String getVersionName(Context context, String bizCode) {
        // This default is returned when no resources are installed or no record exists. For
        // example, a record saying 1.2.0 with an empty folder still returns 0.0.0.
        String versionName = "0.0.0";
        HybridVersionVO versionInfo = ObjectStorage.getObject(context, "versionInfo-" + bizCode, HybridVersionVO.class);
        File file = new File(FileUtil.getFilesDir(context), "hybrid_webapp" + File.separator + bizCode);
        // Reporting the stored update version needs both a non-empty folder and a saved record;
        // list is called twice and must return non-null both times.
        if(file.exists() && file.list() != null && file.list().length > 0) {
            if(versionInfo != null) {
                versionName = versionInfo.getUpdateVersion();
            }
        }
        return versionName;
    }

    public static String getLocalFilePath(Context context, String bizCode) {
        HybridVersionVO versionInfo = getVersionInfo(context, bizCode);
        // Without a saved record there is no path to report, so the result is null.
        if (versionInfo != null) {
            return versionInfo.getLocalFilePath();
        } else {
            return null;
        }
    }

    public static void saveVersionInfo(Context context, String bizCode, HybridVersionVO versionInfo) {
        ObjectStorage.putObject(context, "versionInfo-" + bizCode, versionInfo);
    }

}
