/*
 * Turns one order goods record into a layout item for a goods row, with four left texts and three
 * right texts. The price, spec, code and gift texts are chosen from the record's fields.
 */
package unnamed;

import com.wellatra.smallstoretrade.common.vo.GoodsLayoutItemVO;
import com.wellatra.smallstoretrade.order.vo.GoodsVO;

import java.util.ArrayList;

public class GoodsItemConverter extends BaseConverter<GoodsVO> {
    public GoodsLayoutItemVO toLayoutItem(GoodsVO goodsVO) {
        GoodsLayoutItemVO layoutItemVO = new GoodsLayoutItemVO();
        // Points items show "+N" with the points suffix, so point 100 gives "+100积分". Other items
        // show the currency symbol followed by the sku amount.
        String priceText = goodsVO.getPoint().intValue() > 0 ?
                "+" + goodsVO.getPoint() + "积分" :
                CurrencyFormatter.getSymbol() + goodsVO.getSkuAmount().toString();
        String giftInfo = goodsVO.obtainFullGiftText();
        String cbInfo = goodsVO.isCombination() ? "组合" : "";
        String specText = StringUtils4.isEmpty(goodsVO.getSkuName()) ? "" : goodsVO.getSkuName();
        String codeText = StringUtils4.isEmpty(goodsVO.getSkuCode()) ? "" : "编码: "
                + goodsVO.getSkuCode();

        // Without spec or combination text, the code moves up into the spec line
        if ( StringUtils4.isEmpty(specText) && StringUtils4.isEmpty(cbInfo) ) {
            specText = codeText;
            codeText = "";
        }


        // The amount goes in the second right text only for points items, so a points item shows
        // both the amount and the points. The third right text prefers the gift text over
        // priceText. The warehouse name shows only in the new retail channel, and missing tag info
        // gives an empty tag list.
        layoutItemVO.setImageUrl(goodsVO.getImageUrl()).setLeftOneText(
                goodsVO.getGoodsTitle())
                .setLeftTwoText(specText).setLeftThreeText(codeText)
                .setLeftFourText((ChannelConfig.isNewRetail() ? goodsVO.getWarehouseName() : ""
                )).setRightOneText("x" + goodsVO.getSkuNum())
                .setRightTwoText(
                        goodsVO.getPoint().intValue() > 0 ? CurrencyFormatter.getSymbol() + goodsVO
                                .getSkuAmount().toString() : "")
                .setRightThreeText(
                        StringUtils4.isEmpty(giftInfo) ? priceText : giftInfo
                )
                .setLeftOneTextTags(goodsVO.getTagInfo() == null ? new ArrayList() : goodsVO
                        .getTagInfo().getTags()).setLeftThreeTextLeft(cbInfo);
        return layoutItemVO;
    }

    public void applyBottomLines(GoodsLayoutItemVO layoutItemVO) {
        layoutItemVO.setShowBottomLine(true).setShowBottomIntervalLine(false);
    }
}
