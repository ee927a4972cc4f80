/*
 * Share-poster screen for a marketing activity. onCreate reads a MarketingActivityVO from the
 * goods extra, copies its ids, scene, watermark code and extra map into a ShareRequestVo, and asks
 * the presenter for a poster. onPosterLoaded copies the returned URLs into posterVo. The share
 * panel pairs each string of the share array with one of five icons. Only the fifth item gets
 * extra handling here: it opens the poster's H5 page.
 */
package com.wellatra.smallstoregoods.goods.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.wellatra.base.R;
import com.wellatra.base.activity.WebViewActivity;
import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.base.widget.dialog.vo.ShareVO;
import com.wellatra.smallstoregoods.retailgoods.vo.MarketingActivityPosterVO;
import com.wellatra.smallstoregoods.retailgoods.vo.MarketingActivityVO;
import com.wellatra.smallstorepublic.share.NewSharePosterActivity;
import com.wellatra.smallstorepublic.share.ShareRequestVo;
import com.wellatra.smallstorepublic.share.contract.EcSharePosterContract$Presenter;
import com.wellatra.smallstorepublic.share.presenter.EcSharePosterPresenter;
import com.wellatra.smallstorepublic.vo.NewPosterVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.ListUtils;

/**
 * Description :促销营销活动分享海报
 */
@PresenterInject(EcSharePosterPresenter.class)
public class PromotionGoodsPosterActivity extends NewSharePosterActivity<EcSharePosterContract$Presenter> {
    /**
     * Stays null until a non-null poster loads; the view-activity item reads its H5 URL from here.
     */
    public MarketingActivityPosterVO posterVo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Serializable extra = getIntent().getSerializableExtra("goods");
        // Without a MarketingActivityVO extra, no poster request is made.
        if (null != extra && extra instanceof MarketingActivityVO) {
            MarketingActivityVO goods = (MarketingActivityVO) extra;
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

    @Override
    public void onPosterLoaded(NewPosterVO posterVO) {
        // Base handling runs before the URLs are copied.
        super.onPosterLoaded(posterVO);
        if (null != posterVO) {
            posterVo = new MarketingActivityPosterVO();
            posterVo.setH5QrCodeUrl(posterVO.getH5WaterMarkUrl());                  //H5带二维码背景图
            posterVo.setMiniQrCodeUrl(posterVO.getXcxWaterMarkUrl());               //小程序带二维码背景图
            posterVo.setH5OriginalUrl(posterVO.getH5Url());
            posterVo.setOfficialAccountQrCodeUrl(posterVO.getH5QrCode());
            posterVo.setMiniAppsQrCodeUrl(posterVO.getXcxQrCode());
        }
    }

    @Override
    public List<ShareVO> getShareList() {
        List<ShareVO> shareList = new ArrayList<>();
        ShareVO shareVO;
        String[] shares = getResources().getStringArray(R.array.activity_share_array);
        // Icons are matched to strings by index, so the string array must have no more than five
        // entries.
        int[] shareDrawables = new int[]{
                R.drawable.common_icon_qr_code_circle,
                R.drawable.common_icon_save_picture,
                R.drawable.common_icon_friend_circle,
                R.drawable.common_icon_wechat_circle,
                com.wellatra.smallstoregoods.R.drawable.ecgoods_icon_to_view_activity};
        for (int i = 0; i < shares.length; i++) {
            shareVO = new ShareVO();
            shareVO.setText(shares[i]);
            shareVO.setIcon(shareDrawables[i]);
            shareList.add(shareVO);
        }
        return shareList;
    }

    @Override
    public int getSpanCount() {
        // Matches the five share icons.
        return 5;
    }

    @Override
    public void onShareItemClick(View view, int position, ShareVO data) {
        // After the base handling, only position 4 gets extra handling here.
        super.onShareItemClick(view, position, data);
        Log.e("PosterDebug", "onShareItemClick=============>" + position);
        switch (position) {
            case 4://查看活动
                // Does nothing before the poster arrives or when it has no H5 URL. The page opens
                // with an empty title.
                if (null != posterVo && !ListUtils.isEmptyText(posterVo.getH5OriginalUrl())) {
                    WebViewActivity.startWebView(PromotionGoodsPosterActivity.this, "", posterVo.getH5OriginalUrl(), true);
                }
                break;
        }
    }

}
