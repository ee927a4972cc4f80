package unnamed;

import com.wellatra.base.common.ApiResultBean;
import com.wellatra.base.common.addressmanager.registerAddress.RegisterAddressVo;

import io.reactivex.Flowable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The region picker's lists: the countries, and the areas under an area code (body param
 * "areaCode"; "0" is the top level).
 */
public interface AddressService {
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("live/area/queryCountryList")
    Flowable<ApiResultBean<RegisterAddressVo>> getAddresses(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("live/area/queryAreaList")
    Flowable<ApiResultBean<RegisterAddressVo>> getAreaAddresses(@Body RequestBody body);
}
