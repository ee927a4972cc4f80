package com.wellatra.livemanager.network.contract;

import com.wellatra.base.mvp.v2.AbstractPresenter;
import com.wellatra.livemanager.request.CodeKeyParam;

import unnamed.LoginApi;
import unnamed.ValidateView;

/**
 * actionResource is a String in submitValidation but a long in validateIdentity, so callers
 * convert it for each call. submitValidation also carries liveManageToken beside the access login
 * token.
 */
public abstract class ValidateContract$Presenter extends AbstractPresenter<ValidateView, LoginApi> {
    /**
     * 提交验证
     *
     * @param realName
     * @param idCardNum
     * @param birthday
     * @param code:            验证码
     * @param actionResource:  短信提交类型
     * @param accessLoginToken
     */
    public abstract void submitValidation(String realName, String idCardNum,
                                          String birthday, String code, String actionResource,
                                          String accessLoginToken, String liveManageToken);
    /**
     * 验证验证码
     *
     * @param param
     */
    public abstract void validateCode(CodeKeyParam param);

    /**
     * 验证身份
     *
     * @param realName
     * @param idCardNum
     * @param birthday
     */
    public abstract void validateIdentity(String realName, String idCardNum, String birthday, long actionResource);

}
