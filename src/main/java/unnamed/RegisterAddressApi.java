package unnamed;

import com.wellatra.base.common.addressmanager.registerAddress.RegisterAddressVo;
import io.reactivex.rxjava3.core.Flowable;

/**
 * @desc RegisterAddressApi|注册地址
 */
public abstract class RegisterAddressApi extends ApiRequestBase {

    /**
     * 获取注册地址
     */
    public abstract Flowable<RegisterAddressVo> queryAddressList();

    /**
     * 按参数获取注册地址
     */
    public abstract Flowable<RegisterAddressVo> queryRegisterAddress(String addressCode);
}
