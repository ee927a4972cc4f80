/*
 * Builds SpannableStringBuilder text with size, color, bold, custom-typeface and click spans
 * placed over substrings of a given text. Each styling method finds its substring with indexOf, so
 * only the first occurrence is styled, except highlight, which recurses through highlightFrom to
 * cover every non-overlapping occurrence. Most methods return null for empty input or a missing
 * substring, while the array and list methods skip the missing entries instead. Where a method
 * checks it, a size or color of 0 skips that span; colorSpan and clickableSpans apply their color
 * as given.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.wellatra.common.widget.CustomTypefaceSpan;

import java.util.List;

/**
 * SpannableString设置文字样式，如颜色，字体大小等工具类
 *
 */
public class SpanUtils {


    /**
     * 给字符串中某段字符设置颜色
     *
     * @param text        完整字符串
     * @param childString 需要设置颜色的子字符串
     * @param color       字体颜色
     * @return 设置颜色的字符串spannable
     */
    public static SpannableStringBuilder colorSpan(String text, String childString, int color) {
        if (StringUtils.isEmpty(text) || StringUtils.isEmpty(childString))
            return null;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        // Only the first match is colored, e.g. text "a1a1" with child "a1" colors 0 to 2;
        // exclusive-inclusive means text later inserted right at end takes the color too.
        int start = text.indexOf(childString);
        int end = start + childString.length();
        if (start < 0 || end < 0)
            return null;

        spannableStringBuilder.setSpan(new ForegroundColorSpan(color), start, end,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * 给字符串中某段字符设置大小，并可加粗
     *
     * @param text            完整字符串
     * @param childString     需要设置大小的子字符串
     * @param size            字体大小
     * @param boldChildString 加粗起始的子字符串
     * @param bold            是否加粗
     * @return 设置样式的字符串spannable
     */
    public static SpannableStringBuilder sizeBoldSpan(String text, String childString, int size, String boldChildString,
                                                      boolean bold) {
        if (StringUtils.isEmpty(text) || StringUtils.isEmpty(childString))
            return null;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        // The size span covers childString only, while bold may start earlier, at the first match
        // of boldChildString.
        int start = text.indexOf(childString);
        int end = start + childString.length();
        if (start < 0 || end < 0)
            return null;

        if (size != 0)
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(size), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (bold) {
            // Bold runs from boldChildString's first match to the end of childString; e.g. text
            // "Total $12.50", child "12.50" (7 to 12) and bold string "$" (at 6) bold "$12.50". If
            // the bold string starts after that end, no bold is set. boldChildString must be
            // non-null when bold is true, since indexOf throws on null.
            int boldStart = text.indexOf(boldChildString);
            int boldEnd = start + childString.length();
            if (boldStart >= 0 && boldEnd >= boldStart) {
                spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), boldStart, boldEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }


        return spannableStringBuilder;
    }

    /**
     * @param text           完整字符串
     * @param childStrings   需要处理的子字符串
     * @param colors         字体颜色
     * @param childSizeArray 字体大小
     * @return spannableStringBuilder; 多样式的字符串spannable
     */
    public static SpannableStringBuilder multiSpan(String text, String[] childStrings, Integer[] childSizeArray,
                                                   Integer[] colors) {
        // Delegates with a null typeface, so no typeface span is added.
        return multiSpan(text, childStrings, childSizeArray, colors, null);
    }

    /**
     * @param text           完整字符串
     * @param childStrings   需要处理的子字符串
     * @param colors         字体颜色
     * @param childSizeArray 字体大小
     * @param typeface       自定义字体
     * @return spannableStringBuilder; 多样式的字符串spannable
     */
    public static SpannableStringBuilder multiSpan(String text, String[] childStrings, Integer[] childSizeArray,
                                                   Integer[] colors, Typeface typeface) {
        // The three arrays must be non-empty, but sizes and colors may be shorter than
        // childStrings: an index failing hasIndex falls back to 0 and that style is skipped.
        if (StringUtils.isEmpty(text) || StringUtils.isEmptyArray(childStrings)
                || StringUtils.isEmptyArray(childSizeArray) || StringUtils.isEmptyArray(colors))
            return null;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        for (int i = 0; i < childStrings.length; i++) {

            String childString = childStrings[i];
            // Each entry is matched on its own first occurrence; an entry that isn't found is
            // skipped and the loop goes on with the rest.
            int start = text.indexOf(childString);
            int end = start + childString.length();
            if (start < 0 || end < 0)
                continue;

            int size = 0;
            int color = 0;

            if (StringUtils.hasIndex(childSizeArray, i)) {
                // A null Integer at a checked index throws NullPointerException on unboxing.
                size = childSizeArray[i];
            }

            if (StringUtils.hasIndex(colors, i)) {
                color = colors[i];
            }

            if (size != 0)
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(size), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            if (color != 0) {
                spannableStringBuilder.setSpan(new ForegroundColorSpan(color), start, end,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }

            if (typeface != null) {
                // The typeface span is applied whenever a typeface is given, independent of the
                // size and color of the entry.
                spannableStringBuilder.setSpan(new CustomTypefaceSpan(childString, typeface), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        }
        return spannableStringBuilder;
    }


    /**
     * 设置字符串中某些字符高亮显示
     *
     * @param text        原字符串
     * @param childString 高亮字符串
     * @param bold        是否加粗
     * @param color       文字颜色
     * @return 高亮后的字符串spannable
     */
    public static SpannableStringBuilder highlight(String text, String childString, int color, boolean bold) {

        // Unlike the other methods there is no empty check on text here; the search simply starts
        // at index 0.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);

        int index = 0;
        return highlightFrom(spannableStringBuilder, text, childString, index, bold, color);
    }

    public static SpannableStringBuilder highlightFrom(SpannableStringBuilder spannableStringBuilder, String text,
                                                       String childString, int index, boolean bold, int color) {
        // Each call styles the match found from index and recurses from that match's end, so
        // matches never overlap; e.g. text "aaaa" with child "aa" styles 0 to 2 and then 2 to 4.
        // The recursion depth equals the number of matches.
        int start = text.indexOf(childString, index);
        // 空子串会一直匹配到同一位置，直接返回
        if (start < 0 || childString.isEmpty()) {
            return spannableStringBuilder;
        }
        int end = start + childString.length();
        // Bold and color are independent; with bold false and color 0 the builder comes back
        // unstyled.
        if (bold)
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        if (color != 0) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(color), start, end,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return highlightFrom(spannableStringBuilder, text, childString, end, bold, color);
    }

    /**
     * 给字符串中某段字符设置颜色和大小
     *
     * @param text        完整字符串
     * @param childString 需要设置颜色的子字符串
     * @param size        字体大小
     * @param color       字体颜色
     * @param bold        是否加粗
     * @return spannable.setSpan(...); 设置颜色的字符串spannable
     */
    public static SpannableStringBuilder sizeColorSpan(String text, String childString, int size, int color,
                                                       boolean bold) {
        if (StringUtils.isEmpty(text) || StringUtils.isEmpty(childString))
            return null;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        int start = text.indexOf(childString);
        int end = start + childString.length();
        if (start < 0 || end < 0)
            return null;

        // Each style is decided on its own, e.g. size 28, color 0 and bold true yield only the
        // size and bold spans on the first match.
        if (size != 0)
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(size), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (color != 0) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(color), start, end,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        if (bold) {
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return spannableStringBuilder;
    }

    /**
     * 给字符串中某些字符添加点击事件
     * @param text           原字符串
     * @param childStrings   需要处理的子字符串
     * @param color          文字颜色
     * @param listener       点击监听
     */
    public static SpannableStringBuilder clickableSpans(String text,
                                                        final List<String> childStrings,
                                                        int color,
                                                        final OnSpanClickListener listener) {
        // Null or empty entries are skipped rather than making the whole call return null.
        if (StringUtils.isEmpty(text) || StringUtils.isEmptyList(childStrings))
            return null;
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        for (int i = 0; i < childStrings.size(); i++) {
            String childString = childStrings.get(i);
            if (StringUtils.isEmpty(childString))
                continue;
            // Only the first occurrence of each entry gets spans, so a repeated entry stacks a
            // second color and click span on the same range.
            int start = text.indexOf(childString);
            int end = start + childString.length();
            if (start < 0 || end < 0)
                continue;
            spannableString.setSpan(new ForegroundColorSpan(color), start, end,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            SpanUtils.addClickSpan(spannableString, start, end, childString, listener);
        }
        return spannableString;
    }

    /**
     * The ClickableSpan captures clickString and listener and hands the substring back on click; a
     * null listener makes the click do nothing. ClickableSpan only fires when the TextView has a
     * movement method such as LinkMovementMethod.
     */
    public static void addClickSpan(SpannableStringBuilder spanBuilder, int start, int end,
                                    final String clickString, final OnSpanClickListener listener) {
        spanBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onSpanClick(clickString);
                }
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Called with the substring registered for the tapped range, as passed to addClickSpan.
     */
    public interface OnSpanClickListener {
        /**
         * 点击事件
         *
         * @param childString 点击后返回的子文本
         */
        void onSpanClick(String childString);
    }


}
