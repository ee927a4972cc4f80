/*
 * Carries a single public passed flag for a deletion result.
 */
package com.wellatra.livecore.home.vo;

import com.wellatra.base.vo.BaseVO;

public class DeleteLiveResultVo extends BaseVO {

    /**
     * 删除是否成功
     */
    public boolean passed;
}
