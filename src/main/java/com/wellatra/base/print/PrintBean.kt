/*
 * Describes one item to print: printType picks which payload applies (text, bitmap, barcode, QR
 * code or raw bytes), and the other fields hold that payload and its layout or symbol settings,
 * each with a default.
 */
package com.wellatra.base.print

import android.graphics.Bitmap

import com.wellatra.base.vo.BaseVO

class PrintBean @JvmOverloads constructor(printType: Int = TEXT) : BaseVO() {

    /**
     * 文字
     */
    var printText: String? = null
    /**
     * 文字大小
     */
    var textSize = 0
    /**
     * 一维码
     */
    var barCode: String? = null
    /**
     * 二维码
     */
    var qrCode: String? = null

    /**
     * 图片
     */
    var printBitmap: Bitmap? = null

    /**
     * 文字所在位置，默认0
     */
    var textposition = 0

    /**
     * 打印类型
     */
    var printType: Int

    /**
     * 打印字体 默认 gh
     */
    var typeface = "gh"

    /**
     * byte 类型数据
     */
    var byteData: ByteArray? = null


    /**
     * Values for printType; the constructor stores its argument unchecked, so any other Int is
     * also accepted.
     */
    companion object {
        const val TEXT = 0
        const val BITMAP = 1
        const val BARCODE = 2
        const val QRCODE = 3
        const val TYPE_BYTE = 4
    }

    /**
     * 一维码高度
     */
    var barCodeHeight = 162

    /**
     * 一维码宽度
     */
    var barCodeWidth = 2

    /**
     * 一维码类型,默认8
     */
    var symbology = 8

    /**
     * 二维码大小,默认8
     */
    var modulesize = 8

    /**
     * 纠错等级,默认1
     */
    var errorlevel = 1

    /**
     * Copies the constructor argument into printType, which has no initializer of its own.
     */
    init {
        this.printType = printType
    }


}
