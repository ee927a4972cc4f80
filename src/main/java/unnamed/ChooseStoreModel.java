/*
 * Declares the store chooser's three requests as abstract and adds forwarding names:
 * checkPermission and getStoreList call the abstract requests, and wrapParam and execute expose
 * the inherited buildRequest and wrapResponse helpers under public names.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseParam;
import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.base.mvp.v2.model.BaseResponse;
import com.wellatra.livemanager.request.CheckPermissionParam;
import com.wellatra.livemanager.request.StoreListParam;
import com.wellatra.livemanager.response.LogoutVo;
import com.wellatra.livemanager.response.PermissionResultVo;
import com.wellatra.livemanager.response.StoreDataVo;

import io.reactivex.rxjava3.core.Flowable;

/**
 * 选择门店：门店的直播权限、门店列表、退出登录
 */
public abstract class ChooseStoreModel extends StoreIdRequestInterceptor {
    public abstract Flowable<PermissionResultVo> checkLivePermissions(CheckPermissionParam params);

    public abstract Flowable<StoreDataVo> queryStoreList(StoreListParam params);

    public abstract Flowable<LogoutVo> logout();

    public Flowable<PermissionResultVo> checkPermission(CheckPermissionParam params) {
        return checkLivePermissions(params);
    }

    public Flowable<StoreDataVo> getStoreList(StoreListParam params) {
        return queryStoreList(params);
    }

    /**
     * Wraps a parameter in a BaseRequest through buildRequest, for subclasses or callers that
     * assemble a request.
     */
    public <P extends BaseParam> BaseRequest<P> wrapParam(P param) {
        return buildRequest(param);
    }

    /**
     * Unwraps a BaseResponse stream into a stream of its data through wrapResponse.
     */
    public <D> Flowable<D> execute(Flowable<BaseResponse<D>> observable) {
        return wrapResponse(observable);
    }
}
