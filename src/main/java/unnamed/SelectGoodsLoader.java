/*
 * Wraps SelectGoodsPresenter for one Activity, starting goods loads and relaying presenter results
 * to a LoadCallback. The constructor installs the presenter view at once, so results can arrive as
 * soon as setSearchParams starts a request. Success and errors go to the callback only if one is
 * set; errors are also toasted on the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.wellatra.base.mvp.MvpBaseActivity;
import com.wellatra.smallstorepublic.common.BaseListVO;
import com.wellatra.smallstoretrade.billing.presenter.SelectGoodsPresenter;
import com.wellatra.smallstoretrade.billing.vo.BillGoodsVO;

import java.util.HashMap;

public class SelectGoodsLoader {

    public Activity activity;

    public SelectGoodsPresenter presenter;

    public LoadCallback callback;

    public SelectGoodsLoader(Activity activity) {
        presenter = new SelectGoodsPresenter();
        this.activity = activity;
        bindPresenterCallbacks();
    }

    public static SelectGoodsLoader create(Activity activity) {
        return new SelectGoodsLoader(activity);
    }

    /**
     * @param type         类目或搜索
     * @param goodsKeyword 关键字
     */
    public SelectGoodsLoader setSearchParams(Long classifyId, int type, String goodsKeyword, long pageIndex) {
        // Type 5 prefers the keyword and uses classifyId only when the keyword is empty and the id
        // is neither null nor 0. For example, type 5 with keyword "" and classifyId 12 sends
        // searchType 5, goodsClassifyId 12 and goodsShowType 0. Type 3 sends search even when the
        // keyword is empty. Other types send only goodsShowType. Pages are fixed at 10 items, and
        // the request starts before this returns.
        HashMap<String, Object> mapQueryParameter = new HashMap<>();
        if (type == 5) {
            mapQueryParameter.put("searchType", 5);
            if (StringUtils.isNotEmpty(goodsKeyword)) {
                mapQueryParameter.put("search", goodsKeyword);
            } else if (classifyId != null && classifyId != 0) {
                mapQueryParameter.put("goodsClassifyId", classifyId);
            }

        } else if (type == 3) {
            mapQueryParameter.put("search", goodsKeyword);
            mapQueryParameter.put("searchType", 3);
        }

        mapQueryParameter.put("goodsShowType", 0);
        ParamBuilder builder = ParamBuilder.create();
        builder.putParam("queryParameter", mapQueryParameter);
        builder.putParam("pageIndex", pageIndex);
        builder.putParam("pageSize", 10);
        HashMap<String, Object> requestParams = builder.getParams();
        presenter.loadGoods(requestParams);
        return this;
    }

    public final void bindPresenterCallbacks() {
        presenter.setView(new SelectGoodsCallback() {

            @Override
            public void showError(CharSequence message) {
                ToastUtil.show(activity, message);
                if (callback != null) {
                    callback.onError(message);
                }
            }

            @Override
            public void showTip(CharSequence message) {

            }

            @Override
            public void onGoodsLoaded(BaseListVO<BillGoodsVO> billGoodsVOBaseListVO) {
                if (callback != null) {
                    callback.onSuccess(billGoodsVOBaseListVO);
                }
            }

            @Override
            public void dismissLoading() {
                // Loading is dismissed only when the activity is an MvpBaseActivity; other
                // activities are left alone.
                if (activity instanceof MvpBaseActivity) {
                    ((MvpBaseActivity) activity).dismissLoading();
                }
            }

            @Override
            public void showLoading() {

            }

            @Override
            public Context getContext() {
                return activity;
            }
        });
    }


    public interface LoadCallback {
        void onSuccess(BaseListVO<BillGoodsVO> billGoodsVO);

        void onError(CharSequence message);
    }

    public void setCallback(LoadCallback callback) {
        this.callback = callback;
    }
}
