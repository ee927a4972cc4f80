package unnamed;

import com.wellatra.base.common.addressmanager.registerAddress.RegisterAddressVo;

/**
 * @desc RegisterAddressApi|注册地址
 */
public abstract class RegisterAddressApi extends ApiRequestBase {

    /**
     * 获取注册地址
     */
    public abstract oe2<RegisterAddressVo> queryAddressList();

    /**
     * 按参数获取注册地址
     */
    public abstract oe2<RegisterAddressVo> queryRegisterAddress(String addressCode);
}
