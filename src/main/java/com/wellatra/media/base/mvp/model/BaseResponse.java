package com.wellatra.media.base.mvp.model;

/**
 * The app's answer envelope {"errcode", "errmsg", "data"} (a nested code{errCode, errMsg} wins):
 * the base library's.
 */
public class BaseResponse<D> extends com.wellatra.base.mvp.v2.model.BaseResponse<D> {
}
