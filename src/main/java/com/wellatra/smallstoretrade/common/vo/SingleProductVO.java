package com.wellatra.smallstoretrade.common.vo;

import com.wellatra.base.vo.BaseVO;

/** One single product of a goods line (SingleProductDialog's row): its name and count. */
public class SingleProductVO extends BaseVO {
    public String name;
    public int num;
}
