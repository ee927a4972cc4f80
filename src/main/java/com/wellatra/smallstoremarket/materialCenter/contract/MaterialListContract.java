package com.wellatra.smallstoremarket.materialCenter.contract;

import com.wellatra.base.mvp.AbsBasePresenter;

import java.util.Map;

import unnamed.MaterialListModel;
import unnamed.MaterialListView;

/**
 * The material center's list: a page of a guider's marketing materials, and a material's share
 * info.
 */
public interface MaterialListContract {

    abstract class Presenter extends AbsBasePresenter<MaterialListModel, MaterialListView> {
        public abstract void loadMaterialList(Map<String, Object> params);

        public abstract void loadMaterialShareInfo(long materialId, long urlId, long cyclicQuestId);
    }
}
