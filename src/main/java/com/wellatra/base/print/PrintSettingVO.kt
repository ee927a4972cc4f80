/*
 * Holds print settings and derives from them whether automatic printing is on, the ticket mode and
 * the bitmap width for a ticket.
 */
package com.wellatra.base.print

import com.wellatra.base.vo.BaseVO

/**
 * PrintSettingVO 打印设置数据
 */
class PrintSettingVO : BaseVO() {

    /**
     * 票据模式（58&80）
     */
    var format = 0

    /**
     * 是否开启自动打印（0：否；1：是）
     */
    var isAutomaticPrint = 0

    /**
     * 打印份数
     */
    var printNum = 0

    /**
     * 是否自动打印
     */
    val isAutomaticPrintEnabled: Boolean
        get() = isAutomaticPrint == 1

    /**
     * 打印票据的模式 [format]
     */
    val ticketModel: Int
        get() = if (format == 58) {
            // Only a format of exactly 58 gives mode 0; 80, 0 or any other value gives mode 1.
            0
        } else {
            1
        }


    /**
     * 票据打印生成的bitmap宽度
     */
    val ticketPrintCreateBitmapWidth: Int
        get() = if (ticketModel == 0) {
            // Mode 0 (format 58) yields 384; mode 1 yields 576.
            384
        } else {
            576
        }


}
