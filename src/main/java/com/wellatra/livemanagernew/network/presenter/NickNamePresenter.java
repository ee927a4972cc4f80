/*
 * Backs the profile screen. Each method builds a request parameter where one is needed, calls the
 * model set in the constructor, and forwards the single result to a matching view callback. Most
 * calls use requestWithLoading with only a success handler. loadUserInfo adds an error handler,
 * and addLiveLog uses plain request with both handlers. The anchor protocol check reads the phone
 * from SessionManager's current account instead of taking it as an argument, so an account must be
 * present in the session first.
 */
package com.wellatra.livemanagernew.network.presenter;

import com.wellatra.livemanagernew.network.contract.NickNameContract$Presenter;
import com.wellatra.livemanagernew.request.AddLiveLogParam;
import com.wellatra.livemanagernew.request.AnchorProtocolCheckParam;
import com.wellatra.livemanagernew.request.GetCooperationAgreementContentParam;
import com.wellatra.livemanagernew.request.NickNameParam;
import com.wellatra.livemanagernew.response.AnchorProtocolStatusResp;
import com.wellatra.livemanagernew.response.CooperationAgreementResp;
import com.wellatra.livemanagernew.response.LogoutVo;
import com.wellatra.livemanagernew.response.UserManagedInfoResp;

import java.util.List;

import unnamed.ErrorCallback;
import unnamed.NickNameModelImpl;
import unnamed.ResultCallback;
import unnamed.SessionManager;

/**
 * @description NickNamePresenter
 */
public class NickNamePresenter extends NickNameContract$Presenter {
    public NickNamePresenter() {
        model = new NickNameModelImpl();
    }

    @Override
    public void loadCooperationAgreement(boolean isFirstRequest) {
        // isFirstRequest goes straight to the model, and this class gives it no meaning of its
        // own.
        requestWithLoading(model.getCooperationAgreement(isFirstRequest), new ResultCallback<CooperationAgreementResp>() {
            @Override
            public void onResult(CooperationAgreementResp cooperationAgreementResp) {
                view.onCooperationAgreementLoaded(cooperationAgreementResp);
            }
        }, true);
    }

    @Override
    public void checkAnchorProtocol(boolean isDisplayProtocol) {
        AnchorProtocolCheckParam protocolCheckParam = new AnchorProtocolCheckParam();
        // If SessionManager's current account is null, this line throws NullPointerException
        // before any request starts.
        protocolCheckParam.setPhone(SessionManager.getInstance().getAccount().getPhone());
        // isDisplayProtocol goes to the model as a separate argument and is not stored in the
        // parameter object.
        requestWithLoading(model.checkAnchorProtocol(protocolCheckParam, isDisplayProtocol),
                (AnchorProtocolStatusResp resp) -> view.onAnchorProtocolChecked(resp),
                true);
    }

    @Override
    public void loadCooperationAgreementContent(String targetIdCard, String targetName, String targetPhone) {
        GetCooperationAgreementContentParam getCooperationAgreementContentParam = new GetCooperationAgreementContentParam();
        getCooperationAgreementContentParam.setIdCard(targetIdCard);
        getCooperationAgreementContentParam.setName(targetName);
        getCooperationAgreementContentParam.setPhone(targetPhone);
        requestWithLoading(model.getCooperationAgreementContent(getCooperationAgreementContentParam),
                cooperationAgreementContentUrl -> view.onCooperationAgreementContentLoaded(cooperationAgreementContentUrl),
                true);
    }

    /**
     * 获取当前用户所管理的所有用户
     */
    @Override
    public void loadManagedUsers() {
        // The list is forwarded to the view without filtering or sorting.
        requestWithLoading(model.getManagedUsers(), new ResultCallback<List<UserManagedInfoResp>>() {
            @Override
            public void onResult(List<UserManagedInfoResp> managedUsers) {
                view.onManagedUsersLoaded(managedUsers);
            }
        }, true);
    }

    /**
     * 获取用户信息
     */
    @Override
    public void loadUserInfo() {
        requestWithLoading(model.getUserInfo(),

                data -> view.onUserInfoLoaded(data),

                (Throwable e) -> view.onUserInfoFailed(e.toString()),

                true);
    }

    @Override
    public void updateNickName(String nickname, String headimgUrl) {
        // The nickname and headimgUrl always travel together in one NickNameParam, so changing one
        // still sends the other.
        NickNameParam param = new NickNameParam(nickname, headimgUrl);
        requestWithLoading(model.updateNickName(param),

                data -> view.onNickNameUpdated(data),

                true);
    }

    @Override
    public void addLiveLog(String type) {
        AddLiveLogParam addLiveLogParam = new AddLiveLogParam(type);
        // Uses plain request with explicit success and error callbacks. The Throwable itself, not
        // its message, goes to the view.
        request(model.addLiveLog(addLiveLogParam), new ResultCallback<LogoutVo>() {
            @Override
            public void onResult(LogoutVo logoutVo) {
                view.onLiveLogAdded(logoutVo);
            }
        }, new ErrorCallback() {
            @Override
            public void onError(Throwable throwable) {
                view.onLiveLogFailed(throwable);
            }
        });
    }
}
