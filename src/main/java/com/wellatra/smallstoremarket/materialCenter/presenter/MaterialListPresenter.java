/*
 * Builds its model in the constructor and runs each query on the io scheduler. Success or the
 * error message reaches the view on the main thread. loadMaterialList passes the caller's map
 * through unchanged, while loadMaterialShareInfo builds its own map. The share call passes an
 * extra true to MvpSubscriber, the same flag the verification presenters pass, and the list call
 * does not.
 */
package com.wellatra.smallstoremarket.materialCenter.presenter;

import com.wellatra.smallstoremarket.materialCenter.contract.MaterialListContract;
import com.wellatra.smallstoremarket.materialCenter.vo.MaterialListVO;
import com.wellatra.smallstorepublic.common.BaseListVO;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import unnamed.MaterialListModel;
import unnamed.MvpSubscriber;

/**
 * Loads the materials a page at a time, and a material's share info when it is shared. A cyclic
 * quest id is sent only when positive.
 */
public class MaterialListPresenter extends MaterialListContract.Presenter {

    /**
     * Both load methods call model directly and nothing else in this class assigns it, so it must
     * be set here.
     */
    public MaterialListPresenter() {
        model = new MaterialListModel();
    }

    @Override
    public void loadMaterialList(Map<String, Object> params) {
        // subscribeOn moves the query off the main thread; observeOn brings the callbacks back to
        // it before the view is touched.
        model.queryMaterials(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<BaseListVO<MaterialListVO>>(view) {
                    @Override
                    public void onSuccess(BaseListVO<MaterialListVO> result) {
                        MaterialListPresenter.this.view.onListLoaded(result);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // getMessage() can be null for an exception built without a message; it is
                        // passed to the view as is.
                        MaterialListPresenter.this.view.showError(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                }.createSubscriber());
    }

    @Override
    public void loadMaterialShareInfo(long materialId, long urlId, long cyclicQuestId) {
        // Example: (5, 9, 0) sends materialId 5 and urlId 9 with no cyclicQuestId key, while (5,
        // 9, 3) also adds cyclicQuestId 3; a negative id is left out like 0.
        Map<String, Object> params = new HashMap<>();
        params.put("materialId", materialId);
        params.put("urlId", urlId);
        if (cyclicQuestId > 0) {
            params.put("cyclicQuestId", cyclicQuestId);
        }
        model.queryShareInfo(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<MaterialListVO.GuideMaterialRecommendShareInfoVO>(view, true) {
                    @Override
                    public void onSuccess(MaterialListVO.GuideMaterialRecommendShareInfoVO result) {
                        MaterialListPresenter.this.view.onShareInfoLoaded(result);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        MaterialListPresenter.this.view.showError(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                    }
                }.createSubscriber());
    }
}
