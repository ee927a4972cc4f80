/*
 * Abstract presenter contract that binds LiveListView and LiveRepository through
 * LiveBasePresenter. It declares loaders for session lists, single sessions, session details,
 * posters and flux data, which a concrete presenter implements.
 */
package com.wellatra.livecore.home.contract;

import com.wellatra.livebase.http.presenter.LiveBasePresenter;
import com.wellatra.livecore.home.vo.SessionVO;

import unnamed.LiveListView;
import unnamed.LiveRepository;

public abstract class LiveListContract$Presenter extends LiveBasePresenter<LiveListView, LiveRepository> {
    public abstract void loadSessionList(Long tag, int privilegeType, int requestType, int page_index);

    public abstract void loadSingleSession(Long tag, long roomId);

    public abstract void loadSessionDetail(long roomId);

    public abstract void loadPoster(Long tag, long shareId, long roomId);

    public abstract void loadFlux(SessionVO data, int fluxType);

    public abstract void loadSingleSessionByPrivilege(Long tag, int privilegeType, long roomId);
}
