/*
 * Shows a share poster image. onPosterLoaded copies a NewPosterVO's QR codes, link and watermark
 * image URLs into a PosterVO and hands it to setPoster. onPosterLayoutReady inflates an image
 * holder into the poster layout and stores its ImageView in posterView. loadPoster fetches a
 * bitmap by URL, and its listener resizes and fills posterView and keeps the bitmap in
 * posterBitmap, so the view it fills is the one set by the last layout step.
 */
package com.wellatra.smallstorepublic.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.wellatra.base.activity.PicturePosterActivity;
import com.wellatra.base.mvp.AbsBasePresenter;
import com.wellatra.base.vo.PosterVO;
import com.wellatra.smallstorepublic.R;
import com.wellatra.smallstorepublic.vo.NewPosterVO;

import unnamed.DensityUtils;
import unnamed.ImageLoadListener;
import unnamed.ImageLoader3;
import unnamed.PosterView;

public class NewSharePosterActivity<P extends AbsBasePresenter> extends PicturePosterActivity<P> implements PosterView {

    @Override
    public void onPosterLoaded(NewPosterVO posterVO) {
        // A null result does nothing, so the poster already on screen stays as it was.
        if (posterVO != null) {
            PosterVO vo = new PosterVO();
            vo.setOfficialAccountQrCodeUrl(posterVO.getH5QrCode());//渠道二维码
            vo.setMiniAppsQrcodeUrl(posterVO.getXcxQrCode());//小程序二维码
            vo.setMiniGoodsUrl(posterVO.getH5Url());//链接
            vo.setOfficialAccountBillUrl(posterVO.getH5WaterMarkUrl());
            vo.setMiniAppsBillUrl(posterVO.getXcxWaterMarkUrl());

            setPoster(vo);
        }
    }

    @Override
    public void loadPoster(String url) {
        ImageLoader3.ImageLoaderBuilder builder = ImageLoader3.with(this);
        builder.load(url);
        builder.overrideWidth(Integer.MIN_VALUE);
        builder.overrideHeight(Integer.MIN_VALUE);
        builder.setListener(new ImageLoadListener() {
            @Override
            public boolean onLoaded(String uri, Bitmap bitmap) {
                if (bitmap != null) {
                    // The view height is fitted to the bitmap's aspect ratio before the bitmap is
                    // set, so the view already has its size when it first draws.
                    resizePosterView(NewSharePosterActivity.this, posterView, bitmap.getWidth(), bitmap.getHeight());

                    posterView.setImageBitmap(bitmap);
                    posterBitmap = bitmap;
                    return true;
                }
                // A null bitmap also returns true and leaves posterView and posterBitmap
                // unchanged.
                return true;
            }
        });
        // the target view only triggers the load; the bitmap is handled in the listener
        builder.into(new ImageView(this));
    }

    @Override
    public void onPosterLayoutReady(LinearLayout posterLayout) {
        // The 25dp left and right margins on posterLayout add up to the 50dp that resizePosterView
        // subtracts from the screen width, so the scaled image fills exactly the space between
        // them.
        findViewById(R.id.rl_root).setBackgroundColor(Color.parseColor("#F2F2F6"));
        ((LinearLayout.LayoutParams) this.posterLayout.getLayoutParams()).setMargins(DensityUtils.dp2px(this, 25), DensityUtils.dp2px(this, 0), DensityUtils.dp2px(this, 25), DensityUtils.dp2px(this, 0));

        View view = getLayoutInflater().inflate(R.layout.base_poster_image, null);
        this.posterView = view.findViewById(R.id.img);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Adds 30dp of space above the image inside the inflated holder, with no padding on the
        // other sides.
        view.findViewById(R.id.layout).setPadding(0, DensityUtils.dp2px(this, 30), 0, 0);
        posterLayout.addView(view);
        view.setLayoutParams(lp);

    }

    public static void resizePosterView(Activity context, ImageView imageView, float width, float height) {
        // Available width is the screen width minus the 50dp of side margins set in
        // onPosterLayoutReady.
        int displayWidth = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 50);

        // For example, a 1080px screen at density 3 gives 1080 - 150 = 930, so a 750 by 1334
        // bitmap gives s = 1.24 and a height of 1654.
        float s = displayWidth / width;

        // The cast truncates, so the height can be up to one pixel short of the exact scaled
        // value.
        int displayHeight = (int) (s * height);

        // Only the height changes, and the width stays whatever the inflated layout set.
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.height = displayHeight;

        imageView.setLayoutParams(lp);

    }
}
