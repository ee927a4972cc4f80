/*
 * Holds the result of a permission check as three public fields with no accessors: a jump type, a
 * status code and an opened flag.
 */
package com.wellatra.livemanager.response;

import com.wellatra.base.vo.BaseVO;

public class PermissionResultVo extends BaseVO {
    /**
     * 跳转页面类型
     */
    public int type;

    /**
     * 开通状态
     */
    public int stat;

    /**
     * 是否开通
     */
    public boolean flag;

}
