package com.wellatra.media.base.mvp.model;

/**
 * Base of the app's request params: the mvp library's params (wid, pid).
 */
public class BaseParam extends com.wellatra.mvp.model.BaseParam {
}
