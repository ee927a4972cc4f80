/*
 * Presenter for adding a customer ID card, with three separate steps. uploadImage starts an image
 * upload whose callbacks chain a watermark step and report both URLs back to the view.
 * validateCardInfo checks the entered name and number locally and shows a toast for the first
 * problem it finds. saveCustomCard sends the collected fields to the model and returns the saved
 * card to the view.
 */
package com.wellatra.smallstoretrade.billing.presenter;

import com.wellatra.base.common.upload.FileType;
import com.wellatra.smallstoretrade.billing.contract.AddCustomCardNoContract$Presenter;
import com.wellatra.smallstoretrade.billing.vo.AddCustomerCardNoParam;
import com.wellatra.smallstoretrade.billing.vo.card.CustomerCardVo;

import java.io.File;

import unnamed.AddCustomCardNoModelImpl;
import unnamed.AddCustomCardNoView;
import unnamed.ApiCallback;
import unnamed.StringUtils4;
import unnamed.UploadRequest2;

public class AddCustomCardNoPresenter extends AddCustomCardNoContract$Presenter {

    public AddCustomCardNoPresenter() {
        // The model is fixed here, so every request this presenter makes goes through
        // AddCustomCardNoModelImpl.
        this.model = new AddCustomCardNoModelImpl();
    }

    // 供上传回调访问受保护的 view
    static AddCustomCardNoView viewOf(AddCustomCardNoPresenter presenter) {
        return presenter.view;
    }

    @Override
    public void saveCustomCard(String idCardName, String idCardNumber, String idCardBackUrl, String idCardFrontUrl, Long customerWid, final Integer customerType) {
        final AddCustomerCardNoParam addCustomerCardNoParam = new AddCustomerCardNoParam();
        addCustomerCardNoParam.setIdCardName(idCardName);
        addCustomerCardNoParam.setIdCardNumber(idCardNumber);
        addCustomerCardNoParam.setIdCardBackUrl(idCardBackUrl);
        addCustomerCardNoParam.setIdCardFrontUrl(idCardFrontUrl);
        addCustomerCardNoParam.setCustomerWid(customerWid);
        addCustomerCardNoParam.setCustomerType(customerType);

        request(model.addCustomerCard(addCustomerCardNoParam),
                new ApiCallback<CustomerCardVo>() {
                    @Override
                    public void onSuccess(CustomerCardVo customerCardVo) {
                        // Copies the submitted ID card fields and customer wid onto the returned
                        // card, so the view gets the values that were entered even when the
                        // response lacks them; customerType is not copied back.
                        if (customerCardVo != null) {
                            customerCardVo.setIdcardNumber(addCustomerCardNoParam.getIdCardNumber());
                            customerCardVo.setIdcardBackUrl(addCustomerCardNoParam.getIdCardBackUrl());
                            customerCardVo.setIdcardFrontUrl(addCustomerCardNoParam.getIdCardFrontUrl());
                            customerCardVo.setIdcardName(addCustomerCardNoParam.getIdCardName());
                            customerCardVo.setWid(addCustomerCardNoParam.getCustomerWid());
                            view.onCardAdded(customerCardVo);
                        } else {
                            view.showToast("数据解析失败");
                        }
                    }
                }, true);
    }

    @Override
    public boolean validateCardInfo(String idCardName, String idCardNumber) {
        // Checks run in order and stop at the first failure. For example, an empty name with a
        // filled number fails at the name check.
        if (StringUtils4.isEmpty(idCardName) && StringUtils4.isEmpty(idCardNumber)) {
            view.showToast("请输入身份证信息");
            return false;
        }

        if (StringUtils4.isEmpty(idCardName)) {
            view.showToast("请输入客户的真实姓名");
            return false;
        }

        // Reached only for a non-empty name, so a name of 21 characters is rejected while one of
        // exactly 20 passes.
        if (idCardName.length() > 20) {
            view.showToast("姓名不能超过二十个字符");
            return false;
        }

        if (StringUtils4.isEmpty(idCardNumber)) {
            view.showToast("请输入客户的身份证号码");
            return false;
        }
        // Only the length is checked, so any 18-character string passes, including one that
        // contains letters, and a 17-character number is rejected.
        if (idCardNumber.length() != 18) {
            view.showToast("请填写正确的身份证格式！");
            return false;
        }

        return true;
    }

    @Override
    public void uploadImage(String filePath, final int type) {
        // The progress indicator opened here is hidden only by the upload or watermark callbacks,
        // and only while the view is non-null.
        view.showProgress();
        UploadRequest2.UploadRequestBuilder builder = new UploadRequest2.UploadRequestBuilder();
        builder.setFileType(FileType.Image);
        builder.setFile(new File(filePath));
        builder.setCallback(new AddCustomCardNoPresenter$UploadCallbackImpl(this, type));
        builder.build().upload();
    }


}
