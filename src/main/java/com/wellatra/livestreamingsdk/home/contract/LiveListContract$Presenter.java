package com.wellatra.livestreamingsdk.home.contract;

import com.wellatra.livestreamingsdk.base.LiveBasePresenter;

import unnamed.LiveListView;
import unnamed.LiveRoomRepository;

/**
 * Operations for the live session list screen, tied to LiveListView and LiveRoomRepository.
 * fetchSession removes a session, as its doc states.
 */
public abstract class LiveListContract$Presenter extends LiveBasePresenter<LiveListView, LiveRoomRepository> {

    /**
     * 获取直播列表
     *
     * @param storeId       店铺id
     * @param privilegeType 角色
     * @param requestType   列表类型
     * @param pageIndex     分页页码
     */
    public abstract void getSessionList(Long storeId, int privilegeType, int requestType, int pageIndex);

    /**
     * 获取海报
     */
    public abstract void getPoster(Long pid, long storeId, long roomId);

    /**
     * 获取单个场次
     *
     * @param roomId
     */
    public abstract void getSingleSession(Long pid, int requestType, long roomId);

    /**
     * 删除场次
     */
    public abstract void fetchSession(Long pid, long roomId);

}
