/*
 * Static entry points for configuration reads. The version and string values come straight from
 * ConfigStore. Int, long and boolean reads go to ConfigReader with the caller's default and, for
 * numbers, min and max bounds.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConfigValuesKt {

    /**
     * 获取配置版本
     */
    public static final int getVersion() {
        return ConfigStore.getVersion();
    }

    /**
     * 获取配置值
     */
    public static final int getInt(@NotNull String name, int defaultValue, int min, int max) {
        // All four arguments go to ConfigReader unchanged; no bounds check is done here.
        return ConfigReader.getInt(name, defaultValue, min, max);
    }

    public static final long getLong(@NotNull String name, long defaultValue, long min, long max) {
        return ConfigReader.getLong(name, defaultValue, min, max);
    }

    @Nullable
    public static final String getString(@NotNull String name) {
        return ConfigStore.getString(name);
    }

    public static final boolean getBoolean(@NotNull String name, boolean defaultValue) {
        return ConfigReader.getBoolean(name, defaultValue);
    }

    // 默认参数版本，mask 标记哪些参数取默认值
    public static int getIntWithMask(String name, int defaultValue, int min, int max, int mask, Object marker) {
        return ConfigReader.getIntWithMask(name, defaultValue, min, max, mask, marker);
    }

    // 默认参数版本，mask 标记哪些参数取默认值
    public static long getLongWithMask(String name, long defaultValue, long min, long max, int mask, Object marker) {
        return ConfigReader.getLongWithMask(name, defaultValue, min, max, mask, marker);
    }
}
