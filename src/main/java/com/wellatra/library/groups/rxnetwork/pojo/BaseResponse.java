/*
 * Generic response envelope for network calls: it carries a status code and message, a separate
 * error code and error message, and a typed data payload, plus the okhttp Request that produced it
 * and three untyped slots for interceptor and extension results. Every member is a public field
 * with a plain getter and setter, so callers may read it either way. Java serialization covers
 * every field except the transient request.
 */
package com.wellatra.library.groups.rxnetwork.pojo;

import com.wellatra.library.groups.uikit.model.motion.segue.message.Message;

import java.io.Serializable;

import okhttp3.Request;

/**
 * 基本响应
 */
public class BaseResponse<T> implements Serializable {
    /**
     * 状态码
     */
    public long code = 0;
    /**
     * 错误码
     */
    public long errcode = 0;

    /**
     * 消息
     */
    public String message = null;
    /**
     *  错误消息
     */
    public String errmsg = null;
    /**
     * 数据
     */
    public T data = null;

    /**
     * Transient, so Java serialization skips it and a deserialized response has this field null.
     */
    public transient Request request;

    /**
     * Declared as Object, so whatever is stored here, as in data, interceptRoute and
     * extendResponse, must itself be Serializable or writing this response to an
     * ObjectOutputStream throws NotSerializableException.
     */
    public Object interceptResponse;

    public Object interceptRoute;


    /**
     * 消息
     */
    public Message appMessage = null;

    public Object extendResponse;


    /**
     * Returns the app-level Message object, kept apart from the plain message string that
     * getMessage returns.
     */
    public Message getAppMessage() {
        return appMessage;
    }

    /**
     * 获取状态码
     * @return long
     */
    public long getCode() {
        return code;
    }

    /**
     * 获取数据
     * @return T
     */
    public T getData() {
        return data;
    }

    /**
     * 获取错误码
     * @return long
     */
    public long getErrcode() {
        return errcode;
    }

    /**
     * 获取错误消息
     * @return String
     */
    public String getErrmsg() {
        return errmsg;
    }

    /**
     * 获取扩展响应
     * @return Object
     */
    public Object getExtendResponse() {
        return extendResponse;
    }

    /**
     * 获取拦截响应
     * @return  Object
     */
    public Object getInterceptResponse() {
        return interceptResponse;
    }

    /**
     * 获取拦截路由
     * @return Object
     */
    public Object getInterceptRoute() {
        return interceptRoute;
    }

    /**
     * 获取消息
     * @return String
     */
    public String getMessage() {
        return message;
    }

    /**
     * 获取请求
     * @return Request
     */
    public Request getRequest() {
        return request;
    }

    public void setAppMessage(Message appMessage) {
        this.appMessage = appMessage;
    }


    /**
     * 设置状态码
     * @param code 状态码
     */
    public void setCode(long code) {
        this.code = code;
    }

    /**
     * 数据
     * @param  data
     */
    public void setData(T data) {
        this.data = data;
    }

    /**
     * 错误码
     * @param errcode
     */
    public void setErrcode(long errcode) {
        this.errcode = errcode;
    }

    /**
     * 错误消息
     * @param errmsg
     */
    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    /**
     * Accepts any object with no type check, so readers of getExtendResponse must cast to whatever
     * type the writer stored.
     */
    public void setExtendResponse(Object extendResponse) {
        this.extendResponse = extendResponse;
    }

    public void setInterceptResponse(Object interceptResponse) {
        this.interceptResponse = interceptResponse;
    }

    public void setInterceptRoute(Object interceptRoute) {
        this.interceptRoute = interceptRoute;
    }

    /**
     * 消息
     * @param message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * 设置请求
     * @param request
     */
    public void setRequest(Request request) {
        this.request = request;
    }
}
