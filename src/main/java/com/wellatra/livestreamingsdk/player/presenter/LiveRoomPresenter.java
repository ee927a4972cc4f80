/*
 * Drives the live room screen by turning each public call into one server request: the method
 * packs its arguments into a request object, passes the matching model call to request with a
 * success callback, and that callback hands the response to a view method. What each method does
 * is set by the model call inside it, not by its name; for example enterRoom sends confirmPk and
 * leaveRoom sends startLive. Only enterRoom and leaveRoom add an error callback, and both forward
 * ApiResultException alone. deleteGoods, loadRoomStatistics and loadExplainGoods call request
 * without the trailing true that every other method passes.
 */
package com.wellatra.livestreamingsdk.player.presenter;

import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.livestreamingsdk.home.requestvo.PosterParam;
import com.wellatra.livestreamingsdk.home.vo.SessionVO;
import com.wellatra.livestreamingsdk.player.contract.LiveRoomContract$Presenter;
import com.wellatra.livestreamingsdk.player.requestvo.AddSendCouponActParam;
import com.wellatra.livestreamingsdk.player.requestvo.CouponActionParam;
import com.wellatra.livestreamingsdk.player.requestvo.FinishPKParam;
import com.wellatra.livestreamingsdk.player.requestvo.IMKeyParam;
import com.wellatra.livestreamingsdk.player.requestvo.PKResponseParam;
import com.wellatra.livestreamingsdk.player.requestvo.PKSendParam;
import com.wellatra.livestreamingsdk.player.requestvo.PkCallbackParam;
import com.wellatra.livestreamingsdk.player.requestvo.SessionDetailParam;
import com.wellatra.livestreamingsdk.player.requestvo.SessionQrDetailParam;
import com.wellatra.livestreamingsdk.player.requestvo.UpdateLiveMsg;
import com.wellatra.livestreamingsdk.player.requestvo.UpdateLiveParam;
import com.wellatra.livestreamingsdk.player.resp.CreateLiveSessionResp;
import com.wellatra.livestreamingsdk.player.vo.ADBoradVo;
import com.wellatra.livestreamingsdk.player.vo.CouponActionsData;
import com.wellatra.livestreamingsdk.player.vo.PkFinishVO;
import com.wellatra.livestreamingsdk.player.vo.PkStatusVo;
import com.wellatra.livestreamingsdk.home.vo.PkVo;
import com.wellatra.livestreamingsdk.player.vo.PosterVo;
import com.wellatra.livestreamingsdk.player.vo.StartLiveResultVo;

import java.util.List;

import unnamed.ApiCallback;
import unnamed.ErrorCallback;
import unnamed.LiveRoomApi;
import unnamed.LiveRoomModel;
import unnamed.LiveRoomView;

/**
 * Issues LiveRoomApi requests and hands the results to LiveRoomView. Each method builds one
 * request param and makes at most one view call per response.
 */
public class LiveRoomPresenter extends LiveRoomContract$Presenter {

    /**
     * Sets the inherited model field once. View is not assigned in this class, yet every callback
     * dereferences it, so it has to be set before any response arrives.
     */
    public LiveRoomPresenter() {
        // Every method casts model to LiveRoomApi and view to LiveRoomView, so both casts fail at
        // runtime if either is replaced by another type.
        model = new LiveRoomModel();
    }

    /**
     * Fetches session details by QR parameters, including toolId, and shows them with showSession,
     * the same view method loadRoomStatistics feeds. The result is passed on without the null
     * check that several other callbacks use.
     */
    @Override
    public void deleteGoods(Long storeId, long roomId, long id, long toolId) {

        SessionQrDetailParam sessionDetailParam = new SessionQrDetailParam(storeId, roomId, id, toolId);

        request(model.getSessionQrDetail(sessionDetailParam), new ApiCallback<SessionVO>() {
            @Override
            public void onSuccess(SessionVO sessionVO) {
                view.showSession(sessionVO);
            }
        });
    }

    /**
     * Fetches session details without a toolId through getSessionDetail and shows the result with
     * showSession.
     */
    @Override
    public void loadRoomStatistics(Long storeId, long roomId, long id) {

        SessionDetailParam sessionDetailParam = new SessionDetailParam(storeId, roomId, id);

        request(model.getSessionDetail(sessionDetailParam), new ApiCallback<SessionVO>() {
            @Override
            public void onSuccess(SessionVO sessionVO) {
                view.showSession(sessionVO);
            }
        });
    }

