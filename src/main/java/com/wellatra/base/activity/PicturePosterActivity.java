/*
 * Shows a picture poster in an ImageView added to the poster layout and offers four actions on it:
 * save the QR code, save the poster, share to the WeChat timeline and share to a WeChat chat.
 * setPoster stores the PosterVO and enables the bar tabs whose bill URLs exist. Each tab click
 * picks a bill URL and calls loadPoster, whose listener keeps the decoded image in posterBitmap.
 * The save and share actions read that field, so they do nothing until a poster image has loaded.
 * onPosterLayoutReady must run before any load, because posterView is the load target.
 */
package com.wellatra.base.activity;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.wellatra.base.R;
import com.wellatra.base.common.vo.BarViewItemVO;
import com.wellatra.base.mvp.AbsBasePresenter;
import com.wellatra.base.vo.PosterVO;
import com.wellatra.base.widget.dialog.vo.ShareVO;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.ImageLoadListener;
import unnamed.ImageLoader3;
import unnamed.AlbumUtils;
import unnamed.TextUtil;
import unnamed.WeChatShare;

/***
 * 图片信息海报
 */

public class PicturePosterActivity<P extends AbsBasePresenter> extends BasePosterActivity<P> {

    public PosterVO poster;

    public int tabIndex;

    public ImageView posterView;

    public Bitmap posterBitmap;

    @Override
    public List<ShareVO> getShareList() {
        List<ShareVO> shareList = new ArrayList<>();
        // The loop runs over names, so the string array must have at most four entries, one per
        // icon below, in the order that onShareItemClick handles positions 0 to 3.
        String[] names = getResources().getStringArray(R.array.poster_operation_array);
        int[] iconResIds = new int[]{R.drawable.common_icon_qr_code_circle, R.drawable.common_icon_save_picture,
                R.drawable.common_icon_friend_circle, R.drawable.common_icon_wechat_circle};
        ShareVO shareVO;

        for (int i = 0; i < names.length; i++) {
            shareVO = new ShareVO();
            shareVO.setText(names[i]);
            shareVO.setIcon(iconResIds[i]);
            shareList.add(shareVO);
        }

        return shareList;
    }

    /**
     * With both QR URLs set, selectedPosition 0 picks the mini-app code and any other position
     * picks the official account code. With only one set, that one is returned whatever the
     * selection. With neither set, the result is "".
     */
    public final String getQrCodeUrl() {
        String url = "";
        if (!TextUtil.isEmpty(poster.getOfficialAccountQrCodeUrl()) && !TextUtil.isEmpty(poster.getMiniAppsQrcodeUrl())) {
            if (selectedPosition == 0) {
                url = poster.getMiniAppsQrcodeUrl();
            } else {
                url = poster.getOfficialAccountQrCodeUrl();
            }
        } else {
            if (!TextUtil.isEmpty(poster.getOfficialAccountQrCodeUrl())) {
                url = poster.getOfficialAccountQrCodeUrl();
            }
            if (!TextUtil.isEmpty(poster.getMiniAppsQrcodeUrl())) {
                url = poster.getMiniAppsQrcodeUrl();
            }
        }
        return url;
    }

    public String getPosterSaveLabel() {
        // The same format string fills in a different noun for the poster label and the QR-code
        // label.
        return getResources().getString(R.string.poster_qr_code_save_to_album, "海报");
    }

    public String getQrCodeSaveLabel() {
        return getResources().getString(R.string.poster_qr_code_save_to_album, "二维码");
    }

    public void shareToFriendCircle() {
        // posterBitmap is set only by loadPoster's listener, so sharing is a no-op before the
        // first successful load.
        if (posterBitmap == null) {
            return;
        }
        WeChatShare.shareImageToTimeline(this, posterBitmap);
    }

    public void shareToWechat() {
        if (posterBitmap == null) {
            return;
        }
        WeChatShare.shareImageDefault(this, posterBitmap);
    }

