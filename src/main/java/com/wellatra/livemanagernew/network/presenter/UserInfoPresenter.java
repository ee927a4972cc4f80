/*
 * Sends user-account requests through a UserInfoModel created once in the constructor and forwards
 * each successful result to a view callback. Each method builds its own parameter object and
 * passes it, with a success callback only, to the inherited requestWithLoading. setUserAgreement
 * also reads the current merchant from the session to decide one request field.
 */
package com.wellatra.livemanagernew.network.presenter;

import com.wellatra.livebase.base.vo.MerchantVo;
import com.wellatra.livemanagernew.network.contract.UserInfoContract$Presenter;
import com.wellatra.livemanagernew.request.DeleteUserInfoParam;
import com.wellatra.livemanagernew.request.NickNameParam;
import com.wellatra.livemanagernew.request.UserInfoParam;
import com.wellatra.livemanagernew.response.DeleteUserInfoVo;
import com.wellatra.livemanagernew.response.UserInfoVo;

import unnamed.LiveUserRepository;
import unnamed.ResultCallback;
import unnamed.SessionManager;
import unnamed.UserInfoModel;
import unnamed.UserInfoView;

public class UserInfoPresenter extends UserInfoContract$Presenter {

    public UserInfoPresenter() {
        model = new UserInfoModel();
    }

    @Override
    public void submitUserInfo(String idCard, String accountIdnum, String bankCard, int type) {
        DeleteUserInfoParam param = new DeleteUserInfoParam();
        param.setIdCard(idCard);
        param.setAccountIdnum(accountIdnum);
        param.setBankCard(bankCard);
        param.setType(type);
        // type is boxed to Integer here; the DEL_ constants in DeleteUserInfoParam name its
        // values.
        requestWithLoading(model.deleteUserInfo(param), new ResultCallback<DeleteUserInfoVo>() {
            @Override
            public void onResult(DeleteUserInfoVo vo) {
                view.onDeleteUserInfo(vo);
            }
        }, true);
    }


    @Override
    public void setUserAgreement(String phone, boolean isAgreed) {
        UserInfoParam param = new UserInfoParam(phone);
        MerchantVo merchantVo = SessionManager.getInstance().getMerchant();
        // A missing merchant is treated the same as a merchant that is not a live small store:
        // both send isLiveShop 0.
        if (merchantVo != null && merchantVo.isLiveSmallStore()) {
            param.setIsLiveShop(1);
        } else {
            param.setIsLiveShop(0);
        }
        requestWithLoading(model.getUserInfo(param), new ResultCallback<UserInfoVo>() {
            @Override
            public void onResult(UserInfoVo vo) {
                // The same user-info response goes to onAgreedUserInfo when isAgreed is true, and
                // to onGetUserInfo otherwise.
                if(isAgreed){
                    view.onAgreedUserInfo(vo);
                }else {
                    view.onGetUserInfo(vo);
                }

            }
        }, true);
    }


    @Override
    public void loadUserAgreement(String nickName, String headImg) {
        NickNameParam param = new NickNameParam(nickName, headImg);
        // Sends the new nick name and head image together, and passes the result straight to
        // onUpdateNickName.
        requestWithLoading(model.updateNickName(param),
                b -> view.onUpdateNickName(b),true);
    }

}
