/*
 * Shows a share poster for one goods item. After the base activity is created, the goods extra
 * from the intent is copied field by field (activity id and type, biz id, scene, watermark code
 * and extend map) into a ShareRequestVo, which the presenter uses to fetch the poster.
 */
package com.wellatra.smallstoregoods.goods.activity;

import android.os.Bundle;

import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.smallstoregoods.goods.vo.GGoodsVO;
import com.wellatra.smallstorepublic.share.NewSharePosterActivity;
import com.wellatra.smallstorepublic.share.ShareRequestVo;
import com.wellatra.smallstorepublic.share.contract.EcSharePosterContract$Presenter;
import com.wellatra.smallstorepublic.share.presenter.EcSharePosterPresenter;

import java.io.Serializable;

/**
 * 商品分享海报页面
 *
 */
@PresenterInject(EcSharePosterPresenter.class)
public class ElectricityGoodsPosterActivity extends NewSharePosterActivity<EcSharePosterContract$Presenter> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Serializable serializable = getIntent().getSerializableExtra("goods");
        // When the goods extra is missing or is not a GGoodsVO, no poster request is sent.
        if (serializable != null && serializable instanceof GGoodsVO) {
            GGoodsVO goods = (GGoodsVO) serializable;
            ShareRequestVo shareRequestVo = new ShareRequestVo();
            shareRequestVo.setActivityId(goods.getActivityId());
            shareRequestVo.setActivityType(goods.getActivityType());
            shareRequestVo.setBizId(goods.getBizId());
            shareRequestVo.setScene(goods.getScene());
            shareRequestVo.setWaterMarkCode(goods.getWaterMarkCode());
            shareRequestVo.setExtendMap(goods.getExtendMap());
            presenter.fetchSharePoster(shareRequestVo);
        }
    }
}
