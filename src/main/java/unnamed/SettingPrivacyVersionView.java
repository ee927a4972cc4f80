/*
 * View contract for the privacy-policy version list; onPrivacyVersionLoaded only forwards to
 * showPrivacyVersion, which implementers must supply.
 */
package unnamed;

import com.wellatra.livemanagernew.response.PrivacyVersionVo;

/**
 * 隐私政策历史版本列表
 */
public interface SettingPrivacyVersionView extends BaseView {
    void showPrivacyVersion(PrivacyVersionVo versionVo);

    default void onPrivacyVersionLoaded(PrivacyVersionVo versionVo) {
        showPrivacyVersion(versionVo);
    }
}