    /**
     * Requests a poster for the given session and passes it to showPoster.
     */
    @Override
    public void stopLive(Long storeId, long roomId, long id) {
        PosterParam pp = new PosterParam(storeId, roomId, id);

        request(model.getPoster(pp), new ApiCallback<PosterVo>() {
            @Override
            public void onSuccess(PosterVo posterVo) {
                view.showPoster(posterVo);
            }
        }, true);
    }

    /**
     * Sends confirmPk with id as the other room (pkRoomId) and applies a non-null Boolean reply to
     * setMuted; a null reply changes nothing.
     */
    @Override
    public void enterRoom(Long storeId, long roomId, long id) {
        PKSendParam pkSendParam = new PKSendParam(storeId, roomId, id);

        request(model.confirmPk(pkSendParam), new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean bol) {
                if (bol != null) {
                    view.setMuted(bol.booleanValue());
                }
            }
        }, new ErrorCallback() {
            @Override
            public void onError(Throwable throwable) {
                // Only ApiResultException reaches showError; this callback drops any other
                // Throwable.
                if (throwable instanceof ApiResultException) {
                    view.showError((ApiResultException) throwable);
                }
            }
        }, true);
    }

    /**
     * Sends startLive and picks the view method from the same type value that went into the
     * request: 1 gives showStartResult, 2 gives showLiveStarted, 3 gives showStartLive, and any
     * other value shows nothing. Example: type 2 builds SessionDetailParam(storeId, roomId, 2),
     * and its reply goes to showLiveStarted.
     */
    @Override
    public void leaveRoom(Long storeId, long roomId, long type) {
        SessionDetailParam liveStatus = new SessionDetailParam(storeId, roomId, type);

        request(model.startLive(liveStatus), new ApiCallback<StartLiveResultVo>() {
            @Override
            public void onSuccess(StartLiveResultVo vo) {
                // 根据开播类型回调不同结果
                if (type == 1L) {
                    view.showStartResult(vo);
                } else if (type == 2L) {
                    view.showLiveStarted(vo);
                } else if (type == 3L) {
                    view.showStartLive(vo);
                }
            }
        }, new ErrorCallback() {
            @Override
            public void onError(Throwable throwable) {
                // Errors here go to showStartError rather than showError, and errors that are not
                // ApiResultException are ignored.
                if (throwable instanceof ApiResultException) {
                    view.showStartError((ApiResultException) throwable);
                }
            }
        }, true);
    }

    @Override
    public void loadExplainGoods(Long storeId, long roomId) {
        IMKeyParam imKeyParam = new IMKeyParam(storeId, roomId);

        request(model.getAdBoards(imKeyParam), new ApiCallback<List<ADBoradVo>>() {
            @Override
            public void onSuccess(List<ADBoradVo> vo) {
                // A null or empty list skips the view call, so showAds is only called with at
                // least one board.
                if (vo != null && vo.size() > 0) {
                    view.showAds(vo);
                }
            }
        });

    }

    /**
     * Loads PK info for the room and passes it to showPk without a null check.
     */
    @Override
    public void loadRoomInfo(Long storeId, long roomId) {
        IMKeyParam imKeyParam = new IMKeyParam(storeId, roomId);

        request(model.getPkInfo(imKeyParam), new ApiCallback<PkVo>() {
            @Override
            public void onSuccess(PkVo pkVo) {
                view.showPk(pkVo);
            }
        }, true);

    }

    /**
     * Queries the PK status for the room and hands it to showPkStatus.
     */
    @Override
    public void startLive(Long storeId, long roomId) {
        IMKeyParam imKeyParam = new IMKeyParam(storeId, roomId);

        request(model.getPkStatus(imKeyParam), new ApiCallback<PkStatusVo>() {
            @Override
            public void onSuccess(PkStatusVo vo) {
                view.showPkStatus(vo);
            }
        }, true);
    }

    /**
     * Answers a PK invitation from pkRoomId. True becomes type 1 and false becomes type 2 in
     * PKResponseParam, and livePushType passes through unchanged. A non-null Boolean reply goes to
     * setButtonEnabled.
     */
    @Override
    public void changeRoomStatus(Long storeId, long roomId, long pkRoomId, boolean type, int livePushType) {
        LiveRoomApi apiModel = model;
        PKResponseParam pkResponseParam = new PKResponseParam(storeId, roomId, pkRoomId, type ? 1 : 2, livePushType);

        request(apiModel.respondPk(pkResponseParam), new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean vo) {
                if (vo != null) {
                    view.setButtonEnabled(vo);
                }
            }
        }, true);

    }

    /**
     * Sends pkCallback with all six arguments in order and shows a non-null Boolean reply through
     * setProgressVisible.
     */
    @Override
    public void markGoods(Long storeId, long roomId, long id, int keyMark, int stat, int toolId) {
        PkCallbackParam markGoodsParam = new PkCallbackParam(storeId, roomId, id, keyMark, stat, toolId);

        request(model.pkCallback(markGoodsParam), new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean vo) {
                if (vo != null) {
                    view.setProgressVisible(vo);
                }
            }
        }, true);

    }

    /**
     * Sends finishPk. The type argument is the FinishPKParam code, such as TYPE_PKING (1) or
     * TYPE_PK_APPLYING (4), and a non-null reply goes to showPkFinish.
     */
    @Override
    public void loadSaledGoods(Long storeId, long roomId, int type) {
        FinishPKParam sessionDetailParam = new FinishPKParam(storeId, roomId, type);

        request(model.finishPk(sessionDetailParam), new ApiCallback<PkFinishVO>() {
            @Override
            public void onSuccess(PkFinishVO vo) {
                if (vo != null) {
                    view.showPkFinish(vo);
                }
            }
        }, true);

    }

    /**
     * Sends sendPk with id as pkRoomId and passes a non-null PkFinishVO to hidePk.
     */
    @Override
    public void loadSessionDetail(Long storeId, long roomId, long id) {
        PKSendParam sessionDetailParam = new PKSendParam(storeId, roomId, id);

        request(model.sendPk(sessionDetailParam), new ApiCallback<PkFinishVO>() {
            @Override
            public void onSuccess(PkFinishVO vo) {
                if (vo != null)
                    view.hidePk(vo);
            }
        }, true);

    }

    /**
     * UpdateLiveMsg takes roomId, comment, previewImg and previewUrl in that order, which differs
     * from this method's parameter order. It is wrapped with storeId in UpdateLiveParam, and a
     * non-null reply goes to showSessionCreated.
     */
    @Override
    public void sendComment(Long storeId, long roomId, long previewImg, String previewUrl, String comment) {
        UpdateLiveMsg ulm = new UpdateLiveMsg(roomId, comment, previewImg, previewUrl);
        UpdateLiveParam ulp = new UpdateLiveParam(storeId, ulm);

        request(model.updateLive(ulp), new ApiCallback<CreateLiveSessionResp>() {
            @Override
            public void onSuccess(CreateLiveSessionResp vo) {
                if (vo != null) {
                    view.showSessionCreated(vo);
                }
            }
        }, true);
    }

    /**
     * By constructor position, sendCount fills AddSendCouponActParam.type and periodDay fills
     * sendNum. The Boolean reply is handed to setLoading without a null check.
     */
    @Override
    public void addSendCouponAct(long couponId, int sendCount, long periodDay, String liveCode) {
        AddSendCouponActParam addSendCouponActParam = new AddSendCouponActParam(couponId, sendCount, periodDay, liveCode);

        request(model.addSendCoupon(addSendCouponActParam), new ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean bol) {
                view.setLoading(bol);
            }
        }, true);

    }

    /**
     * Fetches coupon actions, with id passed into CouponActionParam.pageIndex; a non-null reply
     * goes to showCoupon.
     */
    @Override
    public void operateCoupon(Long storeId, String liveCode, int id) {
        CouponActionParam couponActionParam = new CouponActionParam(storeId, id, liveCode);

        request(model.getCouponActions(couponActionParam), new ApiCallback<CouponActionsData>() {
            @Override
            public void onSuccess(CouponActionsData vo) {
                if (vo != null) {
                    view.showCoupon(vo);
                }
            }
        }, true);

    }

}
