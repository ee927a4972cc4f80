/*
 * Presenter for the goods list screen. It pages and searches goods, loads goods types and product
 * infos, and submits goods to add and remove in one request. Each method builds a param object,
 * passes the model's call to a base helper (subscribe or requestWithLoading) and sends the result
 * to a matching view callback. queryGoodsList is loadGoodsPage with no search text. The model
 * created in the constructor serves every call.
 */
package com.wellatra.livecore.goods.presenter;

import com.wellatra.livebase.http.model.LiveNewBaseParam;
import com.wellatra.livecore.goods.contract.GoodsListContract;
import com.wellatra.livecore.goods.req.GetGoodsListParam;
import com.wellatra.livecore.goods.req.GoodsTypeParam;
import com.wellatra.livecore.goods.req.UpdateLiveGoodsParam;
import com.wellatra.livecore.player.requestvo.GoodsToolIdParam;
import com.wellatra.livecore.player.vo.GoodsTypeVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.CompleteCallback;
import unnamed.GoodsListModelImpl;
import unnamed.ResultCallback;

public class GoodsListPresenter extends GoodsListContract.Presenter {

    public GoodsListPresenter() {
        model = new GoodsListModelImpl();
    }


    @Override
    public void queryGoodsList(Long roomId, int tool, Long childStoreId, int pageIndex, LiveProductInfo liveProductInfo) {
        // Passes null as the search text, so a plain list query and a search differ only in that
        // field.
        loadGoodsPage(roomId, tool, childStoreId, null, pageIndex, liveProductInfo);
    }


    @Override
    public void loadGoodsPage(Long roomId, int tool, Long childStoreId, String search, int pageIndex, LiveProductInfo liveProductInfo) {
        // pageIndex tells the model which page to fetch. The same value is handed back to
        // onGoodsListFailed, so the view knows which page failed.
        GetGoodsListParam param = new GetGoodsListParam();
        param.setRoomId(roomId);
        param.setPageIndex(pageIndex);
        param.setChildStoreId(childStoreId);
        param.setSearch(search);
        param.setToolId(tool);
        param.setLiveProductInfo(liveProductInfo);

        // This method uses subscribe, with separate success, error and complete handlers. A
        // failure therefore reaches the view as the throwable's message through onGoodsListFailed.
        // The complete handler does nothing.
        subscribe(model.queryGoodsList(param),
                response -> view.onGoodsListLoaded(response),
                throwable -> view.onGoodsListFailed(throwable.getMessage(), pageIndex),
                new CompleteCallback() {
                    @Override
                    public void onComplete() {

                    }
                },
                true
        );
    }

    @Override
    public void updateProductInfo(LiveProductInfo liveProductInfo) {
        // Goods types are queried for the given product info. This call passes false as the last
        // argument, while the detail and submit calls pass true.
        GoodsTypeParam goodsTypeParam = new GoodsTypeParam(liveProductInfo);
        requestWithLoading(model.queryGoodsTypes(goodsTypeParam), new ResultCallback<List<GoodsTypeVo>>() {
            @Override
            public void onResult(List<GoodsTypeVo> goodsTypeVos) {
                view.onGoodsTypesLoaded(goodsTypeVos);
            }
        }, false);
    }

    @Override
    public void resetSelection() {
        // The LiveNewBaseParam is sent with no fields set by this code. The returned product infos
        // go to onLiveProductInfosLoaded.
        LiveNewBaseParam param = new LiveNewBaseParam();
        requestWithLoading(model.queryLiveProductInfos(param), new ResultCallback<List<LiveProductInfo>>() {
            @Override
            public void onResult(List<LiveProductInfo> liveProductTools) {
                view.onLiveProductInfosLoaded(liveProductTools);
            }
        }, false);
    }

    @Override
    public void submitSelectedGoods(Long roomId, long remoteRoomId, int tool, List<GoodsToolIdParam> selectedGoods,
                                    List<GoodsToolIdParam> selectedGoodsDel, LiveProductInfo liveProductTools) {

        // The request's room id comes from remoteRoomId.
        UpdateLiveGoodsParam updateLiveGoodsParamParam = new UpdateLiveGoodsParam();
        updateLiveGoodsParamParam.setRoomId(remoteRoomId);
        updateLiveGoodsParamParam.setToolId(tool);
        updateLiveGoodsParamParam.setLiveProductInfo(liveProductTools);
        // Neither list may be null, since size() is called on both. Either branch leaves a
        // non-null list in the param.
        if (selectedGoods.size() > 0) {
            //添加列表选中的商品  [倒序传给服务器，后添加的在前面]
            Collections.reverse(selectedGoods);
            updateLiveGoodsParamParam.setKeyMarkList(selectedGoods);
        } else {
            //如果个数为空，传空的列表
            updateLiveGoodsParamParam.setKeyMarkList(new ArrayList<GoodsToolIdParam>());
        }
        if (selectedGoodsDel.size() > 0) {
            //删除列表选中的商品
            updateLiveGoodsParamParam.setDelKeyMarkList(selectedGoodsDel);
        } else {
            //如果个数为空，传空的列表
            updateLiveGoodsParamParam.setDelKeyMarkList(new ArrayList<GoodsToolIdParam>());
        }
        // The update result is passed to view.onLiveGoodsUpdated.
        requestWithLoading(model.updateLiveGoods(updateLiveGoodsParamParam), bResp -> view.onLiveGoodsUpdated(bResp), true);
    }
}
