/*
 * Each query builds its request body from the params, calls MaterialApi, and maps the
 * ApiResultBean envelope through unwrap(). Subscribers get the bare data or an error.
 */
package unnamed;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.smallstoremarket.materialCenter.vo.MaterialListVO;
import com.wellatra.smallstorepublic.common.ApiResultBean;
import com.wellatra.smallstorepublic.common.BaseListVO;

import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

/**
 * The material list's model (MaterialApi): a page of materials and a material's share info. A
 * failed envelope arrives as ApiResultException.
 */
public class MaterialListModel extends BaseRepository {

    /**
     * A new service is created on each call from the Retrofit instance for AppConstants.appId.
     */
    public MaterialApi api() {
        return getRetrofitForUrl(AppConstants.appId).create(MaterialApi.class);
    }

    public Flowable<BaseListVO<MaterialListVO>> queryMaterials(Map<String, Object> params) {
        return api().queryMaterialRecommend(buildRequestBody(params)).map(MaterialListModel.<BaseListVO<MaterialListVO>>unwrap());
    }

    public Flowable<MaterialListVO.GuideMaterialRecommendShareInfoVO> queryShareInfo(Map<String, Object> params) {
        return api().shareMaterialInfo(buildRequestBody(params)).map(MaterialListModel.<MaterialListVO.GuideMaterialRecommendShareInfoVO>unwrap());
    }

    public static <T> Function<ApiResultBean<T>, T> unwrap() {
        return new Function<ApiResultBean<T>, T>() {
            @Override
            public T apply(ApiResultBean<T> bean) throws Exception {
                // Throwing inside map ends the Flowable with onError, carrying the message, ticket
                // and code. A successful envelope with null data also fails, because RxJava 2
                // rejects a null from map with a NullPointerException.
                if (!bean.isSuccess()) {
                    throw new ApiResultException(bean.getErrMsg(), bean.getGlobalTicket(), bean.getErrCode());
                }
                return bean.getData();
            }
        };
    }
}
