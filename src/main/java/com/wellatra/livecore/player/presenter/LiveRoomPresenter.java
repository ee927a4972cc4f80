/*
 * Presenter for a live-room screen that turns view calls into LiveApi requests on its model and
 * hands each result to a LiveRoomView callback. Most methods build one request parameter object,
 * send it through requestWithLoading and forward the result, often only when it is non-null. What
 * each method requests is set by the API call inside it, so requestRoomStatus ends a record and
 * requestRoomReplay starts one. The retryTask field is the only state the methods share. Starting
 * a record is retried once through the main-thread handler two seconds after a failure, and
 * requestRoomStatus with a non-positive id cancels a retry that is still waiting.
 */
package com.wellatra.livecore.player.presenter;

import com.google.gson.JsonElement;
import com.wellatra.base.mvp.exception.ApiResultException;
import com.wellatra.livebase.base.vo.FluxVo;
import com.wellatra.livebase.base.vo.PosterVo;
import com.wellatra.livebase.http.model.LiveNewBaseParam;
import com.wellatra.livecore.home.requestvo.PosterParam;
import com.wellatra.livecore.home.vo.PkVo;
import com.wellatra.livecore.home.vo.SessionVO;
import com.wellatra.livecore.player.contract.LiveRoomContract$Presenter;
import com.wellatra.livecore.player.requestvo.AddSendCouponActParam;
import com.wellatra.livecore.player.requestvo.CouponActionParam;
import com.wellatra.livecore.player.requestvo.EndLiveRecordParam;
import com.wellatra.livecore.player.requestvo.FinishPKParam;
import com.wellatra.livecore.player.requestvo.GoodAiParam;
import com.wellatra.livecore.player.requestvo.IMKeyParam;
import com.wellatra.livecore.player.requestvo.PKResponseParam;
import com.wellatra.livecore.player.requestvo.PKSendParam;
import com.wellatra.livecore.player.requestvo.PkCallbackParam;
import com.wellatra.livecore.player.requestvo.SessionDetailParam;
import com.wellatra.livecore.player.requestvo.SessionQrDetailParam;
import com.wellatra.livecore.player.requestvo.StartLiveRecordParam;
import com.wellatra.livecore.player.requestvo.UpdateLiveMsg;
import com.wellatra.livecore.player.requestvo.UpdateLiveParam;
import com.wellatra.livecore.player.resp.CreateLiveSessionResp;
import com.wellatra.livecore.player.vo.CapacityVo;
import com.wellatra.livecore.player.vo.CouponActionsData;
import com.wellatra.livecore.player.vo.GoodAiVo;
import com.wellatra.livecore.player.vo.GoodsVo;
import com.wellatra.livecore.player.vo.LiveRecordVo;
import com.wellatra.livecore.player.vo.PkFinishVO;
import com.wellatra.livecore.player.vo.PkStatusVo;
import com.wellatra.livecore.player.vo.StartLiveResultVo;

import unnamed.ErrorCallback;
import unnamed.LiveApi;
import unnamed.LiveRoomModel;
import unnamed.LiveRoomView;
import unnamed.MainThreadHandler;
import unnamed.ResultCallback;

public class LiveRoomPresenter extends LiveRoomContract$Presenter {

    /**
     * Set on the first start-record failure and cleared once the record starts, the retry fails or
     * the retry is cancelled, so each start gets one retry before -1 is reported.
     */
    public Runnable retryTask = null;

    public LiveRoomPresenter() {
        // Every request casts this model to LiveApi, so the model type must implement LiveApi or
        // the first request throws ClassCastException.
        this.model = new LiveRoomModel();
    }

