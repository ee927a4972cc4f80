package unnamed;

import android.content.Context;

import com.wellatra.base.vo.StoreVO;

/**
 * The store (workbench) the clerk works in, chosen on the pick-up store page: the trade pages
 * read its id and scene type through UserSession.
 */
public class StoreManager {
    public static final StoreManager instance = new StoreManager();
    public StoreVO currentStore;

    public static StoreManager getInstance() {
        return instance;
    }

    public StoreVO getCurrentStore() {
        return currentStore;
    }

    public void setCurrentStore(Context context, StoreVO store) {
        currentStore = store;
        SessionInfo2.getInstance().setDuration(store != null ? store.storeId : 0L);
        UserSession.getInstance().setStoreName(store != null ? store.storeName : "");
        UserSession.getInstance().setSceneType(store != null ? store.sceneType : 0L);
    }
}
