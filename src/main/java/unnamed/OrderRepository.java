/*
 * Order data source that wraps two backend calls in Flowables and unwraps the common API result
 * envelope. Each call builds a Retrofit client for AppConstants.appId when subscribed and posts
 * the params as a request body. It forwards the envelope's data when errCode is "0" and turns any
 * other code into an ApiResultException. Order details are then parsed into an OrderVO, given
 * their orderStatus and stripped of operations the account may not use. List items pass through as
 * delivered.
 */
package unnamed;

import com.google.gson.Gson;
import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstoretrade.order.vo.OrderOperationVO;
import com.wellatra.smallstoretrade.order.vo.OrderVO;
import com.wellatra.smallstoretrade.pick.vo.QueryOrderListItemResponse;

import io.reactivex.BackpressureStrategy;
import io.reactivex.annotations.NonNull;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Retrofit;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableSubscriber;
import org.reactivestreams.Subscription;
import io.reactivex.functions.Function;

public class OrderRepository extends OrderStatusApi {
    @Override
    public Flowable<OrderVO> getOrderDetail(final Map<String, Object> params) {
        return Flowable.create(new FlowableOnSubscribe<JSONObject>() {
            @Override
            public void subscribe(@NonNull final FlowableEmitter<JSONObject> emitter) throws Exception {
                // The client is built inside subscribe, so no request is sent before subscription
                // and each subscription sends its own request.
                Retrofit retrofit = buildRetrofit(AppConstants.appId);
                OrderLogisticsApi logisticsApi = retrofit.create(OrderLogisticsApi.class);
                logisticsApi.queryOrderDetail(createRequestBody(params)).subscribe(new FlowableSubscriber<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Subscription d) {
                        // Requesting Long.MAX_VALUE lifts backpressure on the inner call; the
                        // outer Flowable buffers what arrives until its own subscriber requests
                        // it.
                        d.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The body is read once as a string. An IOException here is printed
                            // and then passed to the emitter as an error for this response.
                            ApiResultBean apiResultBean = ApiResultParser.parseResult(responseBody.string());
                            // Only the string "0" counts as success; any other errCode, including
                            // null, ends the stream with an ApiResultException carrying the
                            // message, ticket and code.
                            if ("0".equals(apiResultBean.getErrCode())) {
                                // The data is cast to JSONObject, so for this endpoint the parser
                                // must yield one; any other type throws ClassCastException here.
                                emitter.onNext((JSONObject) apiResultBean.getData());
                            } else {
                                emitter.onError(new ApiResultException(apiResultBean.getErrMsg(), apiResultBean.getGlobalTicket(),
                                        apiResultBean.getErrCode()));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            emitter.onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        emitter.onComplete();
                    }
                });
            }
        }, BackpressureStrategy.BUFFER).map(new Function<JSONObject, OrderVO>() {
            @Override
            public OrderVO apply(@NonNull JSONObject jsonObject) throws Exception {
                // Gson fills the fields it can match. orderStatus is then read directly from the
                // JSON and cast to Integer, so a non-integer value throws inside map and reaches
                // the subscriber as an error.
                OrderVO res = new Gson().fromJson(jsonObject.toString(), OrderVO.class);
                res.setOrderStatus((Integer) jsonObject.opt("orderStatus"));
                filterOperations(res);
                return res;
            }
        });
    }

    /**
     * Keeps an operation when it has no permission code or when AccountManager grants that code,
     * and writes the filtered copy back. Example: operations A (no code), B (granted) and C
     * (denied) become A and B. A list StringUtils4 calls empty is left as is.
     */
    public final void filterOperations(OrderVO model) {
        if (!StringUtils4.isEmpty(model.getOperationList())) {
            List<OrderOperationVO> operationVOS = new ArrayList<>();
            for (OrderOperationVO orderEnableVO : model.getOperationList()) {
                if (StringUtils4.isEmptyText(orderEnableVO.getPermissionCode()) || AccountManager.getInstance().hasPermission(orderEnableVO.getPermissionCode())) {
                    operationVOS.add(orderEnableVO);
                }
            }
            model.setOperationList(operationVOS);
        }
    }

    @Override
    public Flowable<QueryOrderListItemResponse> getOrderListItem(final Map<String, Object> params) {
        return Flowable.create(new FlowableOnSubscribe<QueryOrderListItemResponse>() {
            @Override
            public void subscribe(@NonNull final FlowableEmitter<QueryOrderListItemResponse> emitter) throws Exception {
                Retrofit retrofit = buildRetrofit(AppConstants.appId);
                DeliveryApiService apiService = retrofit.create(DeliveryApiService.class);
                apiService.queryOrderListItem(createRequestBody(params)).subscribe(new FlowableSubscriber<ApiResultBean<QueryOrderListItemResponse>>() {
                    @Override
                    public void onSubscribe(@NonNull Subscription d) {
                        d.request(Integer.MAX_VALUE);
                    }

                    @Override
                    public void onNext(ApiResultBean<QueryOrderListItemResponse> apiResultBean) {
                        if ("0".equals(apiResultBean.getErrCode())) {
                            emitter.onNext(apiResultBean.getData());
                        } else {
                            emitter.onError(new ApiResultException(apiResultBean.getErrMsg(), apiResultBean.getGlobalTicket(), apiResultBean.getErrCode()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        emitter.onComplete();
                    }
                });
            }
        }, BackpressureStrategy.BUFFER);
    }
}
