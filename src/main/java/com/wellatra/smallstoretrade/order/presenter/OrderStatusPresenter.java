/*
 * Fetches order data for the status screen through OrderRepository and shows the result on the
 * shared view. loadOrder requests an order's detail by order number and store id. loadOrderStatus
 * requests a single order-list item, with scene parameters read from UserSession. Both requests
 * run on the io scheduler and deliver on the Android main thread. Each reports success and failure
 * to the same view object, with failure passed as the throwable's message. Nothing is kept between
 * calls, so the two methods can be called in any order.
 */
package com.wellatra.smallstoretrade.order.presenter;

import com.wellatra.smallstoretrade.order.contract.OrderStatusContract$Presenter;
import com.wellatra.smallstoretrade.order.vo.OrderVO;
import com.wellatra.smallstoretrade.pick.vo.QueryOrderListItemResponse;

import java.util.HashMap;
import java.util.Map;

import unnamed.MvpSubscriber;
import unnamed.OrderRepository;
import unnamed.OrderStatusApi;
import unnamed.OrderStatusView;
import unnamed.ServerTimeManager;
import unnamed.UserSession;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class OrderStatusPresenter extends OrderStatusContract$Presenter {
    public OrderStatusPresenter() {
        this.model = new OrderRepository();
    }

    /**
     * Builds the query with searchType fixed at 4, and puts orderId and ecBizStoreId in as given,
     * including null. The onFinish hook is empty, so nothing more runs after either outcome.
     */
    public void loadOrder(Long orderId, Long ecBizStoreId) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderId);
        params.put("searchType", 4);
        params.put("ecBizStoreId", ecBizStoreId);

        OrderStatusApi orderApi = model;
        Flowable<OrderVO> orderVOObservable = orderApi.queryOrderDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        MvpSubscriber<OrderVO> orderVOMvpSubscriber = new MvpSubscriber<OrderVO>(view) {
            @Override
            public void onSuccess(OrderVO order) {
                getOrderView().showOrder(order);
            }

            @Override
            public void onFailure(Throwable t) {
                getOrderErrorView().showErrorMessage(t.getMessage());
            }

            @Override
            public void onFinish() {

            }
        };
        orderVOObservable.subscribe(orderVOMvpSubscriber.createSubscriber());
    }

    /**
     * Reads the scene type from UserSession twice: once to pick the key and once to send it as
     * sceneType, next to a fixed bizSceneType of 2.
     */
    public void loadOrderStatus(Long orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderId);

        // 场景类型为 3 时按站点查询，否则按门店查询
        boolean isSiteMode = UserSession.getInstance().getSceneType() == 3L;
        if (isSiteMode) {
            params.put("siteId", ServerTimeManager.getInstance().getServerTime());
        } else {
            params.put("storeId", ServerTimeManager.getInstance().getServerTime());
        }
        params.put("sceneType", UserSession.getInstance().getSceneType());
        params.put("bizSceneType", 2);

        OrderStatusApi orderApi = model;
        Flowable<QueryOrderListItemResponse> orderStatusObservable = orderApi.queryOrderListItem(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        MvpSubscriber<QueryOrderListItemResponse> orderStatusSubscriber = new MvpSubscriber<QueryOrderListItemResponse>(view) {
            @Override
            public void onSuccess(QueryOrderListItemResponse data) {
                getStatusView().showOrderStatus(data);
            }

            @Override
            public void onFailure(Throwable t) {
                getStatusErrorView().showErrorMessage(t.getMessage());
            }

            @Override
            public void onFinish() {

            }
        };
        orderStatusObservable.subscribe(orderStatusSubscriber.createSubscriber());
    }

    /**
     * All four getters return the same view field; they only name which callback path uses it.
     */
    private OrderStatusView getOrderView() {
        return view;
    }

    private OrderStatusView getOrderErrorView() {
        return view;
    }

    private OrderStatusView getStatusView() {
        return view;
    }

    private OrderStatusView getStatusErrorView() {
        return view;
    }
}
