/*
 * Lays out one key and a row of images side by side; setData fills the key text and replaces any
 * earlier images with one fixed-size image per content entry.
 */
package com.wellatra.smallstorepublic.widget;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.base.vo.keyvalue.NestWrapKeyValue;
import com.wellatra.base.vo.keyvalue.WrapKeyValue;

import unnamed.DensityUtils;
import unnamed.ImageLoader3;

/**
 * 键值信息中的图片行（style -6）：左侧是键，右侧是各子项的图片（子项的 value 为图片地址）。
 */
public class ImageStyleView extends LinearLayout {
    public TextView keyView;
    public LinearLayout imagesLayout;

    public ImageStyleView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        keyView = new TextView(context);
        addView(keyView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        imagesLayout = new LinearLayout(context);
        // Width 0 with weight 1 gives the image row all the space left after the key's own width.
        addView(imagesLayout, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setData(NestWrapKeyValue nestWrapKeyValue) {
        keyView.setText(nestWrapKeyValue.getKey());
        // Clearing first lets the view be reused for another entry without piling up old images; a
        // null content list leaves only the key showing.
        imagesLayout.removeAllViews();
        if (nestWrapKeyValue.getContent() == null) {
            return;
        }
        // Each image is a 60 dp square, e.g. 180 px on a screen of density 3.0.
        int size = DensityUtils.dp2px(getContext(), 60);
        for (WrapKeyValue image : nestWrapKeyValue.getContent()) {
            ImageView imageView = new ImageView(getContext());
            ImageLoader3.load(imageView, image.getValue());
            imagesLayout.addView(imageView, new LayoutParams(size, size));
        }
    }
}