    @Override
    public void onPosterLayoutReady(LinearLayout layout) {
        // posterView is the target of both loadPoster and saveQrCodePicture, so it must exist
        // before either is called.
        posterView = new ImageView(layout.getContext());
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        posterView.setLayoutParams(p);
        // 5dp of padding is converted to pixels so the shadow background shows as a border around
        // the image.
        int padding = DensityUtils.dp2px(layout.getContext(), 5);
        posterView.setPadding(padding, padding, padding, padding);
        posterView.setBackgroundResource(R.drawable.common_poster_shadow);
        layout.addView(posterView);
    }
    public void loadPoster(String url) {
        Log.e("jdoe","======================loadPoster===================>"+url);
        ImageLoader3.ImageLoaderBuilder builder = ImageLoader3.with(this);
        builder.setWidth(Integer.MIN_VALUE);
        builder.setHeight(Integer.MIN_VALUE);
        builder.load(url);
        builder.asBitmap(true);
        builder.setListener(new ImageLoadListener() {
            @Override
            public boolean onLoaded(String url, Bitmap bitmap) {
                if (bitmap == null) {
                    return true;
                } else {
                    posterBitmap = bitmap;
                    return false;
                }
            }
        });
        builder.into(posterView);

    }

    public void savePicture(final String label) {
        if (posterBitmap == null) {
            return;
        }
        // The current time in milliseconds names the file, so repeated saves get distinct .png
        // names.
        AlbumUtils.saveBitmap(this, posterBitmap, System.currentTimeMillis() + ".png", label);
    }

    public void saveQrCodePicture(final String label) {
        ImageLoader3.ImageLoaderBuilder builder = ImageLoader3.with(this);
        builder.setWidth(Integer.MIN_VALUE);
        builder.setHeight(Integer.MIN_VALUE);
        builder.load(getQrCodeUrl());
        // Saving happens in the callback once the QR image arrives, which is why label is final; a
        // null bitmap saves nothing.
        builder.setListener(new ImageLoadListener() {
            @Override
            public boolean onLoaded(String url, Bitmap bitmap) {
                if (bitmap == null) {
                    return true;
                } else {
                    AlbumUtils.saveBitmap(PicturePosterActivity.this, bitmap, System.currentTimeMillis() + ".png", label);
                    return true;
                }
            }
        });
        builder.into(posterView);
    }

    @Override
    public void onShareItemClick(View v, int position, ShareVO shareVO) {
        // Positions follow the order built in getShareList: 0 saves the QR code, 1 saves the
        // poster, 2 shares to the timeline and 3 shares to a chat.
        if (poster == null) {
            return;
        }
        switch (position) {
            case 0:
                saveQrCodePicture(getQrCodeSaveLabel());
                break;
            case 1:
                savePicture(getPosterSaveLabel());
                break;
            case 2:
                shareToFriendCircle();
                break;
            case 3:
                shareToWechat();
                break;

        }
    }

    @Override
    public void onBarItemClick(int position, BarViewItemVO itemVO) {
        if (poster == null) {
            return;
        }
        tabIndex = position;
        // This mirrors getQrCodeUrl but uses the clicked position: with both bill URLs set,
        // position 1 loads the official account bill.
        if (!TextUtil.isEmpty(poster.getOfficialAccountBillUrl()) && !TextUtil.isEmpty(poster.getMiniAppsBillUrl())) {
            loadPoster(position == 0 ? poster.getMiniAppsBillUrl() : poster.getOfficialAccountBillUrl());
        } else {
            // With only one bill URL set, an empty official account URL falls back to the mini-app
            // URL, whichever tab was clicked.
            loadPoster(TextUtil.isEmpty(poster.getOfficialAccountBillUrl()) ? poster.getMiniAppsBillUrl() : poster.getOfficialAccountBillUrl());
        }

    }

    public void setPoster(PosterVO poster) {
        this.poster = poster;
        // The two flags tell the bar which bill URLs exist. poster must be non-null here, or the
        // first getter call throws.
        updateBarItems(!TextUtil.isEmpty(poster.getOfficialAccountBillUrl()), !TextUtil.isEmpty(this.poster.getMiniAppsBillUrl()));
    }

}
