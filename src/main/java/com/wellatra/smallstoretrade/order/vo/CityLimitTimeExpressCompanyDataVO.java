/*
 * Carries a list of CityLimitTimeExpressCompanyVO entries and the openThirdLogistics flag, which
 * reads false when never set; both are public fields with getters only.
 */
package com.wellatra.smallstoretrade.order.vo;

import com.wellatra.base.vo.BaseVO;

import java.util.List;

public class CityLimitTimeExpressCompanyDataVO extends BaseVO {
    public List<CityLimitTimeExpressCompanyVO> companyList;
    public boolean openThirdLogistics;

    public List<CityLimitTimeExpressCompanyVO> getCompanyList() {
        return companyList;
    }

    public boolean isOpenThirdLogistics() {
        return openThirdLogistics;
    }
}
