/*
 * Declares no fields of its own beyond what BaseVO gives.
 */
package com.wellatra.smallstoremarket.materialCenter.vo;

import com.wellatra.base.vo.BaseVO;

public class TaskInfoVO extends BaseVO {
}
