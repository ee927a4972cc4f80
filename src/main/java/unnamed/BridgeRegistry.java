/*
 * Holds the JS API handler table of the shared instance. The constructor fills it with six
 * handlers, each keyed by its own getName(), and registering a name again replaces the earlier
 * handler. Both lookups return null for an unknown name, and nothing in this class adds to
 * hybridHandlers.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * 小程序 JS Bridge 的方法表：方法名 → 处理器
 */
public class BridgeRegistry {

    public static final BridgeRegistry instance = new BridgeRegistry();

    public final Map<String, JsApiHandler> handlers = new HashMap<>();
    public final Map<String, HybridBridgeHandler> hybridHandlers = new HashMap<>();

    public BridgeRegistry() {
        register(new NavTitleHandler());
        register(new ShowProgressBarHandler());
        register(new DialogHandler());
        register(new PushAnyPagePlugin());
        register(new SaveImage2AlbumHandler());
        register(new ChooseAlbumPhotoHandler());
    }

    public static BridgeRegistry getInstance() {
        return instance;
    }

    public final void register(JsApiHandler handler) {
        handlers.put(handler.getName(), handler);
    }

    public JsApiHandler getHandler(String method) {
        return handlers.get(method);
    }

    public HybridBridgeHandler getHybridHandler(String method) {
        return hybridHandlers.get(method);
    }
}
