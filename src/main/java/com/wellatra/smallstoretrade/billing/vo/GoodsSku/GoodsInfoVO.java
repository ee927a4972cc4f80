/*
 * Carries one goods item for the SKU picker: its price range, sale flags, the attribute groups to
 * choose from, its SKUs and the SKUs matched by a bar code. Both SKU list getters create and keep
 * an empty list on first use, so items added to the returned list stay in the object.
 */
package com.wellatra.smallstoretrade.billing.vo.GoodsSku;

import com.wellatra.base.vo.BaseVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.CurrencyFormatter;

/**
 * 商品sku GoodsInfo匹配信息
 */
public class GoodsInfoVO extends BaseVO{
    /**
     * 是否允许超卖
     */
    public Integer isAllowOversold;
    /**
     * 最高价
     */
    public BigDecimal maxSalePrice;
    /**
     * 最低价
     */
    public BigDecimal minSalePrice;
    public Long goodsId;
    /**
     * 销售渠道类型
     */
    public Integer saleChannelType;
    /**
     * 是否是多sku
     */
    public Integer isMultiSku;
    public Integer isCanSell;
    /**
     * 标题
     */
    public String title;
    /**
     * 是否上架
     */
    public Integer isPutAway;
    /**
     * 默认封面图
     */
    public String defaultImageUrl;
    //商品删除
    public Boolean isDeleted;
    //门店是否预售
    public Integer isStorePreSell;

    //条码是否唯一匹配
    public boolean barCodeSingleMatched;

    //选择的数组
    public List<SelectedGoodsAttrInfoListVO> selectedGoodsAttrInfoList;

    public List<SkuListVO> skuList;

    /**
     * 条码匹配的集合
     */
    public List<SkuListVO> barCodeMatchedList;

    public List<SkuListVO> getBarCodeMatchedList() {
        if(barCodeMatchedList == null){
            barCodeMatchedList = new ArrayList<>();
        }
        return barCodeMatchedList;
    }

    public void setBarCodeMatchedList(List<SkuListVO> barCodeMatchedList) {
        this.barCodeMatchedList = barCodeMatchedList;
    }

    public Integer getIsAllowOversold() {
        return isAllowOversold;
    }

    /**
     * Needs minSalePrice set, or either branch throws NullPointerException. With min 10.00 and max
     * 25.50 it gives the symbol plus 10.00-25.50. With no max it gives just the symbol plus 10.00.
     */
    public String getShowPrice(){
        String price = "";
        if(maxSalePrice != null) {
            price = CurrencyFormatter.getSymbol() + minSalePrice.toString() + "-" + maxSalePrice.toString();
        } else {
            price = CurrencyFormatter.getSymbol() + minSalePrice.toString();
        }
        return price;
    }

    public List<SkuListVO> getSkuList(){
        if(skuList == null){
            skuList = new ArrayList<>();
        }
        return skuList;
    }

    /**
     * Unboxes the Integer, so a null flag throws NullPointerException; only 1 gives true.
     */
    public boolean isMultiSku(){
        return isMultiSku == 1;
    }
}
