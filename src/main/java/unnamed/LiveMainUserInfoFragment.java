/*
 * Home-page user panel for a live anchor. When its views are created, it fills the avatar and
 * nickname from LoginSession and asks the injected presenter for the business-school URL, the
 * action statistics and the protocol status. The presenter answers through setSchoolUrlResp,
 * showStatistics and showProtocolStatus. A broadcast receiver registered in onCreate rechecks the
 * protocol after certification succeeds, and onDestroy removes it under the same tag. The banner
 * opens the school URL once one has arrived.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellatra.live.R;
import com.wellatra.media.activity.CertificationActivity;
import com.wellatra.media.base.activity.WebViewActivity;
import com.wellatra.media.base.mvp.PresenterInject;
import com.wellatra.common.widget.RoundedImageView;
import com.wellatra.media.network.contract.LiveMainUserInfoContract$Presenter;
import com.wellatra.media.network.presenter.LiveMainUserInfoPresenter;
import com.wellatra.media.response.AnchorActionInfoStatisticsResp;
import com.wellatra.media.response.AnchorProtocolStatusResp;
import com.wellatra.media.response.BizSchoolUrlResp;
import com.wellatra.media.vo.AccountVo;
import com.wellatra.media.vo.MerchantVo;
import com.wellatra.media.vo.StoreVo;

@PresenterInject(LiveMainUserInfoPresenter.class)
public class LiveMainUserInfoFragment extends BaseMvpFragment3<LiveMainUserInfoContract$Presenter> implements LiveMainUserInfoView {

    public RoundedImageView avatarView;
    public TextView nicknameView;
    /**
     * Both icons are loaded and given bounds in onViewCreated, before showProtocolStatus can
     * attach either one.
     */
    public Drawable unauthIcon;
    public Drawable authIcon;
    public ImageView bannerView;
    public BizSchoolUrlResp schoolUrlResp;
    public TextView fansView;
    public TextView commentView;
    public TextView salesView;
    public TextView liveCountView;
    /**
     * Optional listener told, with anchorId and 0, when the title changes and when statistics
     * arrive.
     */
    public ProgressListener2 infoListener;
    public long anchorId;
    public AccountVo account;
    public MerchantVo merchant;
    public StoreVo store;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_main_user_info;
    }

    @Override
    public void onTitleChanged(CharSequence title) {
        super.onTitleChanged(title);
        if (infoListener != null) {
            infoListener.onProgress(anchorId, 0);
        }
    }


    /**
     * Skips the refresh once the host activity is finishing or the fragment is detached, because
     * refreshUserInfo writes into views and calls the presenter.
     */
    public void refreshIfActive() {
        if (activity != null && !activity.isFinishing() && !isDetached()) {
            //refresh
            refreshUserInfo();
        }
    }

    /**
     * Needs the views from onViewCreated and a non-null session account, since it reads fields of
     * the account directly.
     */
    public final void refreshUserInfo() {
        account = LoginSession.getInstance().getAccount();
        merchant = LoginSession.getInstance().getMerchant();
        store = LoginSession.getInstance().getStore();
        //account信息
        ImageLoader3.Builder imageBuilder = ImageLoader3.with(activity);
        imageBuilder.load(account.getHeadImg());
        imageBuilder.placeholder(R.drawable.icon_default_rabbit);
        imageBuilder.setCircle(true);
        imageBuilder.into(avatarView);

        // An empty or null nickname clears the text instead of keeping the previous one.
        if (TextUtils.isEmpty(account.getNickName())) {
            nicknameView.setText("");
        } else {
            nicknameView.setText(account.getNickName());
        }
        // The answers come back asynchronously through the view callbacks, so none of them is
        // applied before this method returns.
        presenter.loadSchoolUrl();
        presenter.loadActionStatistics();
        presenter.checkAnchorProtocol();
    }

    @Override
    public void onBtnClick(View v) {
        super.onBtnClick(v);
        switch (v.getId()) {
            case R.id.iv_banner: {
                AnalyticsTracker.trackTap("homeApp", "help_click", null);
                // A tap before the URL arrives, or with an empty URL, is recorded for analytics
                // but opens nothing.
                if (schoolUrlResp != null && !TextUtils.isEmpty(schoolUrlResp.getBusinessSchoolUrl())) {
                    WebViewActivity.startWebView(activity, "直播商学院", schoolUrlResp.getBusinessSchoolUrl(), true);
                }
                break;
            }
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tag "LiveMainUserInfoFragment" must match the one passed in onDestroy, or the
        // receiver stays registered.
        ReceiverRegistry.registerReceiver(activity, "LiveMainUserInfoFragment", (context, intent) -> {
            //认证成功
            presenter.checkAnchorProtocol();
        }, new String[]{"com.wellatra.live.CERTIFICATION_SUCCESS"});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReceiverRegistry.unregisterReceivers(activity, "LiveMainUserInfoFragment");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setCompoundDrawables draws using each drawable's bounds, so both icons get their
        // intrinsic size here before use.
        authIcon = getResources().getDrawable(R.drawable.icon_user_auth);
        //set our bounds
        authIcon.setBounds(0, 0, authIcon.getIntrinsicWidth(), authIcon.getIntrinsicHeight());
        //未认证
        unauthIcon = getResources().getDrawable(R.drawable.icon_status_unauth);
        //set our bounds
        unauthIcon.setBounds(0, 0, unauthIcon.getIntrinsicWidth(), unauthIcon.getIntrinsicHeight());
        avatarView = (RoundedImageView) findView(R.id.riv_user_avatar);
        nicknameView = (TextView) findView(R.id.tv_nickname);
        bannerView = (ImageView) findView(R.id.iv_banner);
        bannerView.setOnClickListener(this);
        fansView = (TextView) findView(R.id.tv_fans);
        commentView = (TextView) findView(R.id.tv_comment);
        salesView = (TextView) findView(R.id.tv_sales);
        liveCountView = (TextView) findView(R.id.tv_ls_count);
        /****************信息*********************/
        refreshUserInfo();
    }


    @Override
    public void showStatistics(AnchorActionInfoStatisticsResp resp) {
        if (infoListener != null) {
            infoListener.onProgress(anchorId, 0);
        }
        // Each missing count shows "0", and missing sales show "¥0"; sales go through
        // AmountFormatter before TextFormatter and get the currency sign in front.
        if (resp.getFansNum() != null) {
            fansView.setText(TextFormatter.format(resp.getFansNum() + "", false));
        } else {
            fansView.setText("0");
        }
        if (resp.getCommentsNum() != null) {
            commentView.setText(TextFormatter.format(resp.getCommentsNum() + "", false));
        } else {
            commentView.setText("0");
        }
        if (resp.getTotalSale() != null) {
            salesView.setText("¥" + TextFormatter.format(AmountFormatter.format(resp.getTotalSale()), false));
        } else {
            salesView.setText("¥0");
        }
        if (resp.getLiveRecordCount() != null) {
            liveCountView.setText(TextFormatter.format(resp.getLiveRecordCount() + "", false));
        } else {
            liveCountView.setText("0");
        }
    }

    @Override
    public void setSchoolUrlResp(BizSchoolUrlResp schoolUrlResp) {
        this.schoolUrlResp = schoolUrlResp;
    }

    @Override
    public void showProtocolStatus(AnchorProtocolStatusResp resp) {
        String auditStatus = resp.getAuditStatus();
        String signStatue = resp.getSignStatue();
        //10审核通过
        nicknameView.setOnClickListener(null);
        // An empty audit status leaves the current icon as it is; "10" shows the verified icon,
        // and any other value shows the unverified icon and makes the nickname open
        // CertificationActivity.
        if (!TextUtils.isEmpty(auditStatus)) {
            if ("10".equals(auditStatus)) {
                nicknameView.setCompoundDrawables(null, null, authIcon, null);
            } else {
                nicknameView.setCompoundDrawables(null, null, unauthIcon, null);
                nicknameView.setOnClickListener(view -> ActivityNavigator2.start(getActivity(), CertificationActivity.class));
            }
        }
    }

    /**
     * Must run after onViewCreated, because refreshUserInfo writes to the views; it then asks the
     * presenter again for the school URL and the protocol status.
     */
    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
        refreshUserInfo();
        presenter.loadSchoolUrl();
        presenter.checkAnchorProtocol();
    }

    public void setInfoListener(ProgressListener2 l) {
        infoListener = l;
    }
}
