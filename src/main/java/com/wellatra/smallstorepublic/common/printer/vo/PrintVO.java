/*
 * An empty value object with no fields beyond those of BaseVO.
 */
package com.wellatra.smallstorepublic.common.printer.vo;

import com.wellatra.base.vo.BaseVO;

public class PrintVO extends BaseVO {
}
