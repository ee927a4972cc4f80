/*
 * Drives the live-session list screen. Each method wraps its arguments in a request object, passes
 * the matching repository call to request together with an ApiCallback, and sends the result or
 * error to the view. The constructor sets model, which every method uses.
 */
package com.wellatra.livestreamingsdk.home.presenter;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.livestreamingsdk.home.contract.LiveListContract$Presenter;
import com.wellatra.livestreamingsdk.home.requestvo.PosterParam;
import com.wellatra.livestreamingsdk.home.requestvo.SessionParam;
import com.wellatra.livestreamingsdk.home.requestvo.SingleSessionParam;

import com.wellatra.livestreamingsdk.home.vo.DeleteLiveResultVo;
import com.wellatra.livestreamingsdk.home.vo.SessionDataVo;
import com.wellatra.livestreamingsdk.player.vo.PosterVo;

import unnamed.ApiCallback;
import unnamed.LiveRoomRepositoryImpl;
import unnamed.StringUtil;

public class LiveListPresenter extends LiveListContract$Presenter {
    public LiveListPresenter() {
        // model has to be set here, because every request below calls a method on it.
        model = new LiveRoomRepositoryImpl();
    }

    @Override
    public void getSessionList(Long storeId, int privilegeType, int requestType, int pageIndex) {
        // The arguments map one to one onto SessionParam's fields in the same order.
        SessionParam sessionParam = new SessionParam(storeId, privilegeType, requestType, pageIndex);
        // A failure gives onRequestFailed only the throwable's message, which Throwable.getMessage
        // can return as null.
        request(model.getSessions(sessionParam), new ApiCallback<SessionDataVo>() {
            @Override
            public void onSuccess(SessionDataVo sessionDataVo) {
                view.onSessionListLoaded(sessionDataVo);
            }
        }, throwable -> view.onRequestFailed(throwable.getMessage()));
    }

    @Override
    public void getPoster(Long pid, long storeId, long type) {
        // The order shifts here: pid fills PosterParam's storeId, storeId fills its id, and type
        // fills its type.
        request(model.getPoster(new PosterParam(pid, storeId, type)), new ApiCallback<PosterVo>() {
            @Override
            public void onSuccess(PosterVo posterVo) {
                view.onPosterLoaded(posterVo);
            }
        }, true);
    }

    @Override
    public void getSingleSession(Long pid, int requestType, long roomId) {
        // Through the three-argument constructor, pid becomes the storeId and requestType becomes
        // the privilegeType.
        request(model.getSession(new SingleSessionParam(pid, requestType, roomId)), new ApiCallback<SessionDataVo>() {
            @Override
            public void onSuccess(SessionDataVo sessionDataVo) {
            // An empty result list calls no view method. Otherwise only the first entry is
            // delivered, even if more come back.
            if (sessionDataVo.results.size() > 0) {
                view.onSingleSessionLoaded(sessionDataVo.results.get(0));
            }
            }
        });
    }

    @Override
    public void fetchSession(Long pId, long roomId) {
        // The two-argument constructor leaves privilegeType at its default of 0.
        request(model.deleteSession(new SingleSessionParam(pId, roomId)), new ApiCallback<DeleteLiveResultVo>() {
            @Override
            public void onSuccess(DeleteLiveResultVo deleteLiveResultVo) {
                // roomId comes from the method parameter, not from the response, so the view can
                // tell which entry the result is for.
                view.onSessionDeleted(deleteLiveResultVo, roomId);
            }
        }, throwable -> {
            // Only an ApiResultException with exactly this error code reaches showDeleteError; any
            // other failure is passed to onRequestFailed.
            if (throwable instanceof ApiResultException) {
                ApiResultException exception = (ApiResultException) throwable;
                if (StringUtil.isEqual(exception.getErrorCode(), "29001001000012")) {
                    // This hands over the room id and the server's message, and the return keeps
                    // the generic onRequestFailed from running as well.
                    view.onSessionRemoved(roomId, exception.getMessage());
                    return;
                }
            }
            view.onRequestFailed(throwable.getMessage());
        }, true);
    }

}
