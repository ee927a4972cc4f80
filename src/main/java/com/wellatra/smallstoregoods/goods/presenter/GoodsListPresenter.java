/*
 * Builds request maps for the goods list screen and runs them through the model's RxJava
 * Flowables, subscribed on the io scheduler and observed on the Android main thread. Each network
 * method wraps an MvpSubscriber built with the view. It sends success to a matching view callback
 * and sends only the exception message on failure. updateGoodsList and updateGoodsListWithSelected
 * make no request: they hand list rebuilding to the model, and only the first refreshes the view.
 */
package com.wellatra.smallstoregoods.goods.presenter;

import com.wellatra.smallstoregoods.common.vo.OperationResultDataVO;
import com.wellatra.smallstoregoods.goods.contract.GoodsListContract$Presenter;
import com.wellatra.smallstoregoods.goods.vo.GGoodsListDataVO;
import com.wellatra.smallstoregoods.goods.vo.GGoodsShortUrlVO;
import com.wellatra.smallstoregoods.goods.vo.GGoodsVO;
import com.wellatra.smallstoregoods.goods.vo.ScreenParam;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.GoodsListModel;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.MvpSubscriber;
import unnamed.StringUtils;

/**
 * 类描述：普通商品列表
 */
public class GoodsListPresenter extends GoodsListContract$Presenter {

    public GoodsListPresenter(){
        model = new GoodsListModel();
    }

    @Override
    public void loadGoodsList(List<ScreenParam> filterConditionList,Integer status, Integer start, String searchKey, int source) {
        // Page size is fixed at 10, and start is passed through unchanged, so the caller decides
        // how paging advances.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("start", start);
        paramMap.put("pageSize", 10);
        // A status of -1 leaves goodsStatus out of the request. status must be non-null, because
        // comparing it with -1 unboxes it.
        if (status != -1) {
            paramMap.put("goodsStatus", status);
        }
        // The search fields are added only for a non-empty key, with searchType fixed at "0".
        if (!StringUtils.isEmpty(searchKey)) {
            paramMap.put("searchType", "0");
            paramMap.put("search", searchKey);
        }
        // The filter list and source are always sent, and queryProfit is always true.
        paramMap.put("filterConditionList", filterConditionList);
        paramMap.put("queryProfit", true);
        paramMap.put("source", source);
        // Because the chain is observed on the main thread, the view callbacks below run on the UI
        // thread.
        model.queryGoodsList(paramMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MvpSubscriber<GGoodsListDataVO>(view) {

            @Override
            public void onSuccess(GGoodsListDataVO t) {
                GoodsListPresenter.this.view.onGoodsListLoaded(t);
            }

            @Override
            public void onFailure(Throwable t) {
                // List failures go to onGoodsListError rather than the onError used by the other
                // requests, so the view can treat a failed page load separately.
                GoodsListPresenter.this.view.onGoodsListError(t.getMessage());
            }

            @Override
            public void onFinish() {

            }
        }.createSubscriber());
    }

    @Override
    public void putAwayGoods(final int putAwayStatus, List<Long> goodsIdList) {
        Map<String, Object> paramMap = new HashMap<>();
        // The status is sent as isPutAway together with the id list, so one call applies it to
        // every listed item.
        paramMap.put("isPutAway", putAwayStatus);
        paramMap.put("goodsIdList", goodsIdList);

        // The subscriber is built apart from the chain so that its loading flag can be switched on
        // before createSubscriber runs. loadGoodsList leaves that flag unset.
        Flowable<OperationResultDataVO> observable = model.updatePutAway(paramMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        MvpSubscriber<OperationResultDataVO> subscriber = new MvpSubscriber<OperationResultDataVO>(view) {

            @Override
            public void onSuccess(OperationResultDataVO t) {
                GoodsListPresenter.this.view.onPutAwayResult(t);
            }

            @Override
            public void onFailure(Throwable t) {
                GoodsListPresenter.this.view.onError(t.getMessage());
            }

            @Override
            public void onFinish() {

            }
        };
        subscriber.setShowLoading(true);
        observable.subscribe(subscriber.createSubscriber());
    }

    @Override
    public void deleteGoods(List<Long> ids) {
        Map<String, Object> paramMap = new HashMap<>();
        // Deletion sends only the id list under goodsIdList.
        paramMap.put("goodsIdList", ids);

        Flowable<OperationResultDataVO> observable = model.deleteGoods(paramMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        MvpSubscriber<OperationResultDataVO> subscriber = new MvpSubscriber<OperationResultDataVO>(view) {

            @Override
            public void onSuccess(OperationResultDataVO t) {
                GoodsListPresenter.this.view.onDeleteGoodsResult(t);
            }

            @Override
            public void onFailure(Throwable t) {
                GoodsListPresenter.this.view.onError(t.getMessage());
            }

            @Override
            public void onFinish() {
            }
        };
        subscriber.setShowLoading(true);
        observable.subscribe(subscriber.createSubscriber());
    }

    @Override
    public void loadShortUrl(final Long goodsId) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("goodsId", goodsId);
        // sceneType is always 1 for this request.
        paramMap.put("sceneType", 1);

        // This subscriber is built with an extra true argument, unlike the others in this class.
        model.queryShortUrl(paramMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MvpSubscriber<GGoodsShortUrlVO>(view, true) {

            @Override
            public void onSuccess(GGoodsShortUrlVO t) {
                GoodsListPresenter.this.view.onShortUrlLoaded(t);
            }

            @Override
            public void onFailure(Throwable t) {
                GoodsListPresenter.this.view.onError(t.getMessage());
            }

            @Override
            public void onFinish() {
            }
        }.createSubscriber());
    }

    @Override
    public void updateGoodsList(List<Object> dataList,List<GGoodsVO> goodList, boolean isEditMode) {
        // The model rebuilds dataList from goodList for the given edit mode, and only then is the
        // view told to refresh.
        model.updateGoodsList(dataList, goodList, isEditMode);
        view.refreshView();
    }

    @Override
    public void updateGoodsListWithSelected(List<Object> dataList, List<GGoodsVO> goodList, List<GGoodsVO> selectedGoodList, boolean isEditMode) {
        // Unlike updateGoodsList, this does not refresh the view, so the caller must do it.
        model.updateGoodsListWithSelected(dataList, goodList, selectedGoodList, isEditMode);
    }
}
