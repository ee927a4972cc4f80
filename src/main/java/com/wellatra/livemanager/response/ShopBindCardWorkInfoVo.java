/*
 * Describes one industry option by a code, a name and a checked flag, as a bean with plain
 * accessors.
 */
package com.wellatra.livemanager.response;

import com.wellatra.base.vo.BaseVO;

/**
 * 行业信息
 *
 */
public class ShopBindCardWorkInfoVo extends BaseVO {
    public String code;
    public boolean isCheck;
    public String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Paired with isCheck, this setter makes bean tools see a property named check; the primitive
     * field reads false until it is set.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
