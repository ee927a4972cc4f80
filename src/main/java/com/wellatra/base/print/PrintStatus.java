/*
 * Printer connection state for page display: setStatus(true) puts the connected text into
 * statusDesc, while setStatus(false) keeps whatever statusDesc already holds.
 */
package com.wellatra.base.print;

import com.wellatra.base.vo.BaseVO;

/**
 * 打印机状态
 */
public class PrintStatus extends BaseVO{

    public static final String UNCHECK_STATUS = "未连接";
    public boolean status = false;  //打印机状态，true 连接正常，false 连接异常，默认false
    public String statusDesc = UNCHECK_STATUS;  //具体返回的状态描述，用于页面展示

    public PrintStatus(){}

    public void setStatus(boolean status) {
        this.status = status;
        this.statusDesc = status ? "已连接" : statusDesc;
    }
}
