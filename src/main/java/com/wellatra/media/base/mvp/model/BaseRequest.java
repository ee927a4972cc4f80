package com.wellatra.media.base.mvp.model;

import com.google.gson.Gson;
import com.wellatra.mvp.model.AbstractBaseRequest;

import java.util.Map;

import unnamed.SessionInfo2;
import unnamed.SignUtils;

/**
 * The app's request body: the mvp library's request (appApiName, device and app fields, param)
 * and the headers the gateway reads (the sub-environment label).
 */
public class BaseRequest<P extends BaseParam> extends AbstractBaseRequest<P> {
    public Map<String, String> headers;

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    /**
     * The body signed with the account's token; null when no account is logged in.
     */
    @Override
    public String getSign() {
        try {
            if (SessionInfo2.getInstance().isDebug()) {
                return SignUtils.sign(new Gson().toJson(this), SessionInfo2.getInstance().getToken());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
