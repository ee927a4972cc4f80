/*
 * Declares three user-account operations that a subclass implements: changing the nickname,
 * fetching user info and deleting the user's info. Each takes its own parameter object and returns
 * a Flowable.
 */
package unnamed;

import com.wellatra.livemanagernew.request.DeleteUserInfoParam;
import com.wellatra.livemanagernew.request.NickNameParam;
import com.wellatra.livemanagernew.request.UserInfoParam;
import com.wellatra.livemanagernew.response.DeleteUserInfoVo;
import com.wellatra.livemanagernew.response.UserInfoVo;
import io.reactivex.rxjava3.core.Flowable;

/**
 * Adds only abstract declarations on top of BaseApiService.
 */
public abstract class LiveUserRepository extends BaseApiService {

    /**
     * 修改昵称
     * @param param param
     * @return Observable2<Boolean>
     */
    public abstract Flowable<Boolean> updateNickName(NickNameParam param);


    /**
     * 获取用户信息
     * @param param param
     * @return Observable2<UserInfoVo>
     */
    public abstract Flowable<UserInfoVo> getUserInfo(UserInfoParam param);

    /**
     * 注销用户信息
     *
     * @param param param
     */
    public abstract Flowable<DeleteUserInfoVo> deleteUserInfo(DeleteUserInfoParam param);

}
