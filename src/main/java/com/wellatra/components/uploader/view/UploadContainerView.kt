/*
 * Custom RelativeLayout that reads a hint string and a size from its XML attributes into an
 * UploadContainerProps, then inflates a data-bound layout into itself and hands it those props.
 * The init block runs initStyle before initData because the binding reads mProps, which is
 * lateinit and only set by initStyle.
 */
package com.wellatra.components.uploader.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.wellatra.components.R
import unnamed.UploadContainerProps
import unnamed.UploadViewBinding
import androidx.databinding.DataBindingUtil

class UploadContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private var contentType: Int = 0
    /**
     * Holds the values read from XML plus this view; it is assigned only in initStyle.
     */
    lateinit var mProps: UploadContainerProps

    init {
        initStyle(attrs)
        initData()
    }

    private fun initData() {
        DataBindingUtil.inflate<UploadViewBinding>(
            LayoutInflater.from(context),
            R.layout.components_upload_view,
            this,
            true
        ).apply {
            setView(mProps)
        }
    }

    private fun initStyle(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UploadContainerView)
        // An unset hint falls back to the fixed default string and an unset size falls back to
        // 100.
        mProps = UploadContainerProps(
            typedArray.getString(R.styleable.UploadContainerView_components_upload_hint) ?: "上传",
            typedArray.getInt(R.styleable.UploadContainerView_components_upload_size, 100),
            this
        )
        // The TypedArray is recycled only after every value has been copied out of it.
        typedArray.recycle()
    }

    override fun onClick(v: View?) {
    }


}
