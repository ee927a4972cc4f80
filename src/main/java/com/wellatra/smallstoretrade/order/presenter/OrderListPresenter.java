/*
 * Loads one page of orders for a store and passes it to the view. loadOrderList adds wid,
 * guiderWid and a default orderTypes to the caller's filter map. It then wraps that map in an
 * outer request carrying the page index, a fixed page size and the store id. Finally it records
 * the store id in OrderListLoader.defaultId and queries the model off the main thread.
 */
package com.wellatra.smallstoretrade.order.presenter;

import com.wellatra.smallstoretrade.order.contract.OrderListContract$Presenter;
import com.wellatra.smallstoretrade.order.vo.OrderDataVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.MvpSubscriber;
import unnamed.OrderListLoader;
import unnamed.OrderListRepository;
import unnamed.OrderListView;
import unnamed.OrderListModel;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class OrderListPresenter extends OrderListContract$Presenter {

    public OrderListPresenter() {
        model = new OrderListRepository();
    }

    public void loadOrderList(Map<String, Object> params,
                              Integer pageIndex, Long wid, Long storeId, Long followerId) {
        Map<String, Object> paramsJson = new HashMap<>();
        // These keys go into the caller's params map itself, so the caller sees the change. A null
        // or -1 value for wid or followerId leaves the key out.
        if (wid != null && wid != -1) {
            params.put("wid", wid);
        }

        if (followerId != null && followerId != -1) {
            params.put("guiderWid", followerId);
        }

        paramsJson.put("pageIndex", pageIndex);
        // The page size is always 10, so only pageIndex changes between calls for the same filter.
        paramsJson.put("pageSize", 10);
        paramsJson.put("ecBizStoreId", storeId);
        // An orderTypes value supplied by the caller is kept as is. Otherwise a list holding only
        // -1 is added.
        if (!params.containsKey("orderTypes")) {
            List<Integer> orderTypes = new ArrayList<>();
            orderTypes.add(-1);
            params.put("orderTypes", orderTypes);
        }
        paramsJson.put("queryParameter", params);
        // This is a static field, so the store id is shared with every other reader of
        // OrderListLoader. It is set before the request runs, so it changes even if the request
        // fails.
        OrderListLoader.defaultId = storeId;
        model.fetchOrderList(paramsJson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<OrderDataVO>(view) {
                    @Override
                    public void onSuccess(OrderDataVO result) {
                        OrderListPresenter.this.view.showOrderList(result);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        OrderListPresenter.this.view.onError(throwable.getMessage());
                    }

                    @Override
                    public void onFinish() {

                    }
                }.createSubscriber());
    }

}
