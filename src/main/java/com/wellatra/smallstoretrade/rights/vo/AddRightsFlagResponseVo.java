/*
 * An answer with no fields of its own; the batch refusal returns it.
 */
package com.wellatra.smallstoretrade.rights.vo;

import com.wellatra.base.vo.BaseVO;

public class AddRightsFlagResponseVo extends BaseVO {

}
