/*
 * Value object extending BaseVO that carries one public excitationId string.
 */
package com.wellatra.livecore.activities.vo;

import com.wellatra.base.vo.BaseVO;

public class CreatePullNewVo extends BaseVO {
    public String excitationId;
}
