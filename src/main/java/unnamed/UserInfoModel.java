/*
 * Builds the personal page's account requests against UrlConfig.BASE_URL. Each method wraps its
 * parameter with buildRequest and sets the backend operation name with setAppApiName. It then
 * passes the request's signature and the request itself to the matching LiveManagerApi call, and
 * hands that call's Flowable to wrapResponse.
 */
package unnamed;

import com.wellatra.base.mvp.v2.model.BaseRequest;
import com.wellatra.livemanagernew.request.DeleteUserInfoParam;
import com.wellatra.livemanagernew.request.NickNameParam;
import com.wellatra.livemanagernew.request.UserInfoParam;
import com.wellatra.livemanagernew.response.DeleteUserInfoVo;
import com.wellatra.livemanagernew.response.UserInfoVo;

import io.reactivex.rxjava3.core.Flowable;

/**
 * The personal page's requests: user info, nickname and head image, deleting stored numbers.
 */
public class UserInfoModel extends LiveUserRepository {

    /**
     * A new API proxy is created on every call, so it uses whatever UrlConfig.BASE_URL holds at
     * that moment, not at construction.
     */
    public LiveManagerApi api() {
        return createApi(UrlConfig.BASE_URL, LiveManagerApi.class);
    }

    @Override
    public Flowable<Boolean> updateNickName(NickNameParam param) {
        BaseRequest<NickNameParam> request = buildRequest(param);
        // The app API name picks the backend operation; the three methods differ only in this name
        // and in the LiveManagerApi method they call.
        request.setAppApiName("WMLive.account.updateNickName");
        return wrapResponse(api().updateNickName(request.getSign(), request));
    }

    @Override
    public Flowable<UserInfoVo> getUserInfo(UserInfoParam param) {
        BaseRequest<UserInfoParam> request = buildRequest(param);
        request.setAppApiName("WMLive.account.getUserInfo");
        return wrapResponse(api().getUserInfo(request.getSign(), request));
    }

    @Override
    public Flowable<DeleteUserInfoVo> deleteUserInfo(DeleteUserInfoParam param) {
        BaseRequest<DeleteUserInfoParam> request = buildRequest(param);
        request.setAppApiName("WMLive.account.deleteUserInfo");
        return wrapResponse(api().deleteUserInfo(request.getSign(), request));
    }
}
