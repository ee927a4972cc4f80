package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;

import java.math.BigDecimal;
import com.wellatra.smallstoregoods.goods.model.response.SkuResponse;
import com.wellatra.smallstoregoods.goods.vo.SkuInfoVO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Turns the price/stock editor's SKUs into the SKUs a goods is saved with.
 */
public class PriceFormatter {

    /**
     * A goods without specs is saved with one SKU. A SKU that matches one of oldSkuList (the
     * goods' SKUs before editing) by its spec key keeps that SKU's id; oldSkuList is null for a
     * new goods.
     */
    public static List<SkuInfoVO> convertSkuList(List<SkuInfoVO> skuInfoList, boolean multiSku, List<SkuInfoVO> oldSkuList) {
        List<SkuInfoVO> result = new ArrayList<>();
        if (skuInfoList == null) {
            return result;
        }
        for (SkuInfoVO sku : skuInfoList) {
            SkuInfoVO saved = new SkuInfoVO();
            saved.setSalePrice(sku.getSalePrice());
            saved.setAvailableStockNum(sku.getAvailableStockNum());
            saved.setSkuAttrKey(sku.getSkuAttrKey());
            saved.setShowNeedSkuInfoUniquenessNameOfUINeed(sku.getShowNeedSkuInfoUniquenessNameOfUINeed());
            saved.skuId = sku.skuId;
            if (oldSkuList != null) {
                for (SkuInfoVO old : oldSkuList) {
                    if (old.skuId != null && (!multiSku || (old.getSkuAttrKey() != null && old.getSkuAttrKey().equals(sku.getSkuAttrKey())))) {
                        saved.skuId = old.skuId;
                    }
                }
            }
            result.add(saved);
            if (!multiSku) {
                break;
            }
        }
        return result;
    }

    /**
     * Drops the specs that have no value picked, so only chosen specs are saved.
     */
    public static List<SkuResponse> normalizeSelectedSkus(List<SkuResponse> selectedSkus) {
        if (selectedSkus == null) {
            return new ArrayList<>();
        }
        for (Iterator<SkuResponse> it = selectedSkus.iterator(); it.hasNext(); ) {
            SkuResponse sku = it.next();
            if (ListUtils.isEmpty(sku.getSelectedAttrValueListOfUINeed())) {
                it.remove();
            }
        }
        return selectedSkus;
    }

    /** "¥min" or, when the SKUs' prices differ, "¥min-¥max"; a missing price shows as 0. */
    public static SpannableStringBuilder formatPriceRange(Context context, BigDecimal minPrice, BigDecimal maxPrice) {
        String min = minPrice == null ? "0" : minPrice.stripTrailingZeros().toPlainString();
        SpannableStringBuilder text = new SpannableStringBuilder("¥").append(min);
        if (maxPrice != null && minPrice != null && maxPrice.compareTo(minPrice) != 0) {
            text.append("-¥").append(maxPrice.stripTrailingZeros().toPlainString());
        }
        return text;
    }
}
