/*
 * Value object extending BaseVO whose only field is a Boolean result, which may be null.
 */
package com.wellatra.livecore.activities.vo;

import com.wellatra.base.vo.BaseVO;

public class UpdatePullNewVo extends BaseVO {
    public Boolean result;
}
