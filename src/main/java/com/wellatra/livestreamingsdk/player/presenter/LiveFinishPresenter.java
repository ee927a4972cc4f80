/*
 * Loads the data shown after a broadcast ends: goods sold in the session, its recorded statistics
 * and the session detail. Each method wraps its ids in its own request object, passes the model's
 * call to the inherited request helper and forwards the result to a view callback. All three share
 * the RetrofitLiveRoomRepository created in the constructor, and this class sets no order among
 * them.
 */
package com.wellatra.livestreamingsdk.player.presenter;

import com.wellatra.livestreamingsdk.home.vo.SessionVO;
import com.wellatra.livestreamingsdk.player.contract.LiveFinishContract$Presenter;
import com.wellatra.livestreamingsdk.player.requestvo.RecordDataParam;
import com.wellatra.livestreamingsdk.player.requestvo.SaledGoodsParam;
import com.wellatra.livestreamingsdk.player.requestvo.SessionDetailParam;
import com.wellatra.livestreamingsdk.player.vo.RecordDataResult;
import com.wellatra.livestreamingsdk.player.vo.SaledGoodsData;

import unnamed.ApiCallback;
import unnamed.RetrofitLiveRoomRepository;

/**
 * 直播-直播结束
 */
public class LiveFinishPresenter extends LiveFinishContract$Presenter {

    /**
     * Assigns the inherited model field used by all three loads.
     */
    public LiveFinishPresenter(){
        model = new RetrofitLiveRoomRepository();
    }


    @Override
    public void loadSaledGoods(Long storeId, long rid, int sessionId) {
        // The int sessionId is stored in a param object beside the Long storeId and room id.
        SaledGoodsParam reqParam = new SaledGoodsParam(storeId,rid,sessionId);
        request(model.querySaledGoods(reqParam), new ApiCallback<SaledGoodsData>() {
            @Override
            public void onSuccess(SaledGoodsData saledGoodsData) {
                // A null result is dropped, so the view is not called and no goods are shown.
                if(saledGoodsData!=null) {
                    view.onGoodsLoaded(saledGoodsData);
                }
            }
        });
    }

    @Override
    public void loadRecordData(long rid, int sessionId) {
        // RecordDataParam takes the session id first and the room id second, the reverse of the
        // method's parameters; no store id is sent.
        RecordDataParam reqParam = new RecordDataParam(sessionId,rid);
        request(model.queryRecordData(reqParam), new ApiCallback<RecordDataResult>() {

            @Override
            public void onSuccess(RecordDataResult recordDataResult) {
                // Unlike loadSaledGoods, the result goes to the view without a null check.
                view.onRecordLoaded(recordDataResult);
            }

        },true);

    }

    @Override
    public void loadSessionDetail(Long storeId, long rid, long sessionId) {
        SessionDetailParam param = new SessionDetailParam(storeId,rid,sessionId);
        // Only a success callback is given; the view gets the SessionVO as it is returned,
        // including null.
        request(model.querySessionDetail(param), new ApiCallback<SessionVO>() {
            @Override
            public void onSuccess(SessionVO sessionVO) {
                view.onSessionLoaded(sessionVO);
            }
        });
    }
}
