/*
 * Delete response that LiveListPresenter hands unchanged to onSessionDeleted.
 */
package com.wellatra.livestreamingsdk.home.vo;

import com.wellatra.base.vo.BaseVO;

/**
 * 删除直播的返回
 */
public class DeleteLiveResultVo extends BaseVO {
    public boolean flag;//是否删除成功
}
