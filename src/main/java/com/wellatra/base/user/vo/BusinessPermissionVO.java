/*
 * Value object that adds one public string field, keys, to BaseVO.
 */
package com.wellatra.base.user.vo;

import com.wellatra.base.vo.BaseVO;

public class BusinessPermissionVO extends BaseVO {
    public String keys;
}
