/*
 * Puts one watermark view on a root ViewGroup and styles it by one of six modes, each pairing a
 * text size with a spacing. showWaterMarkByKeys adds a size value to a density value to get a mode
 * code, then calls updateWaterMark. updateWaterMark creates the view on first use, styles it by
 * mode and sets its text. removeWaterMark detaches the view, so the next update builds a new one.
 */
package com.wellatra.base.syncretic.security

import android.view.ViewGroup
import android.widget.FrameLayout
import com.wellatra.common.widget.WaterMarkView
import unnamed.DensityUtils

class WaterMarkUI(val rootView: ViewGroup) {

    /**
     * The tens digit gives size (1 big, 2 middle, 3 small) and the units digit gives density (1
     * sparse, 2 dense). These codes match the sums that showWaterMarkByKeys builds.
     */
    enum class WaterMarkMode(val value: Int) {
        //大文字水印密集
        BIG_TEXT_DENSE(12),

        //大文字水印疏松
        BIG_TEXT_SPARSE(11),

        //中文字水印密集
        MIDDLE_TEXT_DENSE(22),

        //中文字水印疏松
        MIDDLE_TEXT_SPARSE(21),

        //小文字水印密集
        SMALL_TEXT_DENSE(32),

        //小文字水印疏松
        SMALL_TEXT_SPARSE(31);

        companion object {
            /**
             * Searches the six constants in order and returns null for any other code, such as 13.
             */
            fun fromValue(value: Int): WaterMarkMode? {
                for (e in values()) {
                    if (e.value == value) return e
                }
                return null
            }
        }
    }

    //水印view
    private var waterMarkView: WaterMarkView? = null
    /**
     * Only read when the view is created, so it must be set before the first updateWaterMark call
     * to take effect.
     */
    var viewCallback: ((ViewGroup, WaterMarkView) -> Unit)? = null
    /**
     * Size values fill the tens digit and density values the units digit, so their sum is a
     * WaterMarkMode code.
     */
    private val wordSizes = mapOf(
        "wordSizeLarge" to 10,
        "wordSizeMiddle" to 20,
        "wordSizeSmall" to 30
    )

    private val waterDensities = mapOf(
        "waterThin" to 1,
        "waterDense" to 2
    )


    /**
     * Does nothing when no view exists. Clearing the field makes the next updateWaterMark create
     * and attach a new view.
     */
    fun removeWaterMark() {
        waterMarkView?.let {
            rootView.removeView(it)
            waterMarkView = null
        }
    }

    fun showWaterMarkByKeys(text: String?, wordSizeKey: String?, densityKey: String?) {
        // Null or unknown keys fall back to large size and thin density. For example, (null,
        // "waterDense") gives 10 + 2 = 12, which is BIG_TEXT_DENSE.
        val size = wordSizes[wordSizeKey] ?: 10
        val density = waterDensities[densityKey] ?: 1
        val mode = WaterMarkMode.fromValue(size + density)
        updateWaterMark(text, mode)
    }

    fun updateWaterMark(text: String?, model: WaterMarkMode?) {
        if (waterMarkView == null) {
            waterMarkView = WaterMarkView(rootView.context)
            // A set callback takes over attaching the view. Otherwise the view is added to fill
            // the root with FrameLayout params.
            viewCallback?.let { it ->
                it.invoke(rootView, waterMarkView!!)
            } ?: run {
                rootView.addView(
                    waterMarkView,
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                )
            }

        }
        // Dense modes use 60dp by 50dp spacing and sparse modes use 80dp by 120dp, with 16, 14 or
        // 11 sp text. A null mode leaves the current sizes unchanged.
        when (model) {
            WaterMarkMode.BIG_TEXT_DENSE -> {
                waterMarkView?.let {
                    it.setTextSize(DensityUtils.spToPx(rootView.context, 16))
                    it.setHorizontalSpace(DensityUtils.dpToPx(rootView.context, 60))
                    it.setVerticalSpace(DensityUtils.dpToPx(rootView.context, 50))
                }
            }
            WaterMarkMode.BIG_TEXT_SPARSE -> {
                waterMarkView?.let {
                    it.setTextSize(DensityUtils.spToPx(rootView.context, 16))
                    it.setHorizontalSpace(DensityUtils.dpToPx(rootView.context, 80))
                    it.setVerticalSpace(DensityUtils.dpToPx(rootView.context, 120))
                }
            }
            WaterMarkMode.MIDDLE_TEXT_DENSE -> {
                waterMarkView?.let {
                    it.setTextSize(DensityUtils.spToPx(rootView.context, 14))
                    it.setHorizontalSpace(DensityUtils.dpToPx(rootView.context, 60))
                    it.setVerticalSpace(DensityUtils.dpToPx(rootView.context, 50))
                }
            }
            WaterMarkMode.MIDDLE_TEXT_SPARSE -> {
                waterMarkView?.let {
                    it.setTextSize(DensityUtils.spToPx(rootView.context, 14))
                    it.setHorizontalSpace(DensityUtils.dpToPx(rootView.context, 80))
                    it.setVerticalSpace(DensityUtils.dpToPx(rootView.context, 120))
                }
            }
            WaterMarkMode.SMALL_TEXT_DENSE -> {
                waterMarkView?.let {
                    it.setTextSize(DensityUtils.spToPx(rootView.context, 11))
                    it.setHorizontalSpace(DensityUtils.dpToPx(rootView.context, 60))
                    it.setVerticalSpace(DensityUtils.dpToPx(rootView.context, 50))
                }
            }
            WaterMarkMode.SMALL_TEXT_SPARSE -> {
                waterMarkView?.let {
                    it.setTextSize(DensityUtils.spToPx(rootView.context, 11))
                    it.setHorizontalSpace(DensityUtils.dpToPx(rootView.context, 80))
                    it.setVerticalSpace(DensityUtils.dpToPx(rootView.context, 120))
                }
            }
            else -> {}
        }
        // The text is applied on every call, including when the mode is null.
        waterMarkView?.setWaterMartText(text)
    }
}
