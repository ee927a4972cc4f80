/*
 * Runs the login and verification requests through ValidateRepository: a merchant list for a phone
 * and type, a code check, a login and a code key fetch. Each method builds its param from its
 * arguments and hands the response to one view callback, and none supplies an error handler. The
 * merchant list and login use requestShowingProgress with true as the final flag, while the code
 * check and code key use plain request.
 */
package com.wellatra.media.network.presenter;

import com.wellatra.media.network.contract.ValidateContract$Presenter;
import com.wellatra.media.request.CodeKeyParam;
import com.wellatra.media.request.LoginParam;
import com.wellatra.media.request.MerchantListParam;
import com.wellatra.media.request.ValidateCodeParam;
import com.wellatra.media.vo.AccountVo;
import com.wellatra.media.vo.CodeKeyVo;
import com.wellatra.media.vo.MerchantDataVo;
import com.wellatra.media.vo.ValidateCodeVo;

import unnamed.ResultCallback6;
import unnamed.ValidateRepository;

public class ValidatePresenter extends ValidateContract$Presenter {
    public ValidatePresenter(){
        super();
        this.model = new ValidateRepository();
    }

    @Override
    public void sendSmsCode(String phone, int type) {
        // Builds a MerchantListParam from phone and type and fetches the merchant list, which the
        // view receives in onMerchantDataResult.
        MerchantListParam param = new MerchantListParam(phone,type);
        requestShowingProgress(model.fetchMerchantList(param), new ResultCallback6<MerchantDataVo>() {
            @Override
            public void onResult(MerchantDataVo vo) {
                view.onMerchantDataResult(vo);
            }
        },true);
    }

    @Override
    public void checkSmsCode(String phone, String smsCode, String token) {
        // phone, smsCode and token go into ValidateCodeParam in this constructor order; swapping
        // two of the String arguments would still compile but fill the wrong fields.
        ValidateCodeParam param = new ValidateCodeParam(phone, smsCode, token);
        request(model.validateCode(param), new ResultCallback6<ValidateCodeVo>() {
            @Override
            public void onResult(ValidateCodeVo vo) {
                view.onValidateCodeResult(vo);
            }
        });
    }

    @Override
    public void registerByCode(String phone, String password, String merchantCode, String codeToken) {
        // The four Strings are passed to LoginParam in this order, the request is model.login, and
        // the account comes back through onLoginResult.
        LoginParam param = new LoginParam(phone, password, merchantCode, codeToken);
        requestShowingProgress(model.login(param), new ResultCallback6<AccountVo>() {
            @Override
            public void onResult(AccountVo vo) {
                view.onLoginResult(vo);
            }
        }, true);
    }

    @Override
    public void validateCode(CodeKeyParam param) {
        // Forwards the caller's CodeKeyParam unchanged to fetchCodeKey and shows the key via
        // onCodeKeyResult.
        request(model.fetchCodeKey(param), new ResultCallback6<CodeKeyVo>() {
            @Override
            public void onResult(CodeKeyVo keyVo) {
                view.onCodeKeyResult(keyVo);
            }
        });
    }


}
