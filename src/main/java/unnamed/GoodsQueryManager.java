/*
 * Looks up goods by a scanned or typed code through SelectGoodsLoader and reports either the list
 * or a message to the callback. A reply with no goods becomes a failure and also shows a not found
 * toast. Loader errors are passed on without a toast.
 */
package unnamed;

import android.app.Activity;

import com.wellatra.smallstorepublic.common.BaseListVO;
import com.wellatra.smallstoretrade.billing.vo.BillGoodsVO;

/**
 * Finds the goods of a scanned or typed code (its barcode, or words of its name).
 */
public class GoodsQueryManager {
    public final Activity activity;

    public interface Callback {
        void onSuccess(BaseListVO<BillGoodsVO> list);

        void onFailure(CharSequence message);
    }

    public GoodsQueryManager(Activity activity) {
        this.activity = activity;
    }

    public static GoodsQueryManager create(Activity activity) {
        return new GoodsQueryManager(activity);
    }

    public GoodsQueryManager query(String code, final Callback callback) {
        SelectGoodsLoader loader = SelectGoodsLoader.create(activity);
        loader.setCallback(new SelectGoodsLoader.LoadCallback() {
            @Override
            public void onSuccess(BaseListVO<BillGoodsVO> goods) {
                // A null reply, a null page list and an empty page list all count as not found.
                if (goods == null || goods.pageList == null || goods.pageList.isEmpty()) {
                    ToastUtil.show(activity, "未找到该商品");
                    callback.onFailure("未找到该商品");
                } else {
                    callback.onSuccess(goods);
                }
            }

            @Override
            public void onError(CharSequence message) {
                callback.onFailure(message);
            }
        });
        loader.setSearchParams(null, 5, code, 1);
        // query returns right away; the result arrives only through the callback, which is set
        // before the search parameters.
        return this;
    }
}
