/*
 * Loads the data for the goods main page: filter data, two-level filter data for a chosen type and
 * id, and the loadShopFxMarkUrl result. Each query is an RxJava Flowable from the model,
 * subscribed on io and observed on the Android main thread. Each success goes to its own view
 * callback, and every failure goes to view.onError with only the exception message. Only
 * loadShopFxMarkUrl switches on the subscriber's loading flag.
 */
package com.wellatra.smallstoregoods.goods.presenter;

import com.wellatra.smallstoregoods.goods.contract.GoodsMainContract$Presenter;
import com.wellatra.smallstoregoods.goods.vo.ScreenDataVO;
import com.wellatra.smallstoregoods.goods.vo.ScreenTwoLevelDataVO;
import com.wellatra.smallstoregoods.goods.vo.ShopFxMarkUrlVo;

import java.util.HashMap;
import java.util.Map;

import unnamed.GoodsMainModel;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.MvpSubscriber;

/**
 * 类描述：普通商品主页
 */
public class GoodsMainPresenter extends GoodsMainContract$Presenter {

    public GoodsMainPresenter(){
        model = new GoodsMainModel();
    }

    @Override
    public void loadScreenData() {
        // The filter-data query sends an empty map, so it carries no parameters.
        Map<String, Object> paramMap = new HashMap<>();

        model.queryScreenData(paramMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MvpSubscriber<ScreenDataVO>(view) {

            @Override
            public void onSuccess(ScreenDataVO t) {
                GoodsMainPresenter.this.view.onScreenDataLoaded(t);
            }

            @Override
            public void onFailure(Throwable t) {
                GoodsMainPresenter.this.view.onError(t.getMessage());
            }

            @Override
            public void onFinish() {

            }
        }.createSubscriber());
    }

    @Override
    public void loadShopFxMarkUrl() {
        // Chain and subscriber are built in two steps so that setShowLoading can be called before
        // subscribing.
        Flowable<ShopFxMarkUrlVo> observable = model.queryShopFxMarkUrl().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        MvpSubscriber<ShopFxMarkUrlVo> subscriber = new MvpSubscriber<ShopFxMarkUrlVo>(view) {

            @Override
            public void onSuccess(ShopFxMarkUrlVo t) {
                GoodsMainPresenter.this.view.onShopFxMarkUrlLoaded(t);
            }

            @Override
            public void onFailure(Throwable t) {
                GoodsMainPresenter.this.view.onError(t.getMessage());
            }

            @Override
            public void onFinish() {
            }
        };
        subscriber.setShowLoading(true);
        observable.subscribe(subscriber.createSubscriber());
    }

    @Override
    public void loadScreenTwoLevelData(Integer requestType, final Long id) {
        Map<String, Object> paramMap = new HashMap<>();
        // The request type and id are sent under the keys type and id, so one method serves every
        // second-level lookup.
        paramMap.put("type", requestType);
        paramMap.put("id", id);

        model.queryScreenTwoLevelData(paramMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MvpSubscriber<ScreenTwoLevelDataVO>(view) {

            @Override
            public void onSuccess(ScreenTwoLevelDataVO t) {
                GoodsMainPresenter.this.view.onScreenTwoLevelDataLoaded(t);
            }

            @Override
            public void onFailure(Throwable t) {
                GoodsMainPresenter.this.view.onError(t.getMessage());
            }

            @Override
            public void onFinish() {
            }
        }.createSubscriber());
    }
}
