/*
 * Presenter that builds its own model and view in the constructor. bindVid sends the request
 * through the inherited request helper with an empty success callback.
 */
package com.wellatra.livemanagernew.common.message;

import unnamed.BindVidMsgModel;
import unnamed.BindVidMsgModelImpl;
import unnamed.BindVidMsgView;

public class BindVidMsgPresenter extends BindVidMsgContract$Presenter {
    public BindVidMsgPresenter() {
        this.model = new BindVidMsgModelImpl();
        setView(new BindVidMsgView());
    }

    public void bindVid(BindVidMsgParam param) {
        // 结果无需处理
        request(model.bindVidMsg(param), element -> {
        });
    }
}
