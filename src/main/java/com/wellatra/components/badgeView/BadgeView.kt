/*
 * A composite FrameLayout showing an optional image, optional text and a small badge that can
 * carry its own image or text. The init block reads the XML attributes into the fields first, then
 * inflates the layout and fills it from those fields, so that order is required. The badge frame
 * is a fixed square of badgeMinSize when it has neither image nor text, and wraps its content
 * otherwise. The badge setters update the child view and then redo that sizing.
 */
package com.wellatra.components.badgeView

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
import com.wellatra.components.R

/**
 * 带有 badge 的view
 */
class BadgeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    // 图片
    var drawable: Drawable? = null

    // 文字
    var content: String? = null

    // 是否显示badge
    var isShowBadge: Boolean = false

    // badge的最小宽度、高度 , 默认6dp
    var badgeMinSize: Int? = null

    /**
     * Initial badge text from XML; together with badgeValueSrc it decides whether the badge is
     * drawn as a bare square or wraps its content.
     */
    @JvmField
    var badgeValueText: String? = null

    @JvmField
    var badgeValueSrc: Drawable? = null

    // 去图片
    lateinit var ivDrawable: ShapeableImageView

    // 取文字
    lateinit var tvContent: TextView

    // 取 badge
    lateinit var frameBadge: FrameLayout

    lateinit var ivBadge: ImageView
    lateinit var tvBadge: TextView

    /**
     * initStyle must run before initData, because inflation and initial visibility read the fields
     * it fills; turning off clipping lets children draw past this view's bounds.
     */
    init {
        initStyle(attrs)
        initData()
        clipChildren = false
        clipToPadding = false
    }

    /**
     * Example: no drawable and null or "" text gives a square of badgeMinSize (the 6dp default);
     * any drawable or non-empty text switches both sides to WRAP_CONTENT. When badgeMinSize is
     * null and the badge is empty, the old size is kept.
     */
    private fun calculateBadgeSizeLayout(src: Drawable?, text: String?) {
        val layoutParams = frameBadge.layoutParams
        if (src == null && TextUtils.isEmpty(text)) {
            if (null != badgeMinSize) {
                layoutParams.width = badgeMinSize!!
                layoutParams.height = badgeMinSize!!
            }
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Reassigning the params makes the frame lay out again with the new size.
        frameBadge.layoutParams = layoutParams
    }

    /**
     * Inflating with this as root attaches the layout as children and makes the lateinit views
     * usable. Badge visibility is set here only, from isShowBadge.
     */
    private fun initData() {
        val view =
            LayoutInflater.from(context).inflate(R.layout.components_badge_view, this)
        ivDrawable = view.findViewById(R.id.siv_badge)
        tvContent = view.findViewById(R.id.tv_badge)
        frameBadge = view.findViewById(R.id.frame_badge_root)
        tvBadge = view.findViewById(R.id.tv_badge_content)
        ivBadge = view.findViewById(R.id.iv_badge_content)
        frameBadge.visibility = if (isShowBadge) View.VISIBLE else View.GONE
        calculateBadgeSizeLayout(badgeValueSrc, badgeValueText)
        setImage()
        setContent()
        badgeValueSrc?.apply { ivBadge.setImageDrawable(this) }
        badgeValueText?.apply { tvBadge.text = this }
    }

    private fun initStyle(attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.BadgeView)
        // 6dp converted with the display density, e.g. density 3 gives 18f, so 18 px after toInt.
        val defaultMinSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            6f,
            context.resources.displayMetrics
        )
        badgeMinSize = array.getDimensionPixelSize(
            R.styleable.BadgeView_components_badge_min_size,
            defaultMinSize.toInt()
        )
        // A missing attribute becomes an empty string, so setContent hides the text view.
        content = array.getString(R.styleable.BadgeView_components_badge_content)?.run { this } ?: ""
        drawable = array.getDrawable(R.styleable.BadgeView_components_badge_src)
        isShowBadge = array.getBoolean(R.styleable.BadgeView_components_badge_show, false)
        badgeValueText = array.getString(R.styleable.BadgeView_components_badge_value_text)
        badgeValueSrc = array.getDrawable(R.styleable.BadgeView_components_badge_value_src)
        // Recycled only after every attribute has been read; the array is not touched later.
        array.recycle()
    }

    /**
     * 设置 文字
     */
    private fun setContent() {
        // Null or empty content hides the text view instead of leaving an empty gap.
        if (!TextUtils.isEmpty(content)) {
            tvContent.visibility = View.VISIBLE
            tvContent.text = content
        } else {
            tvContent.visibility = View.GONE
        }
    }

    /**
     * Stores the drawable so later text changes size the badge with it in mind.
     */
    fun setBadgeValueSrc(drawable: Drawable){
        ivBadge.setImageDrawable(drawable)
        badgeValueSrc = drawable
        calculateBadgeSizeLayout(drawable, badgeValueText)
    }

    /**
     * Sizing uses the new text with the stored badge image; the badgeValueText field itself is
     * left unchanged.
     */
    fun setBadgeValueText(text: String){
        tvBadge.text = text
        calculateBadgeSizeLayout(badgeValueSrc, text)
    }

    /**
     * 设置 图片
     */
    fun setImage() {
        // Reads the drawable field, so after assigning drawable call this to show or hide the
        // image.
        if (drawable != null) {
            ivDrawable.visibility = View.VISIBLE
            ivDrawable.setImageDrawable(drawable)
        } else {
            ivDrawable.visibility = View.GONE
        }
    }


}
