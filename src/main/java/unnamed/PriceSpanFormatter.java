/*
 * Formats money as text with a fixed two decimals and sets two text sizes within that text. Each
 * formatter fills a string resource with the amount, shows everything before the first "¥" at 13dp
 * and each decimal part at 10dp; text between "¥" and "." keeps the view's own size. The range
 * variants fall back to a single-price template when both ends format to the same text, and the
 * OrRange methods choose single or range output by which bounds are null. Each template must
 * contain "¥" and a "." after it, or indexOf returns -1 and setSpan throws.
 */
package unnamed;

import com.wellatra.livestreamingsdk.R;
import android.content.Context;
import android.support.annotation.StringRes;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;


import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class PriceSpanFormatter {

    public static SpannableString formatPrice(Context context, BigDecimal amount,
                                               @StringRes int resId){
        // "#0.00" with US symbols always gives a '.' separator and no grouping, which the span
        // lookups need; 0.5 becomes "0.50" and 1234.5 becomes "1234.50". DecimalFormat rounds
        // half-even, so 1.005 becomes "1.00" and 1.015 becomes "1.02".
        DecimalFormat df = new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US));
        String string = df.format(amount);
        String priceText = context.getResources().getString(resId, string);
        SpannableString ss = new SpannableString(priceText);
        AbsoluteSizeSpan absoluteSizeSpan13 = new AbsoluteSizeSpan(13, true);
        AbsoluteSizeSpan absoluteSizeSpan10 = new AbsoluteSizeSpan(10, true);
        // For text like "Price ¥12.50", "Price " gets 13dp and ".50" gets 10dp.
        ss.setSpan(absoluteSizeSpan13,0, priceText.indexOf("¥"),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(absoluteSizeSpan10,priceText.indexOf(".") ,priceText.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public static SpannableString formatProfitRange(Context context, BigDecimal min, BigDecimal max){
        DecimalFormat df = new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US));
        String minString = df.format(min);
        String maxString = df.format(max);
        // Values are compared after formatting, so min 9.999 and max 10.00 both give "10.00" and
        // show as one profit, not a range.
        if(minString.equals(maxString)){
            String priceText = context.getResources().getString(R.string.live_goods_profit_one, minString);
            SpannableString ss = new SpannableString(priceText);
            AbsoluteSizeSpan absoluteSizeSpan13 = new AbsoluteSizeSpan(13, true);
            AbsoluteSizeSpan absoluteSizeSpan10 = new AbsoluteSizeSpan(10, true);
            ss.setSpan(absoluteSizeSpan13,0, priceText.indexOf("¥"),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(absoluteSizeSpan10,priceText.indexOf(".") ,priceText.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return ss;
        }else {
            String priceText = context.getResources().getString(R.string.live_goods_profit_two, minString, maxString);
            SpannableString ss = new SpannableString(priceText);
            AbsoluteSizeSpan absoluteSizeSpan13 = new AbsoluteSizeSpan(13, true);
            AbsoluteSizeSpan absoluteSizeSpan10 = new AbsoluteSizeSpan(10, true);
            ss.setSpan(absoluteSizeSpan13,0, priceText.indexOf("¥"),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The first decimal part ends at "~", so the separator and everything after it keep
            // the default size.
            ss.setSpan(absoluteSizeSpan10,priceText.indexOf(".") ,priceText.indexOf("~"),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search starts at "~" so it finds the maximum's decimal point, not the minimum's,
            // and shrinks that part to the end.
            ss.setSpan(new AbsoluteSizeSpan(10, true),priceText.indexOf(".", priceText.indexOf("~")), ss.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return ss;
        }
    }

    /**
     * A single non-null bound is shown as a single price; with both bounds null,
     * AmountFormatter.orZero is called with the null min.
     */
    public static SpannableString formatPriceOrRange(Context context, BigDecimal min, BigDecimal max){
        if(min != null && max == null){
            return formatPrice(context, min, R.string.live_goods_price_one);
        }else if(min == null && max != null){
            return formatPrice(context, max, R.string.live_goods_price_one);
        }else if (min != null && max != null){
            return formatPriceRange(context, min, max);
        }else {
            return formatPrice(context, AmountFormatter.orZero(min), R.string.live_goods_price_one);
        }
    }

    /**
     * Follows formatPriceOrRange but with profit templates, so single profits also go through
     * formatPrice and its "¥" and "." rules.
     */
    public static SpannableString formatProfitOrRange(Context context, BigDecimal min, BigDecimal max){
        if(min != null && max == null){
            return formatPrice(context, min, R.string.live_goods_profit_one);
        }else if(min == null && max != null){
            return formatPrice(context, max, R.string.live_goods_profit_one);
        }else if (min != null && max != null){
            return formatProfitRange(context, min, max);
        }else {
            return formatPrice(context, AmountFormatter.orZero(min), R.string.live_goods_profit_one);
        }
    }

    /**
     * Same layout as formatProfitRange, using the price templates.
     */
    public static SpannableString formatPriceRange(Context context, BigDecimal min, BigDecimal max){
        DecimalFormat df = new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US));
        String minString = df.format(min);
        String maxString = df.format(max);
        if(minString.equals(maxString)){
            String priceText = context.getResources().getString(R.string.live_goods_price_one, minString);
            SpannableString ss = new SpannableString(priceText);
            AbsoluteSizeSpan absoluteSizeSpan13 = new AbsoluteSizeSpan(13, true);
            AbsoluteSizeSpan absoluteSizeSpan10 = new AbsoluteSizeSpan(10, true);
            ss.setSpan(absoluteSizeSpan13,0, priceText.indexOf("¥"),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(absoluteSizeSpan10,priceText.indexOf(".") ,priceText.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return ss;
        }else {
            String priceText = context.getResources().getString(R.string.live_goods_price_two, minString, maxString);
            SpannableString ss = new SpannableString(priceText);
            AbsoluteSizeSpan absoluteSizeSpan13 = new AbsoluteSizeSpan(13, true);
            AbsoluteSizeSpan absoluteSizeSpan10 = new AbsoluteSizeSpan(10, true);
            ss.setSpan(absoluteSizeSpan13,0, priceText.indexOf("¥"),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(absoluteSizeSpan10,priceText.indexOf(".") ,priceText.indexOf("~"),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(10, true),priceText.indexOf(".", priceText.indexOf("~")), ss.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return ss;
        }
    }
}
