/*
 * Describes one cart line as returned to the client: price, stock, titles, SKU details, validity,
 * grouping, gifts and a display style code, on top of the fields it inherits from the request
 * type. Several string getters pass their field through StringUtils4.nullToEmpty, getStockNum
 * turns null into 0, and getGiftGoodsList creates and keeps an empty list. getTagVOs builds
 * display tags on demand from tagInfo's activity and business tags, and getVipTagVOs builds them
 * from the inherited activityChooseInfo list. Each caches its result in mTagVOs or mVipTagVOs, and
 * later reads return that cached list unchanged.
 */
package com.wellatra.smallstoretrade.billing.vo.cart.addOfflineCartGoods.response;

import com.wellatra.smallstorepublic.vo.TagVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.request.GoodsListRequestVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.ActivityTagVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.GoodsBizTagVO;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.TagInfoVO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.StringUtils4;

public class GoodsListResponseVO extends GoodsListRequestVO implements Serializable {
    /**
     * Style codes as their names group them: 200 to 205 for section kinds, 211 to 213 for cell
     * kinds and 220 for a footer. The style field is a plain int, and nothing in this class checks
     * it against these values.
     */
    public static final int CART_STYLE_CELL_GIFTS = 213;
    public static final int CART_STYLE_CELL_GOODS_INVALID = 212;
    public static final int CART_STYLE_CELL_GOODS_VALID = 211;
    public static final int CART_STYLE_FOOTER = 220;
    public static final int CART_STYLE_SECTION_DEFAULT = 200;
    public static final int CART_STYLE_SECTION_FULL_REDUCTION = 204;
    public static final int CART_STYLE_SECTION_GET_TOGETHER = 202;
    public static final int CART_STYLE_SECTION_GIFTS = 203;
    public static final int CART_STYLE_SECTION_GOODS_INVALID = 205;
    public static final int CART_STYLE_SECTION_ONLY_DISCOUNT = 201;
    public static final String FROM = "from_type";
    /**
     * Fixed because the class is Serializable; changing it makes previously serialized instances
     * fail to deserialize with InvalidClassException.
     */
    public static final long serialVersionUID = -1812082425174421652L;
    public Long createTime;
    public List<GoodsListResponseVO> giftGoodsList;
    public Integer goodsBizType;
    public BigDecimal goodsTotalAmount;
    public Long groupId;
    public Integer groupType;
    public String invalidReason;
    public boolean isValid;
    /**
     * Cache for getTagVOs, where null means not built yet. It has no setter, and setTagInfo leaves
     * it alone.
     */
    public ArrayList<TagVO> mTagVOs;
    /**
     * Cache for getVipTagVOs; reassigning activityChooseInfo after the first build does not
     * refresh it.
     */
    public ArrayList<TagVO> mVipTagVOs;
    public BigDecimal oldPrice;
    public BigDecimal salePrice;
    public String skuAttrInfo;
    public String skuImage;
    public Long stockNum;
    public int style;
    public String subTitle;
    public TagInfoVO tagInfo;
    public String title;

    public Long getCreateTime() {
        return this.createTime;
    }

    public List<GoodsListResponseVO> getGiftGoodsList() {
        if (this.giftGoodsList == null) {
            this.giftGoodsList = new ArrayList();
        }
        return this.giftGoodsList;
    }

    public Integer getGoodsBizType() {
        return this.goodsBizType;
    }

    public BigDecimal getGoodsTotalAmount() {
        return this.goodsTotalAmount;
    }

    public Long getGroupId() {
        return this.groupId;
    }

    public Integer getGroupType() {
        return this.groupType;
    }

    public String getInvalidReason() {
        return StringUtils4.nullToEmpty(this.invalidReason);
    }

    public BigDecimal getOldPrice() {
        return this.oldPrice;
    }

    public BigDecimal getSalePrice() {
        return this.salePrice;
    }

    public String getSkuAttrInfo() {
        return StringUtils4.nullToEmpty(this.skuAttrInfo);
    }

    public String getSkuImage() {
        return StringUtils4.nullToEmpty(this.skuImage);
    }

    public Long getStockNum() {
        Long stock = this.stockNum;
        // A null stock reads as 0: an item never given a stock returns 0L rather than null, so the
        // boxed result can be unboxed safely.
        return stock == null ? 0L : stock.longValue();
    }

    public int getStyle() {
        return this.style;
    }

    public String getSubTitle() {
        return this.subTitle;
    }

    public TagInfoVO getTagInfo() {
        return this.tagInfo;
    }

