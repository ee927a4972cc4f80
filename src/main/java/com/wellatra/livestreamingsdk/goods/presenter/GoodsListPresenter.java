/*
 * Implements the goods-list presenter over GoodsListModelImpl. Each view call becomes a request
 * object, which goes through the base request helper, and the result is passed back to the view.
 * Plain loading and keyword search share one path: loadGoodsList calls searchGoodsList with a null
 * keyword. Search results go to showGoods and failures to showError with the requested page, so
 * the view can roll back its paging. Goods types go to showGoodsTypes, and the update result goes
 * to setLoadingMore.
 */
package com.wellatra.livestreamingsdk.goods.presenter;

import com.wellatra.livestreamingsdk.goods.contract.GoodsListContract$Presenter;
import com.wellatra.livestreamingsdk.goods.req.GetGoodsListParam;
import com.wellatra.livestreamingsdk.goods.req.UpdateLiveGoodsParam;
import com.wellatra.livestreamingsdk.goods.resp.GoodsResp;
import com.wellatra.livestreamingsdk.base.model.PagedResponse;
import com.wellatra.livestreamingsdk.player.requestvo.GoodsToolIdParam;
import com.wellatra.livestreamingsdk.player.vo.GoodsTypeVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.GoodsListModelImpl;
import unnamed.ApiCallback;

public class GoodsListPresenter extends GoodsListContract$Presenter {

    public GoodsListPresenter() {
        this.model = new GoodsListModelImpl();
    }


    @Override
    public void loadGoodsList(Long roomId, int goodsType, Long associationStoreId, int pageIndex) {
        // Passes a null keyword, so the request carries no search text.
        searchGoodsList(roomId, goodsType, associationStoreId, null, pageIndex);
    }


    @Override
    public void searchGoodsList(Long roomId, int goodsType, Long associationStoreId,
                                String searchKeyword, int pageIndex) {
        GetGoodsListParam param = new GetGoodsListParam();
        param.setRoomId(roomId);
        param.setPageIndex(pageIndex);
        param.setChildStoreId(associationStoreId);
        param.setSearch(searchKeyword);
        // The goods type is sent as the request's tool id; no page size is set on the request.
        param.setToolId(goodsType);
        request(model.fetchGoodsList(param), new ApiCallback<PagedResponse<GoodsResp>>() {
            @Override
            public void onSuccess(PagedResponse<GoodsResp> response) {
                view.showGoods(response);
            }
        }, throwable -> view.showError(throwable.getMessage(), pageIndex));
    }

    @Override
    public void loadGoodsTypes() {
        request(model.fetchGoodsTypes(), new ApiCallback<List<GoodsTypeVo>>() {
            @Override
            public void onSuccess(List<GoodsTypeVo> goodsTypeVos) {
                view.showGoodsTypes(goodsTypeVos);
            }
        }, true);
    }

    @Override
    public void updateLiveGoods(Long associationStoreId, long roomId, int goodsType, List<GoodsToolIdParam> addGoods,
                                List<GoodsToolIdParam> removeGoods) {
        UpdateLiveGoodsParam param = new UpdateLiveGoodsParam();
        param.setRoomId(roomId);
        param.setToolId(goodsType);
        if (addGoods.size() > 0) {
            // Reverses the caller's list in place before it is sent, so the caller also sees the
            // reversed order afterwards.
            Collections.reverse(addGoods);
            param.setKeyMarkList(addGoods);
        } else {
            // An empty input is replaced by a new empty list, so both key-mark lists are set on
            // every request.
            param.setKeyMarkList(new ArrayList<GoodsToolIdParam>());
        }
        if (removeGoods.size() > 0) {
            param.setDelKeyMarkList(removeGoods);
        } else {
            param.setDelKeyMarkList(new ArrayList<GoodsToolIdParam>());
        }
        request(model.updateLiveGoods(param), new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
            // The view closes its page only when this result is true.
            view.setLoadingMore(result);
            }
        }, true);

    }

}
