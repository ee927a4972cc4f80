/*
 * Carries the result of an update check: title, description, a force level, a new-version flag,
 * version, phone and a score URL. The fields are public, with no constructor or setters. The three
 * methods only read hasNew and isForceUp.
 */
package com.wellatra.media.vo;

import com.wellatra.media.base.vo.BaseVo;

/**
 * @description 更新实体
 **/
public class UpdateVO extends BaseVo {

    /**
     * 标题
     */
    public String title;
    /**
     * 升级提示
     */
    public String description;
    /**
     * 是否强制升级: 1-半强制升级, 2-强制升级
     */
    public int isForceUp;
    /**
     * 是否有新版本
     */
    public boolean hasNew;
    public String version;
    public String phone;
    public String scoreUrl;

    public boolean hasNew() {
        return hasNew;
    }

    /**
     * An isForceUp of 2 makes this true and 1 makes isHalfForceUpdate true; any other value, such
     * as 0, makes both false.
     */
    public boolean isForceUpdate() {
        return isForceUp == 2;
    }

    public boolean isHalfForceUpdate() {
        return isForceUp == 1;
    }
}