    @Override
    public void requestRoomInfo(Long roomId, long couponActionId, int batchType, long waveAmount, String customParam) {
        AddSendCouponActParam addSendCouponActPrm = new AddSendCouponActParam(couponActionId, batchType, waveAmount, customParam);
        // The view receives the Boolean from addSendCoupon unchanged, including null.
        requestWithLoading(((LiveApi) model).addSendCoupon(addSendCouponActPrm),
                new ResultCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean result) {
                        ((LiveRoomView) view).onSendCouponResult(result);
                    }
                }, true);
    }

    @Override
    public void requestRoomStatus(long pkStatus) {
        // A non-positive id only cancels a pending start-record retry
        if (pkStatus <= 0) {
            // removeCallbacks stops a posted retry from running. Clearing the field lets the next
            // failure schedule a fresh retry instead of reporting -1.
            if (retryTask != null) {
                MainThreadHandler.getInstance().removeCallbacks(retryTask);
                retryTask = null;
            }
            return;
        }
        EndLiveRecordParam param = new EndLiveRecordParam(pkStatus);
        // Uses request rather than requestWithLoading, as requestRoomReplay does for the start
        // side.
        request(((LiveApi) model).endLiveRecord(param),
                new ResultCallback<JsonElement>() {
                    @Override
                    public void onResult(JsonElement result) {
                        ((LiveRoomView) view).onRecordEnded();
                    }
                },
                new ErrorCallback() {
                    // A failure to end the record is swallowed, so onRecordEnded fires only after
                    // a successful reply.
                    @Override
                    public void onError(Throwable throwable) {
                    }
                });
    }

    @Override
    public void requestRoomMembers(Long roomId, long pkId, int status) {
        // Sends the finish-PK call with the given status. A null PkFinishVO leaves the view
        // untouched.
        FinishPKParam finishPKParam = new FinishPKParam(roomId, pkId, status);
        requestWithLoading(((LiveApi) model).finishPk(finishPKParam),
                new ResultCallback<PkFinishVO>() {
                    @Override
                    public void onResult(PkFinishVO result) {
                        if (result != null) {
                            ((LiveRoomView) view).onPkFinished(result);
                        }
                    }
                }, true);
    }

    @Override
    public void requestRoomOrders(Long roomId, long userId, long sessionId) {
        // The PKSendParam slots here hold userId and sessionId. requestRoomStats fills the same
        // slots with duration and guestId.
        PKSendParam param = new PKSendParam(roomId, userId, sessionId);
        requestWithLoading(((LiveApi) model).sendPk(param),
                new ResultCallback<PkFinishVO>() {
                    @Override
                    public void onResult(PkFinishVO result) {
                        if (result != null) {
                            ((LiveRoomView) view).onPkSent(result);
                        }
                    }
                }, true);
    }

    @Override
    public void requestRoomBanner(long pkId) {
        // The capacity request carries only an empty base parameter. pkId never reaches the server
        // and is handed back to the view with the result so it can match the reply.
        LiveNewBaseParam pkCapacityParam = new LiveNewBaseParam();
        requestWithLoading(((LiveApi) model).getCapacity(pkCapacityParam),
                new ResultCallback<CapacityVo>() {
                    @Override
                    public void onResult(CapacityVo result) {
                        ((LiveRoomView) view).onRoomCapacity(pkId, result);
                    }
                }, true);
    }

    @Override
    public void showGoods(GoodsVo goods) {
        // The goods id is sent as its decimal string form.
        GoodAiParam param = new GoodAiParam(String.valueOf(goods.id));
        // This is the only call here that passes false as requestWithLoading's final argument.
        requestWithLoading(((LiveApi) model).getGoodAi(param),
                new ResultCallback<GoodAiVo>() {
                    @Override
                    public void onResult(GoodAiVo result) {
                        if (result != null) {
                            // Writes the oral draft into the caller's GoodsVo in place, then
                            // passes that same object to the view. A null reply leaves goods
                            // unchanged and the view is not called.
                            goods.oralDraft = result.getOralDraft();
                            ((LiveRoomView) view).onGoodsShown(goods);
                        }
                    }
                }, false);
    }

    @Override
    public void setRoomLock(boolean lock, Long roomId, long roomKey, long toId) {
        // The lock flag is not sent. It only travels back to onSessionDetail alongside the
        // session.
        SessionDetailParam sessionDetailPrm = new SessionDetailParam(roomKey, toId);
        requestWithLoading(((LiveApi) model).getSessionDetail(sessionDetailPrm),
                new ResultCallback<SessionVO>() {
                    @Override
                    public void onResult(SessionVO result) {
                        ((LiveRoomView) view).onSessionDetail(lock, result);
                    }
                }, true);
    }

    @Override
    public void requestRoomRank(Long roomId, long roomKey, long toId, long fromId) {
        // Shares onSessionDetail with setRoomLock, always passing false as the lock flag.
        SessionQrDetailParam sessionQrDetailPrm = new SessionQrDetailParam(roomKey, toId, fromId);
        requestWithLoading(((LiveApi) model).getSessionQrDetail(sessionQrDetailPrm),
                new ResultCallback<SessionVO>() {
                    @Override
                    public void onResult(SessionVO result) {
                        ((LiveRoomView) view).onSessionDetail(false, result);
                    }
                }, true);
    }

    @Override
    public void requestRoomGift(long pkId) {
        // Same pattern as requestRoomBanner: an empty base parameter is sent and pkId is echoed
        // back with the flux result.
        LiveNewBaseParam fluxParam = new LiveNewBaseParam();
        requestWithLoading(((LiveApi) model).getFlux(fluxParam),
                new ResultCallback<FluxVo>() {
                    @Override
                    public void onResult(FluxVo result) {
                        ((LiveRoomView) view).onFlux(pkId, result);
                    }
                }, true);
    }

    @Override
    public void requestRoomVotes(Long roomId, long hostId, long guestId) {
        PosterParam posterParam = new PosterParam(hostId, guestId);
        // The poster request is keyed by the host and guest ids.
        requestWithLoading(((LiveApi) model).getPoster(posterParam),
                new ResultCallback<PosterVo>() {
                    @Override
                    public void onResult(PosterVo result) {
                        ((LiveRoomView) view).onPoster(result);
                    }
                }, true);
    }

    @Override
    public void sendRoomMessage(Long roomId, String actIds, final int page) {
        CouponActionParam couponActionsPrm = new CouponActionParam(actIds);
        // The page index is set on the parameter before sending. Each page's result goes to
        // onCouponActions on its own, and nothing is merged here.
        couponActionsPrm.setPageIndex(page);
        requestWithLoading(((LiveApi) model).getCouponActions(couponActionsPrm),
                new ResultCallback<CouponActionsData>() {
                    @Override
                    public void onResult(CouponActionsData result) {
                        if (result != null) {
                            ((LiveRoomView) view).onCouponActions(result);
                        }
                    }
                }, true);
    }

    @Override
    public void requestRoomAudience(Long roomId, long startTime) {
        // Both requestRoomAudience and requestRoomPraise build an IMKeyParam from startTime. One
        // fetches PK info and the other PK status.
        IMKeyParam imKeyParam = new IMKeyParam(startTime);
        requestWithLoading(((LiveApi) model).getPkInfo(imKeyParam),
                new ResultCallback<PkVo>() {
                    @Override
                    public void onResult(PkVo result) {
                        ((LiveRoomView) view).onPkInfo(result);
                    }
                }, true);
    }

    @Override
    public void requestRoomPraise(Long roomId, long startTime) {
        IMKeyParam pkInfoParam = new IMKeyParam(startTime);
        requestWithLoading(((LiveApi) model).getPkStatus(pkInfoParam),
                new ResultCallback<PkStatusVo>() {
                    @Override
                    public void onResult(PkStatusVo result) {
                        ((LiveRoomView) view).onPkStatus(result);
                    }
                }, true);
    }

    @Override
    public void requestRoomReward(Long roomId, long receiverId, long senderId, boolean flag, int action) {
        // The boolean is sent as a code: true becomes 1 and false becomes 2, and action is passed
        // through unchanged.
        PKResponseParam responsePkPrm = new PKResponseParam(roomId, receiverId, senderId, flag ? 1 : 2, action);
        requestWithLoading(((LiveApi) model).respondPk(responsePkPrm),
                new ResultCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean result) {
                        if (result != null) {
                            ((LiveRoomView) view).onPkResponse(result);
                        }
                    }
                }, true);
    }

    @Override
    public void requestRoomStats(Long roomId, long duration, long guestId) {
        // Unlike the other PK calls, this one has an error callback, so rejected PK requests can
        // be shown to the user.
        PKSendParam param = new PKSendParam(roomId, duration, guestId);
        requestWithLoading(((LiveApi) model).sendPkRequest(param),
                new ResultCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean result) {
                        if (result != null) {
                            ((LiveRoomView) view).onPkSendResult(result);
                        }
                    }
                }, new ErrorCallback() {
                    @Override
                    public void onError(Throwable throwable) {
                        // Only ApiResultException reaches the view. Network or parsing errors are
                        // dropped without a view call.
                        if (throwable instanceof ApiResultException) {
                            ((LiveRoomView) view).onPkSendError((ApiResultException) throwable);
                        }
                    }
                }, true);
    }

    @Override
    public void sendPkCallback(Long roomId, long sourceId, long targetId, int type, int status, int code) {
        // roomId is not part of the callback parameter; only the source, target, type, status and
        // code are sent.
        PkCallbackParam pkCallbackParam = new PkCallbackParam(sourceId, targetId, type, status, code);
        requestWithLoading(((LiveApi) model).pkCallback(pkCallbackParam),
                new ResultCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean result) {
                        if (result != null) {
                            ((LiveRoomView) view).onPkCallback(result);
                        }
                    }
                }, true);
    }

    // Retries starting the record once after two seconds; a further failure reports -1
    public final void scheduleStartRecordRetry(final long type) {
        // A null field means no retry has happened yet for this start. The runnable is not cleared
        // when it runs, so a non-null field marks a retry that is posted or already ran.
        if (retryTask == null) {
            retryTask = new Runnable() {
                @Override
                public void run() {
                    requestRoomReplay(type);
                }
            };
            // Posting to the main-thread handler runs the retry on the main thread after 2000 ms.
            // requestRoomStatus can remove it before then.
            MainThreadHandler.getInstance().postDelayed(retryTask, 2000);
        } else {
            // Reached on a second failure, for example after the delayed requestRoomReplay also
            // fails. The field is reset and -1 is sent in place of a record id.
            retryTask = null;
            ((LiveRoomView) view).onRecordStarted(-1L);
        }
    }

    @Override
    public void requestRoomReplay(long pkStatus) {
        // Trace of a start: the first failure posts the retry, and a success on the retry clears
        // the field and reports recordId. A second failure instead reports -1.
        StartLiveRecordParam param = new StartLiveRecordParam(pkStatus);
        request(((LiveApi) model).startLiveRecord(param),
                new ResultCallback<LiveRecordVo>() {
                    @Override
                    public void onResult(LiveRecordVo result) {
                        // A null reply counts as a failure and goes through the same retry path as
                        // an error.
                        if (result != null) {
                            // Clearing here lets a later start of the same kind get its own single
                            // retry.
                            retryTask = null;
                            ((LiveRoomView) view).onRecordStarted(result.recordId);
                        } else {
                            scheduleStartRecordRetry(pkStatus);
                        }
                    }
                },
                new ErrorCallback() {
                    @Override
                    public void onError(Throwable throwable) {
                        // Every kind of error, not only ApiResultException, leads to the retry
                        // path.
                        scheduleStartRecordRetry(pkStatus);
                    }
                });
    }

    @Override
    public void requestRoomPoster(Long roomId, long livePwdType, long startType) {
        // Reuses the session-detail parameter type, carrying livePwdType and startType in its two
        // slots.
        final SessionDetailParam sessionDetailPrm = new SessionDetailParam(livePwdType, startType);
        requestWithLoading(((LiveApi) model).getStartLiveResult(sessionDetailPrm),
                new ResultCallback<StartLiveResultVo>() {
                    @Override
                    public void onResult(StartLiveResultVo result) {
                        // The callback is picked by startType: 1 or 5 goes to onLiveStart, 2 to
                        // onSessionStart and 3 to onLiveEnd. Any other value drops the result
                        // without a view call. For example, startType 4 returns silently.
                        if (startType == 1 || startType == 5) {
                            ((LiveRoomView) view).onLiveStart(result);
                        } else if (startType == 2) {
                            ((LiveRoomView) view).onSessionStart(result);
                        } else if (startType == 3) {
                            ((LiveRoomView) view).onLiveEnd(result);
                        }
                    }
                }, new ErrorCallback() {
                    @Override
                    public void onError(Throwable throwable) {
                        // As in requestRoomStats, only API-level errors are forwarded, here to
                        // onStartError.
                        if (throwable instanceof ApiResultException) {
                            ((LiveRoomView) view).onStartError((ApiResultException) throwable);
                        }
                    }
                }, true);
    }

    @Override
    public void requestRoomShareInfo(long companyId, long shopId, String roomName, String owner, String roomId) {
        // The owner, company id, room name and room id go into the inner message, and shopId is
        // set on the outer parameter.
        UpdateLiveMsg updateLiveMsg = new UpdateLiveMsg(owner, companyId, roomName, roomId);
        UpdateLiveParam updateLivePrm = new UpdateLiveParam(updateLiveMsg, shopId);
        requestWithLoading(((LiveApi) model).updateLive(updateLivePrm),
                new ResultCallback<CreateLiveSessionResp>() {
                    @Override
                    public void onResult(CreateLiveSessionResp result) {
                        // The roomId string passed in is handed back to onUpdateLive together with
                        // the response.
                        if (result != null) {
                            ((LiveRoomView) view).onUpdateLive(result, roomId);
                        }
                    }
                }, true);
    }
}
