/*
 * Builds styled text with optional tags inserted at a chosen position and sets it on this
 * TextView. Each tag that has text becomes a padded label followed by a space, with its own text
 * and background colors when these are given.
 */
package com.wellatra.smallstorepublic.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.wellatra.smallstorepublic.vo.TagVO;

import java.util.List;

/**
 * 商品名称等文本，前面可带业务标签（标签文字按其字色、底色显示）。
 */
public class TagTextView extends TextView {

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param position 标签插入的位置（0 为文本前）
     */
    public void setTextTag(String text, int position, List<TagVO> tags) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        if (tags != null) {
            // Clamps the position into the text, e.g. -2 becomes 0, and 99 on a 5-character text
            // becomes 5.
            int at = Math.max(0, Math.min(position, builder.length()));
            // Inserting in reverse at the same spot keeps the tags in list order: for tags A then
            // B, B goes in first and A is then put before it.
            for (int i = tags.size() - 1; i >= 0; i--) {
                TagVO tag = tags.get(i);
                if (tag == null || TextUtils.isEmpty(tag.text)) {
                    continue;
                }
                String label = " " + tag.text + " ";
                // The spans cover the label with its padding spaces, but not the extra trailing
                // space that separates it from what follows.
                builder.insert(at, label + " ");
                if (!TextUtils.isEmpty(tag.textColor)) {
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor(tag.textColor)), at, at + label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (!TextUtils.isEmpty(tag.backgroundColor)) {
                    builder.setSpan(new BackgroundColorSpan(Color.parseColor(tag.backgroundColor)), at, at + label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        setText(builder);
    }
}
