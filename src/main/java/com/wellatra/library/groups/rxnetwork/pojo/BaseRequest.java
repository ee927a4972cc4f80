package com.wellatra.library.groups.rxnetwork.pojo;

import com.wellatra.library.groups.uikit.base.BaseObject;

/**
 * 基本请求
 */
public class BaseRequest<T> extends BaseObject {
    /**
     * 数据
     */
    public T data = null;
    /**
     * 签名
     */
    public String sign = null;
    /**
     * 系统参数
     */
    public SystemParam system = null;
    /**
     * 用户信息
     */
    public Session session = null;

    /**
     * 获取数据
     * @return T
     */
    public T getData() {
        // The fields are public and start as null, so this returns null until setData runs or the
        // field is assigned directly.
        return data;
    }

    /**
     * 获取用户信息
     * @return Session
     */
    public Session getSession() {
        return session;
    }

    /**
     * 获取签名
     * @return String
     */
    public String getSign() {
        return sign;
    }

    /**
     * 获取系统参数
     * @return SystemParam
     */
    public SystemParam getSystem() {
        // System, session and sign are independent fields; none is derived from the data, and none
        // is checked for null here.
        return system;
    }

    /**
     * 设置数据
     * @param data (泛型)
     */
    public void setData(T data) {
        this.data = data;
    }

    /**
     * 设置用户信息
     * @param session 会话
     */
    public void setSession(Session session) {
        this.session = session;
    }

    /**
     * 设置签名
     * @param sign 签名
     */
    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * 设置系统参数
     * @param system 系统参数
     */
    public void setSystem(SystemParam system) {
        this.system = system;
    }
}
