/*
 * Sends one effect code for a room through an SdpUpdateApi model and reports the Boolean reply
 * back to the view.
 */
package com.wellatra.livecore.player.presenter;

import com.wellatra.livecore.player.contract.LiveRoomFxContract$Presenter;
import com.wellatra.livecore.player.requestvo.FxParam;

import unnamed.LiveFxApi;
import unnamed.LiveFxView;
import unnamed.ResultCallback;
import unnamed.SdpUpdateApi;

public class LiveFxPresenter extends LiveRoomFxContract$Presenter {

    public LiveFxPresenter() {
        model = new SdpUpdateApi();
    }

    @Override
    public void sendEffect(long roomId, int code) {
        requestWithLoading(model.sendFx(new FxParam(roomId, code)), new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                // code is captured from the call, so onSendFx learns which effect the result
                // belongs to.
                view.onSendFx(result, code);
            }
        }, true);
    }
}
