/*
 * Fetches the order filter options from the server and turns the JSON reply into
 * OrderScreenTypeDataVO for the order screen. getScreenTypes builds a Retrofit client, posts the
 * params as a request body, and relays each response through a Flowable emitter. A map step then
 * converts the data object into a filter list and a main filter. Both static helpers only delegate
 * to the inherited builders, and the Flowable stays cold until something subscribes.
 */
package unnamed;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstorepublic.vo.OrderScreenTabItemVO;
import com.wellatra.smallstorepublic.vo.OrderScreenTabVO;
import com.wellatra.smallstorepublic.vo.OrderScreenTypeDataVO;
import com.wellatra.smallstorepublic.vo.OrderScreenTypeTitleVO;
import com.wellatra.smallstorepublic.vo.OrderScreenTypeValueVO;

import io.reactivex.BackpressureStrategy;
import io.reactivex.annotations.NonNull;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Retrofit;
import io.reactivex.FlowableEmitter;
import org.reactivestreams.Subscription;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Function;
import io.reactivex.FlowableSubscriber;

/**
 * 订单筛选数据-仓库
 */

public class OrderScreenRepository extends OrderScreenTypeRepository {

    /**
     * Delegates to the inherited createRequestBody, so the map is serialized the same way as in
     * the other repositories.
     */
    public static RequestBody toRequestBody(OrderScreenRepository repository, Map map) {
        return repository.createRequestBody(map);
    }

