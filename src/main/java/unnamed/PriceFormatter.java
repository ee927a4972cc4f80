package unnamed;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;

import com.wellatra.livestreamingsdk.R$string;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * @Desc 价格的显示函数
 */
public class PriceFormatter {

    /**
     * 带标签的价格：标签 13sp，小数点及之后的数字 10sp
     */
    public static SpannableStringBuilder buildLabeledPrice(Context context, BigDecimal price, String label) {
        // The pattern always keeps at least one integer digit, so 0.5 gives "0.50". DecimalFormat
        // rounds half-even, so 2.345 gives "2.34".
        DecimalFormat df = new DecimalFormat("#0.00");    //当前价格的转换，确保 保留2位小数
        String priceStr = df.format(price);

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        SpannableString ss = new SpannableString(label);
        // The size is in sp because the second argument is true.
        ss.setSpan(new AbsoluteSizeSpan(13, true), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(ss);

        // The currency symbol and its trailing space carry no size span.
        ssb.append(AppConfig4.getInstance().getCurrencySymbol() + " ");

        ss = new SpannableString(priceStr);
        // The span start relies on the formatted text containing "."; only the fraction shrinks.
        // In "12.50", "12" keeps the default size and ".50" is 10sp.
        ss.setSpan(new AbsoluteSizeSpan(10, true), priceStr.indexOf("."), priceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(ss);
        return ssb;
    }

    public static SpannableStringBuilder buildLabeledPriceRange(Context context, BigDecimal minPrice, BigDecimal maxPrice, String label) {
        DecimalFormat df = new DecimalFormat("#0.00");    //当前价格的转换，确保 保留2位小数
        String minPriceStr = df.format(minPrice);
        String maxPriceStr = df.format(maxPrice);

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        SpannableString ss = new SpannableString(label);
        ss.setSpan(new AbsoluteSizeSpan(13, true), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(ss);

        ssb.append(AppConfig4.getInstance().getCurrencySymbol() + " ");

        // Compares the formatted strings, so prices equal after rounding print once: 9.999 and
        // 10.00 both give "10.00".
        if (minPriceStr.equals(maxPriceStr)) {
            ss = new SpannableString(minPriceStr);
            ss.setSpan(new AbsoluteSizeSpan(10, true), minPriceStr.indexOf("."), minPriceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(ss);
        }else{
            String priceRange = minPriceStr + " ~ " + maxPriceStr;
            ss = new SpannableString(priceRange);
            // For "12.50 ~ 20.00", this span runs from index 2 to 6 and covers ".50 ". The next
            // one runs from 10 to 13 and covers ".00".
            ss.setSpan(new AbsoluteSizeSpan(10, true), priceRange.indexOf("."), priceRange.indexOf("~"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Searching from "~" finds the decimal point of the second price, not the first.
            ss.setSpan(new AbsoluteSizeSpan(10, true), priceRange.indexOf(".", priceRange.indexOf("~")), ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(ss);
        }
        return ssb;
    }

    /**
     * Same layout as buildLabeledPriceRange, without the label.
     */
    public static SpannableStringBuilder buildPriceRangeWithUnit(Context context, BigDecimal minPrice, BigDecimal maxPrice) {
        DecimalFormat df = new DecimalFormat("#0.00");    //当前价格的转换，确保 保留2位小数
        String minPriceStr = df.format(minPrice);
        String maxPriceStr = df.format(maxPrice);

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        SpannableString ss;
        ssb.append(AppConfig4.getInstance().getCurrencySymbol() + " ");

        if (minPriceStr.equals(maxPriceStr)) {
            ss = new SpannableString(minPriceStr);
            ss.setSpan(new AbsoluteSizeSpan(10, true), minPriceStr.indexOf("."), minPriceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(ss);
        }else{
            String priceRange = minPriceStr + " ~ " + maxPriceStr;
            ss = new SpannableString(priceRange);
            ss.setSpan(new AbsoluteSizeSpan(10, true), priceRange.indexOf("."), priceRange.indexOf("~"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(10, true), priceRange.indexOf(".", priceRange.indexOf("~")), ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(ss);
        }
        return ssb;
    }

    /**
     * 直播价格
     */
    public static SpannableStringBuilder buildLivePrice(Context context, BigDecimal singlePrice, BigDecimal batchPrice) {
        // A single price alone or a batch price alone shows one price; both together show a range.
        if (singlePrice != null && batchPrice == null) {
            return buildLabeledPrice(context, singlePrice, context.getResources().getString(R$string.live_goods_live_price_one));
        } else if (singlePrice == null && batchPrice != null) {
            return buildLabeledPrice(context, batchPrice, context.getResources().getString(R$string.live_goods_live_price_one));
        } else if (singlePrice != null && batchPrice != null) {
            // The range prints the single price first and the batch price second, in the order
            // given and unsorted.
            return buildLabeledPriceRange(context, singlePrice, batchPrice, context.getResources().getString(R$string.live_goods_live_price_one));
        }
        // Reached only when both prices are null.
        return buildLabeledPrice(context, BigDecimalUtil.orZero(singlePrice), context.getResources().getString(R$string.live_goods_live_price_one));
    }

    /**
     * 商品价格
     */
    public static SpannableStringBuilder buildGoodsPrice(Context context, BigDecimal singlePrice, BigDecimal batchPrice) {
        if (singlePrice != null && batchPrice == null) {
            return buildLabeledPrice(context, singlePrice, context.getResources().getString(R$string.live_goods_price_one));
        } else if (singlePrice == null && batchPrice != null) {
            return buildLabeledPrice(context, batchPrice, context.getResources().getString(R$string.live_goods_price_one));
        } else if (singlePrice != null && batchPrice != null) {
            return buildLabeledPriceRange(context, singlePrice, batchPrice, context.getResources().getString(R$string.live_goods_price_one));
        }
        return buildLabeledPrice(context, BigDecimalUtil.orZero(singlePrice), context.getResources().getString(R$string.live_goods_price_one));
    }

    /**
     * 不带标签的价格
     */
    public static SpannableStringBuilder buildPriceNoLabel(Context context, BigDecimal singlePrice, BigDecimal batchPrice) {
        if (singlePrice != null && batchPrice == null) {
            return buildLabeledPrice(context, singlePrice, "");
        } else if (singlePrice == null && batchPrice != null) {
            return buildLabeledPrice(context, batchPrice, "");
        } else if (singlePrice != null && batchPrice != null) {
            // With both prices and no label, the range builder that adds no label is used.
            return buildPriceRangeWithUnit(context, singlePrice, batchPrice);
        }
        return buildLabeledPrice(context, BigDecimalUtil.orZero(singlePrice), "");
    }
}
