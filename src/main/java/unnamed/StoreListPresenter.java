/*
 * Loads one page of stores for the order search. load builds the request parameters and sends them
 * through the trade API's queryStoreList call. The unwrapped page, or the error's message, goes to
 * the callback on the main thread. setCallback must be called before load, because both outcomes
 * go straight to the callback field.
 */
package unnamed;

import com.wellatra.base.activity.BaseActivity;
import com.wellatra.base.vo.ListPage;
import com.wellatra.smallstoretrade.order.vo.StoreVO;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The order search's store list (written from StoreListFragment's calls): one page of the
 * merchant's stores by keyword or sort key, answered on the main thread through the callback.
 */
public class StoreListPresenter extends CommonParamsAppender {
    public Callback callback;

    public interface Callback {
        void onSuccess(ListPage<StoreVO> storeVOListPage);

        void onFailure(CharSequence message);
    }

    public static StoreListPresenter create(BaseActivity activity) {
        return new StoreListPresenter();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void load(int pageIndex, String keyword, String sortKey) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageIndex);
        // The page size is fixed at 20, so pageIndex counts pages of 20 stores. keyword and
        // sortKey go into the map as given, null included.
        params.put("pageSize", 20);
        params.put("keyword", keyword);
        params.put("sortKey", sortKey);
        unwrap(tradeApi().queryStoreList(buildApiRequestBody("XYECommerce.order.queryStoreList", params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(page -> callback.onSuccess(page), error -> callback.onFailure(error.getMessage()));
    }
}