    @Override
    public Flowable<OrderScreenTypeDataVO> getScreenTypes(Map<String, Object> params) {
        // The network call is made only once the returned Flowable is subscribed to. BUFFER keeps
        // emitted JSON objects queued if the downstream map is slower.
        return Flowable.create(new FlowableOnSubscribe<JSONObject>() {
            @Override
            public void subscribe(final @NonNull FlowableEmitter<JSONObject> e) throws Exception {
                // The boolean argument is passed along, but createRetrofit builds the client from
                // the app id alone.
                OrderLogisticsApi api = createRetrofit(OrderScreenRepository.this, AppConstants.APP_ID, false).create(OrderLogisticsApi.class);
                //订单筛选
                api.filterOrders(toRequestBody(OrderScreenRepository.this, params))
                        .subscribe(new FlowableSubscriber<ResponseBody>() {
                            @Override
                            public void onNext(ResponseBody t) {
                                try {
                                    // Reading t.string() consumes the response body, so it is read
                                    // once and the text is handed straight to the parser.
                                    ApiResultBean<JSONObject> result = ApiResultParser.parseResult(t.string());
                                    // Only the error code "0" counts as success. Any other code,
                                    // including null, becomes an ApiResultException carrying the
                                    // message, ticket and code.
                                    if ("0".equals(result.getErrCode())) {
                                        e.onNext(result.getData());
                                    } else {
                                        e.onError(new ApiResultException(result.getErrMsg(), result.getGlobalTicket(), result.getErrCode()));
                                    }
                                } catch (IOException e1) {
                                    e1.printStackTrace();
                                    e.onError(e1);
                                }
                            }

                            @Override
                            public void onComplete() {
                                e.onComplete();
                            }

                            @Override
                            public void onError(Throwable t) {
                                t.printStackTrace();
                                e.onError(t);
                            }

                            @Override
                            public void onSubscribe(@NonNull Subscription s) {
                                // Requests unlimited items from the inner call, so responses are
                                // forwarded as soon as they arrive.
                                s.request(Long.MAX_VALUE);
                            }
                        });
            }
        }, BackpressureStrategy.BUFFER).map(new Function<JSONObject, OrderScreenTypeDataVO>() {
            @Override
            public OrderScreenTypeDataVO apply(@NonNull JSONObject jsonObject) throws Exception {
                OrderScreenTypeDataVO orderScreenTypeDataVO = new OrderScreenTypeDataVO();
                // optJSONArray returns null when the key is missing or is not an array. The loop
                // only runs when StringUtils4.isEmpty says the array has content.
                JSONArray filterList = jsonObject.optJSONArray("filterList");
                List<OrderScreenTypeTitleVO> titleVOList = new ArrayList<>();
                if (!StringUtils4.isEmpty(filterList)) {
                    for (int i = 0; i < filterList.length(); i++) {
                        JSONObject optJSONObject = filterList.optJSONObject(i);
                        OrderScreenTypeTitleVO orderScreenTypeTitleVO = new OrderScreenTypeTitleVO();
                        orderScreenTypeTitleVO.setFieldName(optJSONObject.optString("fieldName"));
                        orderScreenTypeTitleVO.setFilterName(optJSONObject.optString("filterName"));
                        // optInt yields 0 for a missing or non-numeric field, so absent sort and
                        // type values become 0.
                        orderScreenTypeTitleVO.setFilterSort(optJSONObject.optInt("filterSort"));
                        orderScreenTypeTitleVO.setFilterType(optJSONObject.optInt("filterType"));
                        // The title is added before its values are parsed, so list order follows
                        // the server's array order.
                        titleVOList.add(orderScreenTypeTitleVO);
                        JSONArray filterValueArray = optJSONObject.optJSONArray("filterValueList");
                        List<OrderScreenTypeValueVO> orderScreenTypeValueVOList = new ArrayList<>();
                        if (!StringUtils4.isEmpty(filterValueArray)) {
                            for (int j = 0; j < filterValueArray.length(); j++) {
                                JSONObject valueObject = filterValueArray.optJSONObject(j);
                                OrderScreenTypeValueVO orderScreenTypeValueVO = new OrderScreenTypeValueVO();
                                orderScreenTypeValueVO.setName(valueObject.optString("name"));
                                // opt keeps the raw JSON type, such as a string, number or
                                // boolean, since values differ per filter.
                                orderScreenTypeValueVO.setValue(valueObject.opt("value"));
                                orderScreenTypeValueVOList.add(orderScreenTypeValueVO);
                            }
                            // The value list is set only when the server sent a non-empty array;
                            // otherwise the VO keeps its default list.
                            orderScreenTypeTitleVO.setFilterValueList(orderScreenTypeValueVOList);
                        }
                    }
                }
                // filterList is always set, possibly to an empty list when the reply had none.
                orderScreenTypeDataVO.setFilterList(titleVOList);
                // Unlike filterList, mainFilter is dereferenced directly, so the reply is expected
                // to contain it as an object.
                JSONObject mainFilter = jsonObject.optJSONObject("mainFilter");
                OrderScreenTabVO orderScreenTabVO = new OrderScreenTabVO();
                orderScreenTabVO.setFilterName(mainFilter.optString("filterName"));
                orderScreenTabVO.setFieldName(mainFilter.optString("fieldName"));
                orderScreenTabVO.setFilterSort(mainFilter.optInt("filterSort"));
                orderScreenTabVO.setFilterType(mainFilter.optInt("filterType"));
                JSONArray filterValueList = mainFilter.optJSONArray("filterValueList");
                List<OrderScreenTabItemVO> orderScreenTabItemVOList = new ArrayList<>();
                if (!StringUtils4.isEmpty(filterValueList)) {
                    for (int i = 0; i < filterValueList.length(); i++) {
                        JSONObject object = filterValueList.optJSONObject(i);
                        OrderScreenTabItemVO orderScreenTabItemVO = new OrderScreenTabItemVO();
                        orderScreenTabItemVO.setName(object.optString("name"));
                        orderScreenTabItemVO.setValue(object.opt("value"));
                        orderScreenTabItemVOList.add(orderScreenTabItemVO);
                    }
                    // As with the titles, items are attached only when filterValueList has
                    // content.
                    orderScreenTabVO.setFilterValueList(orderScreenTabItemVOList);
                }
                orderScreenTypeDataVO.setMainFilter(orderScreenTabVO);
                return orderScreenTypeDataVO;
            }
        });
    }

    /**
     * Static bridge to the inherited buildRetrofit, using s as the app id.
     */
    public static Retrofit createRetrofit(OrderScreenRepository repository, String s, boolean z) {
        return repository.buildRetrofit(s);
    }

}
