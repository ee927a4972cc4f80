/*
 * Data object for task information; it adds no members to BaseVO.
 */
package com.wellatra.smallstoregoods.common.vo;

import com.wellatra.base.vo.BaseVO;

public class TaskInfoVO extends BaseVO {
}
