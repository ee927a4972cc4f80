/*
 * Loads region data for registration from a RegisterRepository model, using
 * requestWithErrorHandlerShowingProgress with the flag true. The result is logged and then passed
 * to showAreaData.
 */
package com.wellatra.media.network.presenter;

import android.util.Log;

import com.wellatra.media.network.contract.RegisterContract$Presenter;
import com.wellatra.media.vo.AreaDataVo;

import unnamed.ErrorCallback2;
import unnamed.ResultCallback6;
import unnamed.AreaDataService;
import unnamed.RegisterRepository;
import unnamed.RegisterView;

/**
 * 获取地区数据
 */
public class RegisterPresenter extends RegisterContract$Presenter {


    public RegisterPresenter() {
        this.model = new RegisterRepository();
    }



    @Override
    public void loadAreaData() {
        requestWithErrorHandlerShowingProgress(this.model.fetchAreas(), new ResultCallback6<AreaDataVo>() {
            @Override
            public void onResult(AreaDataVo areaDataVo) {
                // Calls toString() on the result before the view sees it, so a null AreaDataVo
                // throws here.
                Log.i("http", "presenter地区数据=>" + areaDataVo.toString());
                view.showAreaData(areaDataVo);
            }
        }, new ErrorCallback2() {
            @Override
            public void onError(Throwable th) {
                // Failures are only logged, so the view receives no error callback.
                Log.i("xll", th.toString());
            }
        }, true);
    }
}
