/*
 * Issues goods requests against LiveRoomGoodsRepository, each through requestWithLoading with
 * true, casting model and view to LiveRoomGoodsApi and LiveRoomGoodsView. Each method builds one
 * request from its arguments and forwards the reply to one view callback, keeping no state between
 * calls. The model call inside each method decides which endpoint it reaches; for example,
 * requestGoods sends deleteGoods and removeGoods sends pushGoodsCard. requestGoods,
 * requestGoodsDetail and updateGoodsOrder drop a null reply. requestGoodsList, requestGoodsStock,
 * removeGoods and updateGoodsActivity pass the reply on unchecked.
 */
package com.wellatra.livecore.player.presenter;

import com.wellatra.livecore.goods.req.PushGoodsCardParam;
import com.wellatra.livecore.goods.req.UpdateGoodsActivityParam;
import com.wellatra.livecore.goods.resp.GoodsActivityVo;
import com.wellatra.livecore.player.contract.LiveRoomGoodsContract$Presenter;
import com.wellatra.livecore.player.requestvo.DeleteGoodsParam;
import com.wellatra.livecore.player.requestvo.EditRecommendReasonParam;
import com.wellatra.livecore.player.requestvo.ExplainGoodsListParam;
import com.wellatra.livecore.player.requestvo.MarkGoodsParam;
import com.wellatra.livecore.player.vo.ExplainGoodsData;
import com.wellatra.livecore.player.vo.MarkGoodsResult;

import unnamed.LiveRoomGoodsApi;
import unnamed.LiveRoomGoodsRepository;
import unnamed.LiveRoomGoodsView;
import unnamed.ResultCallback;

public class LiveRoomGoodsPresenter extends LiveRoomGoodsContract$Presenter {

    public LiveRoomGoodsPresenter() {
        model = new LiveRoomGoodsRepository();
    }

    @Override
    public void requestGoods(Long liveRoomId, long roomId, long currentIndex) {
        // The values are mapped crosswise: roomId becomes the id, liveRoomId the room id and
        // currentIndex the tool id.
        DeleteGoodsParam query = new DeleteGoodsParam();
        query.setId(roomId);
        query.setRoomId(liveRoomId);
        query.setToolId(currentIndex);

        requestWithLoading(((LiveRoomGoodsApi) model).deleteGoods(query), new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                if (result != null) {
                    ((LiveRoomGoodsView) view).onDeleteGoods(result);
                }
            }
        }, true);
    }

    @Override
    public void requestGoodsList(boolean isRecommend, Long liveRoomId, Long goodsId, Integer id, String recommendReason, Integer isPushCard) {
        // The five values after isRecommend go into the request, while isRecommend stays local and
        // is only echoed back to the view.
        EditRecommendReasonParam param = new EditRecommendReasonParam(liveRoomId, goodsId, id, recommendReason, isPushCard);
        requestWithLoading(((LiveRoomGoodsApi) model).editRecommendReason(param), new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                // The last view argument is true only when both id and goodsId are null; for
                // example, a null id with goodsId 5 gives false. isPushCard is passed back as
                // given, even if null.
                if (id == null && goodsId == null) {
                    ((LiveRoomGoodsView) view).onEditRecommendReason(isRecommend, result, isPushCard, true);
                } else {
                    ((LiveRoomGoodsView) view).onEditRecommendReason(isRecommend, result, isPushCard, false);
                }
            }
        }, true);
    }

    @Override
    public void requestGoodsDetail(long roomId) {
        ExplainGoodsListParam param = new ExplainGoodsListParam(roomId);
        // A single request asks for page 1 with a page size of 200, and this method never asks for
        // any later page.
        param.setPageSize(200);
        param.setPageIndex(1);

        requestWithLoading(((LiveRoomGoodsApi) model).getExplainGoods(param), new ResultCallback<ExplainGoodsData>() {
            @Override
            public void onResult(ExplainGoodsData result) {
                if (result != null) {
                    ((LiveRoomGoodsView) view).onGetExplainGoods(result);
                }
            }
        }, true);
    }

    @Override
    public void requestGoodsStock(Long goodId) {
        // goodId goes to the model as is, with no request object and no null check here.
        requestWithLoading(((LiveRoomGoodsApi) model).getGoodsActivity(goodId), new ResultCallback<GoodsActivityVo>() {
            @Override
            public void onResult(GoodsActivityVo result) {
                ((LiveRoomGoodsView) view).onGetGoodsActivity(result);
            }
        }, true);
    }

    @Override
    public void updateGoodsOrder(long roomId, long currentIndex, long orderId, int location, int isPrice) {
        // MarkGoodsParam receives the five arguments in their given order, and the MarkGoodsResult
        // is forwarded only when it is non-null.
        MarkGoodsParam param = new MarkGoodsParam(roomId, currentIndex, orderId, location, isPrice);
        requestWithLoading(((LiveRoomGoodsApi) model).markGoods(param), new ResultCallback<MarkGoodsResult>() {
            @Override
            public void onResult(MarkGoodsResult result) {
                if (result != null) {
                    ((LiveRoomGoodsView) view).onMarkGoods(result);
                }
            }
        }, true);
    }

    @Override
    public void removeGoods(long liveRoomId, long goodsId) {
        PushGoodsCardParam param = new PushGoodsCardParam();
        // The public fields of PushGoodsCardParam are set directly. goodsId is also captured by
        // the callback, so onPushGoodsCard learns which item the Boolean reply refers to.
        param.roomId = liveRoomId;
        param.goodsId = goodsId;
        requestWithLoading(((LiveRoomGoodsApi) model).pushGoodsCard(param), new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                ((LiveRoomGoodsView) view).onPushGoodsCard(goodsId, result);
            }
        }, true);
    }

    @Override
    public void updateGoodsActivity(UpdateGoodsActivityParam updateGoodsActivityParam) {
        // The caller-built param is sent without changes here, so the caller must fill in every
        // field the request needs.
        requestWithLoading(((LiveRoomGoodsApi) model).updateGoodsActivity(updateGoodsActivityParam), new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                ((LiveRoomGoodsView) view).onUpdateGoodsActivity(result);
            }
        }, true);
    }

}
