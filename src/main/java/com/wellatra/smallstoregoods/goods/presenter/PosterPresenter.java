/*
 * Only creates a PosterModel as this presenter's model and adds no methods of its own.
 */
package com.wellatra.smallstoregoods.goods.presenter;

import com.wellatra.smallstoregoods.goods.contract.PosterContract$Presenter;

import unnamed.PosterModel;

public class PosterPresenter extends PosterContract$Presenter{
    public PosterPresenter() {
        model = new PosterModel();
    }
}
