/*
 * Maps URIs to activities through a static, ordered list of DeepLink routes. initRouters
 * reflectively invokes init on a fixed class while the list is empty. addRoute keeps static
 * templates ahead of parameterised ones. openUriForResult and resolveIntent each take the first
 * matching route. An optional UriHandler (the application object, when it implements that
 * interface) can claim a URI, and is notified around each open and when nothing matches.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedList;

public final class UrlRouter {
    /**
     * Matching walks this list front to back, so its order decides which route wins.
     */
    public static LinkedList<DeepLink> routes = new LinkedList<>();

    public static UriHandler getRouterDelegate(Context applicationContext) {
        if (applicationContext != null && applicationContext.getApplicationContext() instanceof UriHandler) {
            return (UriHandler) applicationContext.getApplicationContext();
        } else {
            return null;
        }
    }

    public static void initRouters() {
        // Skips the reflective init once any route exists, so it repeats on each call only while
        // the list stays empty. Reflection failures are only printed.
        if (!routes.isEmpty()) {
            return;
        }
        try {
            Class<?> clzz = Class.forName("com.wellatra.routerstub.RouterInit");
            Object   o    = clzz.newInstance();
            Method   m    = clzz.getMethod("init");
            m.invoke(o);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    public static void addRoute(String uriTemplate, Class<? extends Activity> activity, GroupMatcher extraMatchers) {
        // Any template with a "/:" segment is appended and any other is prepended. All static
        // templates are therefore tried before parameterised ones, and among static ones the most
        // recently added is tried first.
        int indexOfParamStart = uriTemplate.indexOf("/:");
        // More specific routes are added to the front of the list.
        if (indexOfParamStart != -1) {
            // If there are no params, prefer static strings.
            // ex. /user/info > /user/:id
            routes.addLast(new DeepLink(uriTemplate, activity, extraMatchers));
        } else {
            routes.addFirst(new DeepLink(uriTemplate, activity, extraMatchers));
        }
    }

    public static boolean openUri(Context context, Uri uri) {
        // -21 is the sentinel meaning start the activity without waiting for a result.
        return openUriForResult(context, uri, -21);
    }

    public static boolean openUriForResult(Context context, Uri uri, int requestCode) {
        initRouters();
        ParsedUri     parsedUri = ParsedUri.parse(uri);
        UriHandler router    = getRouterDelegate(context);
        for (DeepLink route : routes) {
            if (route.matches(parsedUri)) {
                // A delegate that claims the URI stops routing: nothing is started, and false is
                // returned even though a route matched.
                if (router != null && router.canHandle(context, uri)) {
                    return false;
                } else {
                    Intent intent;
                    intent = new Intent(context, route.getActivityClass());
                    // Without an Activity context, the intent needs NEW_TASK and can only be
                    // started plainly, so requestCode is ignored.
                    boolean needStartForResult = context instanceof Activity;
                    if (!needStartForResult) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    // Parameters parsed from the URI by the matching route become intent extras.
                    intent.putExtras(route.parseParams(uri));
                    if (router != null) {
                        // The delegate hears onOpen before the start and onShare after it.
                        router.onOpen(context, uri);
                    }
                    if (requestCode == -21 || !needStartForResult) {
                        context.startActivity(intent);
                    } else {
                        ((Activity) context).startActivityForResult(intent, requestCode);
                    }
                    if (router != null) {
                        router.onShare(context, uri);
                    }

                    return true;
                }
            }
        }
        // Reached only when no route matched.
        if (router != null) {
            router.onDownload(context, uri);
        }
        return false;
    }

    public static boolean openUrl(Context context, String url) {
        return openUri(context, Uri.parse(url));
    }

    public static Intent resolveIntent(Context context, Uri uri) {
        initRouters();
        ParsedUri    parsedUri = ParsedUri.parse(uri);
        UriHandler router    = getRouterDelegate(context);
        for (DeepLink route : routes) {
            // Uses the same matching and delegate rules as openUriForResult, but the intent is
            // returned unstarted and gets no NEW_TASK flag; onOpen still fires.
            if (route.matches(parsedUri)) {
                if (router != null && router.canHandle(context, uri)) {
                    return null;
                } else {
                    Intent intent = new Intent(context, route.getActivityClass());
                    intent.putExtras(route.parseParams(uri));
                    if (router != null) {
                        router.onOpen(context, uri);
                    }

                    return intent;
                }
            }
        }
        return null;
    }

    public static Intent resolveIntentFromUrl(Context context, String url) {
        return resolveIntent(context, Uri.parse(url));
    }
}
