/*
 * Concrete presenter that turns view requests into repository calls and routes each result back to
 * the view. Every loader builds a request parameter object and passes the repository call to one
 * of the inherited request helpers together with a ResultCallback. That callback invokes the
 * matching view method when the result arrives. Only loadSessionList and loadSingleSession supply
 * an error callback, and loadSingleSession separates one specific API error code from all other
 * failures.
 */
package com.wellatra.livecore.home.presenter;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.livebase.base.vo.FluxVo;
import com.wellatra.livebase.base.vo.PosterVo;
import com.wellatra.livebase.http.model.LiveNewBaseParam;
import com.wellatra.livecore.home.contract.LiveListContract$Presenter;
import com.wellatra.livecore.home.requestvo.PosterParam;
import com.wellatra.livecore.home.requestvo.SessionParam;
import com.wellatra.livecore.home.requestvo.SingleSessionParam;
import com.wellatra.livecore.home.vo.DeleteLiveResultVo;
import com.wellatra.livecore.home.vo.SessionDataVo;
import com.wellatra.livecore.home.vo.SessionVO;
import com.wellatra.livecore.player.requestvo.SessionDetailParam;

import unnamed.LiveSessionRepository;
import unnamed.ResultCallback;
import unnamed.StringUtils2;

public class LiveListPresenter extends LiveListContract$Presenter {

    /**
     * Assigns the inherited model field a LiveSessionRepository, so every loader below issues its
     * request through that repository.
     */
    public LiveListPresenter() {
        model = new LiveSessionRepository();
    }


    /**
     * Copies the three ints into a SessionParam, with page_index becoming pageNum. It then sends
     * the SessionDataVo to showSessionList, or a failure's message to showSessionListError.
     */
    @Override
    public void loadSessionList(final Long tag, int privilegeType, int requestType, int page_index) {
        SessionParam param = new SessionParam(privilegeType, requestType, page_index);
        requestWithError(model.getSessionList(param), new ResultCallback<SessionDataVo>() {
            @Override
            public void onResult(SessionDataVo data) {
                view.showSessionList(data);
            }
        }, new ResultCallback<Throwable>() {
            @Override
            public void onResult(Throwable data) {
                view.showSessionListError(data.getMessage());
            }
        });
    }

    /**
     * Calls model.deleteSession with a SingleSessionParam carrying only roomId. On success it
     * passes the DeleteLiveResultVo together with the same roomId to showSingleSession.
     */
    @Override
    public void loadSingleSession(final Long tag, final long roomId) {
        requestWithErrorAndLoading(model.deleteSession(new SingleSessionParam(roomId)), new ResultCallback<DeleteLiveResultVo>() {
            @Override
            public void onResult(DeleteLiveResultVo data) {
                view.showSingleSession(data, roomId);
            }
        }, new ResultCallback<Throwable>() {
            @Override
            public void onResult(Throwable data) {
                // Only an ApiResultException carrying this exact error code reaches
                // showSingleSessionError. Any other failure is passed to showSessionListError.
                if (data instanceof ApiResultException) {
                    ApiResultException exception = (ApiResultException) data;
                    if (StringUtils2.isEqual(exception.getErrorCode(), "29001001000012")) {
                        view.showSingleSessionError(roomId, exception.getMessage());
                        return;
                    }
                }
                view.showSessionListError(data.getMessage());
            }
        }, true);
    }

    /**
     * Uses plain request with no error callback, so this method makes no view call on failure. On
     * success only the first result is shown, and an empty results list leaves the view unchanged.
     */
    @Override
    public void loadSingleSessionByPrivilege(Long tag, int privilegeType, long roomId) {
        request(model.getSingleSessionList(new SingleSessionParam(privilegeType, roomId)), new ResultCallback<SessionDataVo>() {
            @Override
            public void onResult(SessionDataVo data) {
                if (data.results.size() > 0) {
                    view.showSessionDetail(data.results.get(0));
                }
            }
        });
    }

    /**
     * Fetches one session by roomId and hands it to showSessionDetail, the same view method that
     * loadSingleSessionByPrivilege feeds; no error callback is given here.
     */
    @Override
    public void loadSessionDetail(long roomId) {
        SessionDetailParam param = new SessionDetailParam(roomId);
        requestWithLoading(model.getSessionDetail(param), new ResultCallback<SessionVO>() {
            @Override
            public void onResult(SessionVO data) {
                view.showSessionDetail(data);
            }
        }, true);
    }

    /**
     * Passes its second and third arguments to PosterParam in that order, then shows the returned
     * PosterVo.
     */
    @Override
    public void loadPoster(Long tag, long roomId, long shareId) {
        PosterParam param = new PosterParam(roomId, shareId);
        requestWithLoading(model.getPoster(param), new ResultCallback<PosterVo>() {
            @Override
            public void onResult(PosterVo data) {
                view.showPoster(data);
            }
        }, true);
    }

    /**
     * Calls getLeftFlux with a freshly constructed LiveNewBaseParam. Type 0 routes the result to
     * showFlux, and any other type, for example 1, routes it to showSessionFlux along with the
     * given session.
     */
    @Override
    public void loadFlux(final SessionVO session, final int type) {
        LiveNewBaseParam baseParam = new LiveNewBaseParam();
        requestWithLoading(model.getLeftFlux(baseParam), new ResultCallback<FluxVo>() {
            @Override
            public void onResult(FluxVo data) {
                if (type == 0) {
                    view.showFlux(data);
                } else {
                    view.showSessionFlux(session, data);
                }
            }
        }, true);
    }
}
