/*
 * Supports the logistics information form. It loads the service types for a chosen express
 * company, turns them into display names, checks the form before submission, and routes values
 * carried in an operation data map to the view. validateLogisticsInfo reports the first problem it
 * finds through showStatus and returns false, so callers should submit only when it returns true.
 * handlePostFunction dispatches on an integer type stored in that map.
 */
package com.wellatra.smallstoretrade.order.presenter;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.contract.LogisticsInfoOperationContract$Presenter;
import com.wellatra.smallstoretrade.order.vo.DeliveryAddressVO;
import com.wellatra.smallstoretrade.order.vo.ExpressCompanyVO;
import com.wellatra.smallstoretrade.order.vo.LogisticsCompanyServiceTypeDataVO;
import com.wellatra.smallstoretrade.order.vo.LogisticsCompanyServiceTypeVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ExpressSelectView;
import unnamed.LogisticsInfoOperationModel;
import unnamed.LogisticsServiceTypeLoader;
import unnamed.MvpSubscriber;
import unnamed.StringUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 物流信息操作Presenter
 *
 */
public class LogisticsInfoOperationPresenter extends LogisticsInfoOperationContract$Presenter {

    public LogisticsInfoOperationPresenter() {
        model = new LogisticsInfoOperationModel();
    }

    public void loadServiceTypes(ExpressCompanyVO expressCompanyVo) {
        Map<String, Object> params = new HashMap<>();
        // With no company chosen the map stays empty and the query is still sent. With a company,
        // its channel code, company code, bill type id and account id are sent as the getters
        // return them.
        if (expressCompanyVo != null) {
            params.put("channelCode", expressCompanyVo.getChannelCode());
            params.put("companyCode", expressCompanyVo.getCompanyCode());
            params.put("billTypeId", expressCompanyVo.getBillTypeId());
            params.put("accountId", expressCompanyVo.getAccountId());
        }
        model
                .queryServiceTypes(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MvpSubscriber<LogisticsCompanyServiceTypeDataVO>(this.view, true) {


                    // Results arrive on the main thread. Success and failure both cast view to
                    // ExpressSelectView, so the attached view must implement that type.
                    public void onFinish() {

                    }


                    public void onSuccess(LogisticsCompanyServiceTypeDataVO vo) {
                        ((ExpressSelectView)view).showServiceType(vo);
                    }

                    public void onFailure(Throwable e) {
                        ((ExpressSelectView)view).onError(e.getMessage());
                    }
                }.createSubscriber());
    }

    public String[] getServiceNames(List<LogisticsCompanyServiceTypeVO> serviceTypes) {
        // The array has one slot per service type, and slot i holds the name of element i, so an
        // index picked from the names maps back to the same list element. An empty list gives an
        // empty array.
        String nameArray[] = new String[serviceTypes.size()];
        for (int i=0;i<serviceTypes.size();i++) {
            nameArray[i] = serviceTypes.get(i).getExpressServiceName();
        }
        return nameArray;
    }

    public boolean validateLogisticsInfo(boolean needLogistics, ExpressCompanyVO expressCompanyVo,
                                         String deliveryNumber,
                                         LogisticsCompanyServiceTypeVO logisticsCompanyServiceTypeVo,
                                         DeliveryAddressVO deliveryAddressVo) {
        // When logistics is not needed, every check is skipped and the form counts as valid.
        if (needLogistics) {
            if (expressCompanyVo == null) {
                view.showStatus(R.string.eccommon_error_tip_select_express_company);
                return false;
            }
            // Bill type 1 needs only a tracking number. Any other bill type needs a service type,
            // a delivery address and, when hasOrderCount is true, an order count above zero. For
            // example, bill type 2 with both selections made, hasOrderCount true and a count of 0
            // fails with the order count message.
            if (expressCompanyVo.getBillTypeIdValue() == 1) {
                if (StringUtils.isEmpty(deliveryNumber)) {
                    view.showStatus(R.string.eccommon_input_number);
                    return false;
                }
            } else {
                if (logisticsCompanyServiceTypeVo == null) {
                    view.showStatus(R.string.eccommon_select_service_type);
                    return false;
                }
                if (deliveryAddressVo == null) {
                    view.showStatus(R.string.eccommon_select_delivery_address);
                    return false;
                }
                if (expressCompanyVo.hasOrderCount() && expressCompanyVo.getLogisticsOrderCount() <= 0) {
                    view.showStatus(R.string.eccommon_express_company_order_count_error);
                    return false;
                }
            }
        }
        return true;
    }

    public void handlePostFunction(Map<String, Object> operationData) {
        // 1: express company selected, 2: delivery address selected, 3: code returned
        int postFunctionType = (Integer)operationData.get("postFunctionType");
        // Types other than 1, 2 and 3 do nothing. A value that is absent, or of the wrong class
        // for its type, is ignored without any message.
        if (postFunctionType == 1) {
            Object expressObj = operationData.get("expressCompany");
            if (expressObj != null && expressObj instanceof ExpressCompanyVO) {
                view.showExpressCompany((ExpressCompanyVO)expressObj);
            }
        } else if (postFunctionType == 2) {
            Object addrObj = operationData.get("deliveryAddress");
            if (addrObj != null && addrObj instanceof DeliveryAddressVO) {
                view.showDeliveryAddress((DeliveryAddressVO)addrObj);
            }
        } else if (postFunctionType == 3) {
            Object codeObj = operationData.get("code");
            if (codeObj != null && codeObj instanceof String) {
                view.showMessage2((String)codeObj);
            }
        }
    }
}
