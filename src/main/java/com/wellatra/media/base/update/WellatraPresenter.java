/*
 * Creates a VersionUpdateRepository as its model, and requestUpdate passes model.checkUpdate() to
 * the inherited request helper, which forwards the UpdateVO result to the view's showUpdate.
 */
package com.wellatra.media.base.update;

import com.wellatra.media.vo.UpdateVO;

import unnamed.ResultCallback6;
import unnamed.UpdateListener;
import unnamed.VersionUpdateRepository;

public class WellatraPresenter extends WellatraContract$Presenter {
    public WellatraPresenter() {
        model = new VersionUpdateRepository();
    }

    public void requestUpdate() {

        request(model.checkUpdate(), new ResultCallback6<UpdateVO>() {
            @Override
            public void onResult(UpdateVO data) {
                // setView must have been called before requestUpdate, or this view is null when
                // the result arrives.
                UpdateListener updateListener = view;
                updateListener.showUpdate(data);
            }
        });
    }
}
