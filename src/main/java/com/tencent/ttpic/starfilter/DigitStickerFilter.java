/*
 * Shows a number as two stickers: the "shi" sticker draws the frame at the tens digit's index and
 * the "ge" sticker draws the frame at the ones digit's index, in place of the animation frame
 * index.
 */
package com.tencent.ttpic.starfilter;

import com.tencent.ttpic.openapi.filter.StaticStickerFilter;
import com.tencent.ttpic.openapi.model.StickerItem;

public class DigitStickerFilter extends StaticStickerFilter {
    public int digit = 0;

    public DigitStickerFilter(StickerItem item, String resDirPath) {
        super(item, resDirPath);
    }

    public void setDigit(int digit) {
        this.digit = digit;
    }

    @Override
    public void updateTextureParam(int frameIndex, long currentTimeMills) {
        // For digit 47, "shi" draws frame 4 and "ge" draws frame 7, and any other id draws frame
        // 0; a value above 99, such as 123, gives "shi" index 12.
        int digitNumber = 0;
        if (item.id.equals("shi")) {
            digitNumber = digit / 10;
        } else if (item.id.equals("ge")) {
            digitNumber = digit % 10;
        }
        super.updateTextureParam(digitNumber, currentTimeMills);
    }
}
