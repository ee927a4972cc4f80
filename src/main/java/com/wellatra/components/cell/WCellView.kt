/*
 * A configurable settings cell built from XML attributes. initStyle reads the attributes into an
 * ItemViewModel and a content type, then initData inflates the data-binding layout for that type
 * (text, avatar, checkbox, switch or badge) as a child and binds the model. Clicks on the cell and
 * check changes are forwarded to an optional OnCellListener. The companion object holds binding
 * adapters that the layouts use for the switch state and for sizing the badge.
 */
package com.wellatra.components.cell

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.google.android.material.shape.ShapeAppearanceModel
import com.wellatra.components.R
import com.wellatra.components.button.WMSwitchBtn
import unnamed.DensityUtil2
import unnamed.ImageItemBinding
import unnamed.CheckableItemBinding
import unnamed.ItemBinding
import unnamed.ItemViewModel
import unnamed.SwitchItemBinding
import unnamed.TextItemBinding

/**
 * Registers itself as its own click listener to report taps on the whole cell.
 */
class WCellView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * onTextClick comes only from the text layout's root, onCellCheckedChanged only from the
     * checkbox and switch types, and onCellClick from the cell itself.
     */
    interface OnCellListener {
        fun onTextClick()
        fun onCellCheckedChanged(checked: Boolean)
        fun onCellClick()
    }

    /**
     * 显示类型
     */
    var contentType = 0
    /**
     * Built in initStyle and must exist before initData binds it to the inflated layout.
     */
    lateinit var mCellVO: ItemViewModel
    /**
     * Assigned only for content type 1; reading it for any other type throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageBinding: ImageItemBinding

    /**
     * Null until set; every callback is guarded with ?., so events that happen before a listener
     * is set are dropped.
     */
    @JvmField
    var onCellListener: OnCellListener? = null

    /**
     * initStyle comes first because initData branches on contentType and binds mCellVO.
     */
    init {
        initStyle(attrs)
        initData()
        setOnClickListener(this)
    }

    /**
     * Each branch attaches its layout to this cell; a contentType outside 0 to 4 inflates nothing.
     */
    private fun initData() {
        when(contentType){
            // 0文字信息
            0->{
                val binding = DataBindingUtil.inflate<TextItemBinding>(
                    LayoutInflater.from(context),
                    R.layout.components_cell_text_view,
                    this,
                    true
                )
                // This child has its own listener, so taps that land on it are reported as
                // onTextClick.
                binding.rootLayout.setOnClickListener {
                    onCellListener?.onTextClick()
                }
                binding.viewModel = mCellVO
            }
            // 1头像
            1->{
                imageBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.components_cell_imgae_view,
                    this,
                    true
                )

                imageBinding.viewModel = mCellVO
            }
            // 2是否授权
            2->{
                val binding = DataBindingUtil.inflate<CheckableItemBinding>(
                    LayoutInflater.from(context),
                    R.layout.components_cell_check_view,
                    this,
                    true
                )
                // The checked flag is passed straight through; the view model is not updated here.
                binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                    onCellListener?.onCellCheckedChanged(isChecked)
                }

                binding.viewModel = mCellVO
            }
            // 3开关
            3 ->{
                val binding = DataBindingUtil.inflate<SwitchItemBinding>(
                    LayoutInflater.from(context),
                    R.layout.components_cell_switch_view,
                    this,
                    true
                )

                binding.viewModel = mCellVO
                // Same forwarding as the checkbox type, here from the WMSwitchBtn.
                binding.switchBtn.setOnCheckedChangeListener{ buttonView, isChecked ->
                    onCellListener?.onCellCheckedChanged(isChecked)
                }
            }
            // 4小红点
            4->{
                val binding = DataBindingUtil.inflate<ItemBinding>(
                    LayoutInflater.from(context),
                    R.layout.components_cell_badge_view,
                    this,
                    true
                )
                binding.viewModel = mCellVO
            }
        }
    }

    private fun initStyle(attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.WCellView)

        // Defaults to 0, the text cell, when the attribute is absent.
        var contentTypes = array.getInt(R.styleable.WCellView_components_cell_content_type, 0)

        // hasValue separates an absent attribute (null) from an explicit 0; null later makes
        // setLayoutWidth draw an 8dp dot, while any number gets a wrapped width and 14dp height.
        val badgeNums =  if(array.hasValue(R.styleable.WCellView_components_badge_num)){
            array.getInt(R.styleable.WCellView_components_badge_num, 0)
        }else{
            null
        }
        // Missing attributes fall back to an empty title, color_191919 for title and description,
        // and false for the arrow and check flags.
        mCellVO = ItemViewModel(
            titleIcon = array.getDrawable(R.styleable.WCellView_components_cell_title_icon),
            title = array.getString(R.styleable.WCellView_components_title) ?: "",
            titleColor = array.getColor(R.styleable.WCellView_components_title_color,
                ContextCompat.getColor(context,R.color.color_191919)),
            subTitle = array.getString(R.styleable.WCellView_components_subTitle),
            desc = array.getString(R.styleable.WCellView_components_desc),
            descColor = array.getColor(R.styleable.WCellView_components_desc_color,
                ContextCompat.getColor(context,R.color.color_191919)),
            descIcon = array.getDrawable(R.styleable.WCellView_components_desc_icon),
            rightIconStatus = array.getBoolean(R.styleable.WCellView_components_right_arrow_show, false),
            badgeCheckStatus = array.getBoolean(R.styleable.WCellView_components_cell_check, false),
            badgeNum = badgeNums
        )

        // Kept apart from the model; initData reads it right after this returns.
        contentType = contentTypes
        array.recycle()
    }

    /**
     * Fires for taps on the cell that no child listener has consumed.
     */
    override fun onClick(v: View?) {
        onCellListener?.onCellClick()
    }

    /**
     * Only valid for content type 1, where imageBinding was assigned.
     */
    fun setImageShape(@NonNull shapeAppearanceModel: ShapeAppearanceModel){
        imageBinding.imageView.shapeAppearanceModel = shapeAppearanceModel
    }

    fun setOnCellListener(onCellListener: OnCellListener) {
        this.onCellListener = onCellListener
    }

    companion object {
        /**
         * Lets layouts bind the switch's checked state through the components_badge_checked
         * attribute.
         */
        @BindingAdapter("components_badge_checked")
        @JvmStatic
        fun setComponentsCheck(switch: WMSwitchBtn, isCheck: Boolean){
            switch.isChecked = isCheck
        }

        /**
         * Example: badgeNum null gives an 8dp square dot; badgeNum 5 gives a width that wraps the
         * text and a fixed 14dp height.
         */
        @BindingAdapter("components_badge_layout_width")
        @JvmStatic
        fun setLayoutWidth(view: TextView, badgeNum: Int?){
            val layoutParams = view.getLayoutParams()
            if (badgeNum == null){
                val width = DensityUtil2.dpToPx(view.context,8.0)
                layoutParams.width = width
                layoutParams.height = width
            }else{
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.height = DensityUtil2.dpToPx(view.context,14.0)
            }
            // Setting the params again is what applies the new size.
            view.layoutParams = layoutParams
        }
    }
}
