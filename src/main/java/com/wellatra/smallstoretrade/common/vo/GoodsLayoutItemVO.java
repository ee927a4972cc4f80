/*
 * Describes one goods row for a shared layout, giving texts by position (left one to four, right
 * one to three, right centre), tags, an image URL, two colours and two divider flags. The setters
 * that exist return this, so a row is built in one chain, e.g. new
 * GoodsLayoutItemVO().setImageUrl(url).setLeftOneText(name).setShowBottomLine(true). Object fields
 * stay null until set, while the int colours read 0 and the flags read false.
 */
package com.wellatra.smallstoretrade.common.vo;

import com.wellatra.base.vo.BaseVO;
import com.wellatra.smallstorepublic.vo.TagVO;

import java.util.List;

public class GoodsLayoutItemVO extends BaseVO {
    public String imageUrl;
    public String leftFourText;
    public String leftOneText;
    /**
     * Tags belonging to the first left text, kept apart from the text string itself.
     */
    public List<TagVO> leftOneTextTags;
    public String leftThreeText;
    /**
     * leftThreeTextLeft is a separate value from leftThreeText, with its own getter and setter.
     */
    public String leftThreeTextLeft;
    public String leftTwoText;
    public String rightCenterText;
    public String rightOneText;
    public String rightThreeText;
    /**
     * A primitive int, so it reads 0 rather than null when never given.
     */
    public int rightThreeTextColor;
    public String rightTwoText;
    public int rootLayoutColor;
    /**
     * The two line flags are independent; setting one leaves the other unchanged.
     */
    public boolean showBottomIntervalLine;
    public boolean showBottomLine;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLeftFourText() {
        return leftFourText;
    }

    public String getLeftOneText() {
        return leftOneText;
    }

    public List<TagVO> getLeftOneTextTags() {
        return leftOneTextTags;
    }

    public String getLeftThreeText() {
        return leftThreeText;
    }

    public String getLeftThreeTextLeft() {
        return leftThreeTextLeft;
    }

    public String getLeftTwoText() {
        return leftTwoText;
    }

    public String getRightCenterText() {
        return rightCenterText;
    }

    public String getRightOneText() {
        return rightOneText;
    }

    public String getRightThreeText() {
        return rightThreeText;
    }

    public int getRightThreeTextColor() {
        return rightThreeTextColor;
    }

    public String getRightTwoText() {
        return rightTwoText;
    }

    public int getRootLayoutColor() {
        return rootLayoutColor;
    }

    public boolean isShowBottomIntervalLine() {
        return showBottomIntervalLine;
    }

    public boolean isShowBottomLine() {
        return showBottomLine;
    }

    public GoodsLayoutItemVO setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public GoodsLayoutItemVO setLeftFourText(String leftFourText) {
        this.leftFourText = leftFourText;
        return this;
    }

    public GoodsLayoutItemVO setLeftOneText(String leftOneText) {
        this.leftOneText = leftOneText;
        return this;
    }

    /**
     * The list is stored as passed in, not copied, so later changes to the caller's list show in
     * this item.
     */
    public GoodsLayoutItemVO setLeftOneTextTags(List<TagVO> leftOneTextTags) {
        this.leftOneTextTags = leftOneTextTags;
        return this;
    }

    public GoodsLayoutItemVO setLeftThreeText(String leftThreeText) {
        this.leftThreeText = leftThreeText;
        return this;
    }

    public GoodsLayoutItemVO setLeftThreeTextLeft(String leftThreeTextLeft) {
        this.leftThreeTextLeft = leftThreeTextLeft;
        return this;
    }

    public GoodsLayoutItemVO setLeftTwoText(String leftTwoText) {
        this.leftTwoText = leftTwoText;
        return this;
    }

    public GoodsLayoutItemVO setRightOneText(String rightOneText) {
        this.rightOneText = rightOneText;
        return this;
    }

    public GoodsLayoutItemVO setRightThreeText(String rightThreeText) {
        this.rightThreeText = rightThreeText;
        return this;
    }

    public GoodsLayoutItemVO setRightTwoText(String rightTwoText) {
        this.rightTwoText = rightTwoText;
        return this;
    }

    public GoodsLayoutItemVO setShowBottomIntervalLine(boolean showBottomIntervalLine) {
        this.showBottomIntervalLine = showBottomIntervalLine;
        return this;
    }

    public GoodsLayoutItemVO setShowBottomLine(boolean showBottomLine) {
        this.showBottomLine = showBottomLine;
        return this;
    }
}