    // Builds the tag list once from the activity and business tags, then reuses it
    public ArrayList<TagVO> getTagVOs() {
        ArrayList<TagVO> tagVOs = this.mTagVOs;
        if (tagVOs != null) {
            return tagVOs;
        }
        // Builds only when tagInfo is present and at least one of its two tag lists passes the
        // isEmpty test. Otherwise nothing is cached and the method returns null, so every later
        // call repeats the check.
        TagInfoVO tagInfoVO = this.tagInfo;
        if (tagInfoVO != null && (!StringUtils4.isEmpty(tagInfoVO.activityTag) || !StringUtils4.isEmpty(this.tagInfo.getGoodsBizTagVOS()))) {
            this.mTagVOs = new ArrayList();
            // Activity tags go in first, then business tags, each copied as text plus text and
            // border colour, so the result keeps the order of the source lists.
            ArrayList<ActivityTagVO> activityTags = this.tagInfo.activityTag;
            if (activityTags != null) {
                Iterator<ActivityTagVO> it = activityTags.iterator();
                while (it.hasNext()) {
                    ActivityTagVO activityTag = it.next();
                    TagVO tagVO = new TagVO();
                    tagVO.setTextColor(activityTag.textColor);
                    tagVO.setBorderColor(activityTag.borderColor);
                    tagVO.setText(activityTag.text);
                    this.mTagVOs.add(tagVO);
                }
            }
            if (this.tagInfo.getGoodsBizTagVOS() != null) {
                Iterator<GoodsBizTagVO> bizTagIterator = this.tagInfo.getGoodsBizTagVOS().iterator();
                while (bizTagIterator.hasNext()) {
                    GoodsBizTagVO goodsBizTag = bizTagIterator.next();
                    TagVO bizTagVO = new TagVO();
                    bizTagVO.setTextColor(goodsBizTag.textColor);
                    bizTagVO.setBorderColor(goodsBizTag.borderColor);
                    bizTagVO.setText(goodsBizTag.text);
                    this.mTagVOs.add(bizTagVO);
                }
            }
            return this.mTagVOs;
        }
        // Returns null, not an empty list, when there is nothing to show, so callers need a null
        // check.
        return null;
    }

    public String getTitle() {
        return StringUtils4.nullToEmpty(this.title);
    }

    public ArrayList<TagVO> getVipTagVOs() {
        ArrayList<TagVO> vipTagVOs = this.mVipTagVOs;
        if (vipTagVOs != null) {
            return vipTagVOs;
        }
        List<ActivityChooseInfoVO> chooseInfoList = this.activityChooseInfo;
        // A null or empty choose-info list returns null and is not cached. A non-empty list always
        // builds and caches a list, even when that list ends up empty.
        if (chooseInfoList != null && !chooseInfoList.isEmpty()) {
            this.mVipTagVOs = new ArrayList();
            Iterator<ActivityChooseInfoVO> it = this.activityChooseInfo.iterator();
            while (it.hasNext()) {
                ActivityChooseInfoVO chooseInfo = it.next();
                // Only entries with type 1 and status true add a tag, and every such entry adds
                // the same fixed tag. For example, three entries of which two match give two
                // identical tags, while none matching gives a cached empty list rather than null.
                if (1 == chooseInfo.type && chooseInfo.status) {
                    TagVO tagVO = new TagVO();
                    tagVO.setTextColor("#FFFFFF");
                    tagVO.setBorderColor("#FFBF00");
                    tagVO.setText("会员");
                    this.mVipTagVOs.add(tagVO);
                }
            }
            return this.mVipTagVOs;
        }
        return null;
    }

    /**
     * The accessor pair for the isValid field is isIsValid and setIsValid; the field defaults to
     * false until set.
     */
    public boolean isIsValid() {
        return this.isValid;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setGiftGoodsList(List<GoodsListResponseVO> giftGoodsList) {
        this.giftGoodsList = giftGoodsList;
    }

    public void setGoodsBizType(Integer goodsBizType) {
        this.goodsBizType = goodsBizType;
    }

    public void setGoodsTotalAmount(BigDecimal goodsTotalAmount) {
        this.goodsTotalAmount = goodsTotalAmount;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setGroupType(Integer groupType) {
        this.groupType = groupType;
    }

    public void setInvalidReason(String invalidReason) {
        this.invalidReason = invalidReason;
    }

    public void setIsValid(boolean isValid) {
        this.isValid = isValid;
    }

    public void setOldPrice(BigDecimal oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setSalePrice(BigDecimal salePrice) {
        this.salePrice = salePrice;
    }

    public void setSkuAttrInfo(String skuAttrInfo) {
        this.skuAttrInfo = skuAttrInfo;
    }

    public void setSkuImage(String skuImage) {
        this.skuImage = skuImage;
    }

    public void setStockNum(Long stockNum) {
        this.stockNum = stockNum;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    /**
     * Replaces only the tag source; a tag list already cached by getTagVOs is still returned
     * afterwards.
     */
    public void setTagInfo(TagInfoVO tagInfoVO) {
        this.tagInfo = tagInfoVO;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
