/*
 * Looks up the application's resources by name through getIdentifier, in the application context's
 * package. getIdentifier returns 0 for an unknown name: getAnim and getId then return defaultId
 * (0), while getDrawable and getLayout return null. getInstance keeps one shared helper; the
 * context passed to later calls is ignored.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

public class ResourceHelper {

    public Resources resources;
    public Context context = null;
    public int defaultId = 0;
    public LayoutInflater layoutInflater;
    public static volatile ResourceHelper instance;

    public ResourceHelper(Context context) {
        if (context != null) {
            // Only the application context is kept, so the helper holds no Activity; a null
            // context leaves this.context null and the next line throws.
            this.context = context.getApplicationContext();
        }
        resources = this.context.getResources();
        layoutInflater = LayoutInflater.from(this.context);
    }

    public static ResourceHelper getInstance(Context context) {
        if (instance == null) {
            try {
                // A failed construction, for example with a null context, is logged and leaves
                // instance null, so this call returns null and the next call tries again.
                instance = new ResourceHelper(context);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils2.warn("ExceptionShanYanTask", "LCMResource()--Exception_e=" + e.toString());
            }
        }
        return instance;
    }

    public int getAnim(String animName) {
        // Unlike getId, this catches any exception from the lookup and returns defaultId.
        try {
            if (resources != null) {
                return resources.getIdentifier(animName, "anim", context.getPackageName());
            } else {
                return defaultId;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultId;
    }

    public int getId(String idName) {
        if (resources != null) {
            return resources.getIdentifier(idName, "id",
                    context.getPackageName());
        } else {
            return defaultId;
        }
    }

    public Drawable getDrawable(String drawableName) {
        if (resources != null) {
            int id = resources.getIdentifier(drawableName, "drawable",
                    context.getPackageName());
            if (id == 0) {
                return null;
            }
            // Resources.getDrawable(int) uses no theme, so theme attributes in the drawable are
            // not resolved.
            return resources.getDrawable(id);
        } else {
            return null;
        }
    }

    public View getLayout(String layoutName) {
        if (resources != null) {
            int id = resources.getIdentifier(layoutName, "layout",
                    context.getPackageName());
            if (layoutInflater != null && id != 0) {
                // Inflating with a null parent means the root's layout_ attributes from the XML
                // are not applied; the caller must set layout params when adding the view.
                return layoutInflater.inflate(id, null);
            }
        }
        return null;
    }
}
