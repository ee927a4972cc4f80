package unnamed;

import com.wellatra.media.vo.LogoutVo;
import com.wellatra.media.vo.MerchantDataVo;
import com.wellatra.media.vo.MerchantVo;

/**
 * The merchant choice (ChooseMerchantActivity): a page of merchants, the logout of an account
 * switch, the live small store created, and a notice to read.
 */
public interface MerchantView extends MvpBaseView {
    void onMerchantListLoaded(MerchantDataVo dataVo);

    void onLogout(LogoutVo logoutVo);

    void onSmallStoreCreated(MerchantVo vo);

    void showNotice(String msg);
}
