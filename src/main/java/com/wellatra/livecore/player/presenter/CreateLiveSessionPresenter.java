/*
 * Builds one request to create a live session and hands it to the repository set up in the
 * constructor. createLiveSession gathers the session, coupons, room id, goods, assistants and
 * product info into a single CreateLiveSessionParam. It then passes the model call to
 * requestWithError. The success callback tells the view whether any goods were sent, and the error
 * callback passes on only the exception message. submitSession asks the model for the live title
 * and forwards the reply to the view.
 */
package com.wellatra.livecore.player.presenter;

import com.wellatra.livecore.assistant.vo.AssistantVo;
import com.wellatra.livecore.goods.presenter.LiveProductInfo;
import com.wellatra.livecore.player.contract.CreateLiveSessionContract$Presenter;
import com.wellatra.livecore.player.requestvo.CreateLiveSessionParam;
import com.wellatra.livecore.player.requestvo.Goods4CreateLSParam;
import com.wellatra.livecore.player.requestvo.GoodsToolIdParam;
import com.wellatra.livecore.player.requestvo.RoomAssistantRequestsParam;
import com.wellatra.livecore.player.requestvo.SendCouponAct5CreateLSParam;
import com.wellatra.livecore.player.requestvo.Session5CreateLSParam;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.CreateLiveSessionApi;
import unnamed.CreateLiveSessionView;
import unnamed.CreateLiveSessionRepository;
import unnamed.ResultCallback;

public class CreateLiveSessionPresenter extends CreateLiveSessionContract$Presenter {

    public CreateLiveSessionPresenter() {
        model = new CreateLiveSessionRepository();
    }

    @Override
    public void createLiveSession(Session5CreateLSParam session, Goods4CreateLSParam goods, List<SendCouponAct5CreateLSParam> coupons,
                                  List<AssistantVo> assistants, LiveProductInfo liveProductInfo, Long roomId) {
        CreateLiveSessionParam createLiveSessionParam = new CreateLiveSessionParam(session, coupons);

        //房间ID
        createLiveSessionParam.setRoomId(roomId);

        // Stays false when goods is null, its list is null or the list is empty, so only a
        // non-empty goods list makes the success callback report goods.
        boolean showGoods = false;
        if (goods != null) {
            List<GoodsToolIdParam> goodsParams = goods.getGoodsList();
            if (goodsParams != null) {
                // This reverses a copy of the caller's list, so the list held by goods keeps its
                // order and every call with the same goods sends the same order.
                goodsParams = new ArrayList<>(goodsParams);
                Collections.reverse(goodsParams);
            }

            //商品数组
            createLiveSessionParam.setGoodsList(goodsParams);
            // A null list still goes to setGoodsList above, so the request carries null rather
            // than an empty list; for example, goods with three items sets showGoods to true.
            if (goodsParams != null && goodsParams.size() > 0) {
                showGoods = true;
            }
        }

            /*
            添加客服参数
             */
        if (null != assistants) {
            // Each AssistantVo becomes one entry in the same order, copying only wid and
            // assistantId; an empty assistants list sends an empty list, while null assistants
            // leaves the field unset.
            List<RoomAssistantRequestsParam> roomAssistantRequestsParams = new ArrayList<>();
            for (AssistantVo assistantVo : assistants) {
                RoomAssistantRequestsParam roomAssistantRequestsParam = new RoomAssistantRequestsParam();
                roomAssistantRequestsParam.setWid(assistantVo.getWid());
                roomAssistantRequestsParam.setAssistantId(assistantVo.getAssistantId());
                roomAssistantRequestsParams.add(roomAssistantRequestsParam);
            }
            createLiveSessionParam.setRoomAssistantRequests(roomAssistantRequestsParams);
        }

        createLiveSessionParam.setLiveProductInfo(liveProductInfo);

        // Copied into a variable assigned once so the lambda below can capture it; showGoods is
        // reassigned above and so is not effectively final.
        boolean hasGoods = showGoods;
        requestWithError(model.createLiveSession(createLiveSessionParam),
                livePlayerVo -> view.onCreateLiveSessionSuccess(livePlayerVo, hasGoods),
                (ResultCallback<Throwable>) e -> view.onCreateLiveSessionError(e.getMessage()));
    }

    @Override
    public void submitSession() {
        request(model.getLiveTitle(), livePlayerVo -> view.onGetLiveTitle(livePlayerVo));
    }
}
