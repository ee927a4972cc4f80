package com.wellatra.smallstoregoods.retailgoods.vo;

import com.wellatra.base.vo.BaseVO;

/**
 * A section header in the goods' marketing activity list (online / offline).
 */
public class MarketingActivityTypeVO extends BaseVO {
    public String title;

    public static MarketingActivityTypeVO create(String title) {
        MarketingActivityTypeVO vo = new MarketingActivityTypeVO();
        vo.title = title;
        return vo;
    }

    public String getTitle() {
        return title;
    }
}
