/*
 * Builds three account requests: live-permission check, store list and logout. Each method turns
 * its parameter into a BaseRequest with the inherited wrapParam. It then creates an
 * AccountApiService proxy against AppConfig2.baseUrl. It calls the matching service method with
 * the request's signature and the request itself, and returns the result of the inherited execute
 * as a Flowable. No state is kept between calls.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseParam;
import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.livemanager.request.CheckPermissionParam;
import com.wellatra.livemanager.request.StoreListParam;
import com.wellatra.livemanager.response.LogoutVo;
import com.wellatra.livemanager.response.PermissionResultVo;
import com.wellatra.livemanager.response.StoreDataVo;
import io.reactivex.rxjava3.core.Flowable;

/**
 * @description AccountApiImpl|接口服务实现
 */
public class AccountApiImpl extends ChooseStoreModel {

    @Override
    public Flowable<PermissionResultVo> checkLivePermissions(CheckPermissionParam params) {
        // The API name is set on the request before the service call reads the request's
        // signature.
        BaseRequest request = wrapParam(params);
        //接口名称
        request.setAppApiName("WMLive.account.queryLivePermissions");
        // createApi runs on every call, so each request builds its own service proxy.
        return execute(createApi(AppConfig2.baseUrl, AccountApiService.class)
                .queryLivePermissions(request.getSign(), request));
    }

    @Override
    public Flowable<StoreDataVo> queryStoreList(StoreListParam params) {
        BaseRequest request = wrapParam(params);
        //接口名称
        request.setAppApiName("WMLive.account.storeList");
        return execute(createApi(AppConfig2.baseUrl, AccountApiService.class)
                .queryStoreList(request.getSign(), request));
    }

    @Override
    public Flowable<LogoutVo> logout() {
        // logout has no parameter of its own, so an empty BaseParam is wrapped, and no API name is
        // set on this request.
        BaseRequest request = wrapParam(new BaseParam());
        return execute(createApi(AppConfig2.baseUrl, AccountApiService.class)
                .logout(request.getSign(), request));
    }
}
