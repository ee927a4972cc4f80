package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * 页面字体不随系统字体大小缩放（fontScale 固定为 1）
 */
public class FontScaleUtils {

    public static Context withFontScale(Context context) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        if (configuration.fontScale == 1f) {
            return context;
        }
        configuration.fontScale = 1f;
        return context.createConfigurationContext(configuration);
    }

    public static Resources adjustResources(Context context, Resources resources) {
        Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale != 1f) {
            configuration.fontScale = 1f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }
}
