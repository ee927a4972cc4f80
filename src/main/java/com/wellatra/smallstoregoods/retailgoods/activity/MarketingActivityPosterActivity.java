/*
 * Shows the share poster for one marketing activity and offers two share actions under it. On
 * creation it reads a serialized MarketingActivityVO from the "goods" extra, copies its ids,
 * scene, watermark code and extend map into a ShareRequestVo, and asks the injected presenter to
 * fetch the poster. When the poster arrives, onPosterLoaded copies its URLs into posterVo. The
 * second share item depends on posterVo, so it does nothing until a non-null poster has loaded.
 */
package com.wellatra.smallstoregoods.retailgoods.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.wellatra.base.activity.WebViewActivity;
import com.wellatra.base.mvp.PresenterInject;
import com.wellatra.base.widget.dialog.vo.ShareVO;
import com.wellatra.smallstoregoods.R;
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

import unnamed.DensityUtils;
import unnamed.StringUtils;

@PresenterInject(EcSharePosterPresenter.class)
public class MarketingActivityPosterActivity extends NewSharePosterActivity<EcSharePosterContract$Presenter> {

    /**
     * Stays null until onPosterLoaded gets a non-null poster, and a later null poster leaves the
     * previous value in place.
     */
    public MarketingActivityPosterVO posterVo;

    public final void initShareRequest() {
        Serializable serializable = getIntent().getSerializableExtra("goods");
        // A missing extra or one of another type sends no request, so the poster never loads and
        // posterVo stays null.
        if (serializable != null && serializable instanceof MarketingActivityVO) {
            MarketingActivityVO goodsVO = (MarketingActivityVO) serializable;
            ShareRequestVo shareRequestVo = new ShareRequestVo();
            shareRequestVo.setActivityId(goodsVO.getActivityId());
            shareRequestVo.setActivityType(goodsVO.getActivityType());
            shareRequestVo.setBizId(goodsVO.getBizId());
            shareRequestVo.setScene(goodsVO.getScene());
            shareRequestVo.setWaterMarkCode(goodsVO.getWaterMarkCode());
            shareRequestVo.setExtendMap(goodsVO.getExtendMap());
            presenter.fetchSharePoster(shareRequestVo);
        }

    }

    public final void applyButtonMargin() {
        // The cast requires posterLayout's params to be LinearLayout.LayoutParams; any other type
        // throws ClassCastException here during onCreate.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) posterLayout.getLayoutParams();
        layoutParams.leftMargin = DensityUtils.dp2px(this, 37);
        // Copies the left value so both sides get the same 37dp inset converted to pixels.
        layoutParams.rightMargin = layoutParams.leftMargin;
    }

    @Override
    public int getSpanCount() {
        // Two columns, matching the two items built by getShareList.
        return 2;
    }

    @Override
    public List<ShareVO> getShareList() {
        List<ShareVO> data = new ArrayList<>();
        data.add(new ShareVO(getString(R.string.ecgoods_goods_activity_save_picture), com.wellatra.base.R.drawable.common_icon_save_picture));
        data.add(new ShareVO(getString(R.string.ecgoods_goods_activity_view_activity), R.drawable.ecgoods_icon_to_view_activity));
        return data;
    }

    @Override
    public void onShareItemClick(View view, int position, ShareVO shareVO) {
        // Positions follow the order of getShareList: 0 is save picture and 1 is view activity.
        // Any other position is ignored.
        switch (position) {
            case 0:
                savePicture(getResources().getString(R.string.ecgoods_goods_save_picture_success));
                break;
            case 1:
                // Needs both a loaded poster and a non-empty H5 URL; otherwise the click is
                // silently ignored.
                if (posterVo != null && !StringUtils.isEmpty(posterVo.getH5OriginalUrl())) {
                    WebViewActivity.startWebView(this, "", posterVo.getH5OriginalUrl(), true);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initShareRequest();
        applyButtonMargin();
    }

    @Override
    public void onPosterLoaded(NewPosterVO posterVO) {
        // The base class handles the poster first; the fields below are kept only for the
        // view-activity action.
        super.onPosterLoaded(posterVO);
        if (posterVO != null) {
            posterVo = new MarketingActivityPosterVO();
            // The fields are renamed as they are copied: the poster's H5 and mini-program
            // watermark URLs become the QR code URLs, and its QR code fields become the
            // official-account and mini-apps QR code URLs.
            posterVo.setH5QrCodeUrl(posterVO.getH5WaterMarkUrl());
            posterVo.setMiniQrCodeUrl(posterVO.getXcxWaterMarkUrl());
            posterVo.setH5OriginalUrl(posterVO.getH5Url());
            posterVo.setOfficialAccountQrCodeUrl(posterVO.getH5QrCode());
            posterVo.setMiniAppsQrCodeUrl(posterVO.getXcxQrCode());
        }
    }
}
