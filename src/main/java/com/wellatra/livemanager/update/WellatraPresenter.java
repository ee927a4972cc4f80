/*
 * Loads update info: the constructor creates an UpdateModelImpl as the model, and loadUpdateInfo
 * passes that model's getUpdateInfo request to request, whose callback hands the resulting
 * UpdateVO to the view's showUpdate.
 */
package com.wellatra.livemanager.update;

import unnamed.ResultCallback;
import unnamed.UpdateModel;
import unnamed.UpdateModelImpl;
import unnamed.UpdateView;

public class WellatraPresenter extends WellatraContract$Presenter {

    public WellatraPresenter() {
        model = new UpdateModelImpl();
    }


    public void loadUpdateInfo() {
        request(((UpdateModel) model).getUpdateInfo(), new ResultCallback<UpdateVO>() {
            @Override
            public void onResult(UpdateVO updateVO) {
                ((UpdateView) view).showUpdate(updateVO);
            }
        });
    }

}
