/*
 * A LinearLayout wrapping one expandable view whose title and body are inflated from layouts; the
 * body holds an address text field and a label button. Clicking the button passes the trimmed
 * field text to the registered listener, and setAddress fills the field from outside.
 */
package com.wellatra.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import com.wellatra.base.R
import com.wellatra.components.expand.WMExpandView
import com.wellatra.components.label.WMLabel

class QuickRecognitionView @JvmOverloads constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Lazy, so it is first built inside init(), after the init block has already assigned
     * mContext.
     */
    private val expandView: WMExpandView by lazy {
        WMExpandView(mContext)
    }
    private var mEtAddress: EditText? = null
    private var mBtnLable: WMLabel? = null
    private var mContext: Context? = null
    private var listener: OnAddressSubmitListener? = null

    fun setQuickClickListener(listener: OnAddressSubmitListener) {
        this.listener = listener
    }

    interface OnAddressSubmitListener {

        fun onAddressSubmit(address: String)
    }

    init {
        mContext = context
        init()
    }

    private fun init() {
        // Inflated with no parent, so these views are attached only through the expand view's
        // setters below.
        val titleView = LayoutInflater.from(context).inflate(R.layout.common_layout_title_address_quick_recognition, null)
        val contentView = LayoutInflater.from(context).inflate(R.layout.common_layout_content_address_quick_recognition, null)
        this.mEtAddress = contentView.findViewById(R.id.et_address)
        mBtnLable = contentView.findViewById(R.id.label_btn)
        mBtnLable?.setOnClickListener(this)
        expandView.setTitleView(titleView)
        expandView.setContentView(contentView)
        addView(expandView)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.label_btn -> {
                // For example, "  abc " is submitted as "abc". Nothing happens if no listener has
                // been set.
                listener?.onAddressSubmit(mEtAddress!!.editableText.toString().trim())
            }
        }
    }

    fun setAddress(text: String) {
        // Does nothing if the layout had no et_address view.
        mEtAddress?.setText(text)
    }
}
