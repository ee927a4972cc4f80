/*
 * A BaseView callback that receives the PrivacyVersionVo of a clicked privacy version.
 */
package unnamed;

import com.wellatra.livemanagernew.response.PrivacyVersionVo;

public interface OnPrivacyVersionClickListener extends BaseView {
    public void onPrivacyVersionClick(PrivacyVersionVo privacyVersionVo);
}
