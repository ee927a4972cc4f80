/*
 * Fetches a session's detail, its record data and its sold goods, casting model and view to
 * LiveFinishApi and LiveFinishView on every call. requestFinishLive picks one of two view
 * callbacks by its isLive flag. requestLiveStats uses the loading variant. requestFinishReport
 * drops a null reply.
 */
package com.wellatra.livecore.player.presenter;

import com.wellatra.livecore.home.vo.SessionVO;
import com.wellatra.livecore.player.contract.LiveFinishContract$Presenter;
import com.wellatra.livecore.player.requestvo.RecordDataParam;
import com.wellatra.livecore.player.requestvo.SaledGoodsParam;
import com.wellatra.livecore.player.requestvo.SessionDetailParam;
import com.wellatra.livecore.player.vo.RecordDataResult;
import com.wellatra.livecore.player.vo.SaledGoodsData;

import unnamed.LiveFinishApi;
import unnamed.LiveFinishRepository;
import unnamed.LiveFinishView;
import unnamed.ResultCallback;

public class LiveFinishPresenter extends LiveFinishContract$Presenter {

    public LiveFinishPresenter() {
        model = new LiveFinishRepository();
    }

    @Override
    public void requestFinishLive(Long liveRoomId, long sendRelId, long roomId, boolean isLive) {

        // sendRelId is the first argument, and roomId is boxed with Long.valueOf to fill the
        // second, Long-typed argument.
        SessionDetailParam param = new SessionDetailParam(sendRelId, Long.valueOf(roomId));

        request(((LiveFinishApi) model).getSessionDetail(param), new ResultCallback<SessionVO>() {
            @Override
            public void onResult(SessionVO result) {
                // isLive is captured from the call, so the branch follows the value given when the
                // request was made; true gives onLiveSessionDetail, false onSessionDetail.
                if (isLive) {
                    ((LiveFinishView) view).onLiveSessionDetail(result);
                } else {
                    ((LiveFinishView) view).onSessionDetail(result);
                }
            }
        });
    }

    @Override
    public void requestLiveStats(long sendRelId, int type) {
        // RecordDataParam takes type first and sendRelId second, the reverse of this method's
        // parameter order.
        requestWithLoading(((LiveFinishApi) model).getRecordData(new RecordDataParam(type, sendRelId)), new ResultCallback<RecordDataResult>() {
            @Override
            public void onResult(RecordDataResult result) {
                ((LiveFinishView) view).onGetRecordData(result);
            }
        }, true);
    }

    @Override
    public void requestFinishReport(Long liveRoomId, long rid, int type) {
        request(((LiveFinishApi) model).getSaledGoods(new SaledGoodsParam(rid, type)), new ResultCallback<SaledGoodsData>() {
            @Override
            public void onResult(SaledGoodsData result) {
                // A null SaledGoodsData is dropped, so in that case the view gets no call at all.
                if (result != null) {
                    ((LiveFinishView) view).onGetSaledGoods(result);
                }
            }
        });
    }
}
