package unnamed;

import android.content.Intent;

import com.wellatra.base.BaseApplication;

/**
 * 按路由地址查找页面类
 */
public class RouterUtil {

    /**
     * The object handed to the page a route opens next (the router sample sets one).
     */
    public static Object bean;

    public static void setBean(Object bean) {
        RouterUtil.bean = bean;
    }

    /**
     * 路由表中与 url 匹配的页面类；没有匹配时返回 null
     */
    public static Class getActivityClass(String url) {
        Intent intent = UrlRouter.resolveIntentFromUrl(BaseApplication.getInstance(), url);
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
