/*
 * Fills the signed-in account's header screen: avatar, nickname, fan, turnover and visitor counts,
 * a certification badge, three shortcut buttons and a banner carousel. updateUserInfo shows what
 * the session already holds and asks the presenter for user data, protocol status and page data.
 * Results come back through the LiveMainUserInfoView2 callbacks. onCurrencyLoaded stores the
 * currency sign and only then requests statistics, so turnover is formatted with that sign. Views
 * are looked up in onViewCreated, which ends with the first refresh; setStoreId and onHostReady
 * refresh again later. A certification-success broadcast, registered in onCreate and removed in
 * onDestroy, re-requests the protocol status.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.wellatra.base.mvp.v2.AbstractPresenter;
import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.common.widget.RoundedImageView;
import com.wellatra.livebase.base.activity.WebViewActivity;
import com.wellatra.livebase.base.vo.AccountVo;
import com.wellatra.livebase.base.vo.MerchantVo;
import com.wellatra.livemanagernew.R;
import com.wellatra.livemanagernew.activity.CertificationActivity;
import com.wellatra.livemanagernew.activity.LiveAssistantActivity;
import com.wellatra.livemanagernew.activity.setting.SettingActivity;
import com.wellatra.livemanagernew.network.contract.LiveMainUserInfoContract;
import com.wellatra.livemanagernew.network.presenter.LiveMainUserInfoPresenter;
import com.wellatra.livemanagernew.response.AnchorActionInfoStatisticsResp;
import com.wellatra.livemanagernew.response.AnchorProtocolStatusResp;
import com.wellatra.livemanagernew.response.BannerDataVo;
import com.wellatra.livemanagernew.response.BizSchoolUrlResp;
import com.wellatra.livemanagernew.response.CurrencyInfoVo;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

@PresenterInject(LiveMainUserInfoPresenter.class)
public class LiveMainUserInfoFragment2 extends BasePresenterFragment2<LiveMainUserInfoContract.Presenter> implements LiveMainUserInfoView2, ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Copied from SessionManager on every updateUserInfo call, so they hold the session as it was
     * at the last refresh.
     */
    private AccountVo account;

    private MerchantVo merchant;
    /**
     * Badge icons for the certified and uncertified states. Their bounds are set in onViewCreated
     * because setCompoundDrawables draws nothing for a drawable that has no bounds.
     */
    private Drawable authIcon;
    private Drawable unauthIcon;

    /**
     * Read only when reporting to listener.onLoadFinished; setting it through setStoreId also
     * triggers a full refresh.
     */
    private long storeId;
    /**
     * Optional host callback. Both showToast and onStatisticsLoaded report completion to it, and
     * both skip the call when it is null.
     */
    private ScrollCallback listener;
    private RoundedImageView avatarView;
    private TextView nicknameView;
    private TextView fansCountView;
    private TextView salesView;
    private TextView visitorView;
    private TextView identificationView;
    private ImageView skillView;
    private ImageView goodsView;
    private ImageView settingsView;
    private ConstraintLayout htmlContainer;
    private Banner bannerView;
    /**
     * Kept so a carousel click position can be mapped back to its BannerDataVo; only a non-empty
     * list replaces it.
     */
    private List<BannerDataVo> banners;
    private ViewTreeObserver layoutObserver;

    /**
     * Reads the session and starts the presenter's loads. It touches the view fields, so it must
     * not run before onViewCreated has looked them up.
     */
    private void updateUserInfo() {
        getArguments().getBoolean("need_show_merchant_change_enter", true);
        // Settings are hidden when the stored enter-from value is 1 and shown for any other value.
        settingsView.setVisibility(LocalStorage.getInt("sp_key_enter_from") == 1? View.GONE : View.VISIBLE);
        account = SessionManager.getInstance().getAccount();
        merchant = SessionManager.getInstance().getMerchant();
        // The html container appears only for a merchant that is a live small store; with no
        // merchant it stays hidden.
        htmlContainer.setVisibility(merchant != null && merchant.isLiveSmallStore() ? View.VISIBLE : View.GONE);
        ImageLoader2.Builder builder = ImageLoader2.builder(activity);
        builder.setUrl(account.getHeadImg());
        builder.setPlaceholder(R.drawable.icon_default_rabbit);
        builder.setCacheInMemory(true);
        builder.into(avatarView);
        if(TextUtils.isEmpty(account.getNickName())){
            nicknameView.setText("");
        }else{
            nicknameView.setText(account.getNickName());
        }
        // These requests run asynchronously; their results arrive in the view callbacks below, not
        // here.
        presenter.loadUserData();
        presenter.requestProtocolStatus();
        presenter.loadPageData();
        // version 4 hides the identification label
        if(UserSettings.getInstance().getVersionCode() == 4){
            identificationView.setVisibility(View.INVISIBLE);
        }else{
            identificationView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showToast(CharSequence toastStr){
        // Besides showing the text, every toast reports the load as finished for the current
        // storeId with 0, the same call onStatisticsLoaded makes.
        super.showToast(toastStr);
        if(listener != null){
            listener.onLoadFinished(storeId, 0);
        }
    }
    @Override
    public void onBizSchoolUrlLoaded(BizSchoolUrlResp bizSchoolUrlResp) {
        // A null response or a blank URL does nothing, so a tap on the skill button or a type 0
        // banner can end without any visible result.
        if(bizSchoolUrlResp != null && !TextUtils.isEmpty(bizSchoolUrlResp.getBusinessSchoolUrl())){
            WebViewActivity.startWebView(activity, "直播商学院", bizSchoolUrlResp.getBusinessSchoolUrl(),true);
        }
    }
    public void setStoreId(long storeId) {
        // Stores the id and then refreshes everything, so each call restarts all presenter
        // requests.
        this.storeId = storeId;
        updateUserInfo();
    }

    public void setListener(ScrollCallback listener){
        this.listener = listener;
    }
    @Override
    public int getLayoutId() {
        return R.layout.lm_fragment_live_main_user_info;
    }

    @Override
    public void onCurrencyLoaded(CurrencyInfoVo infoVo) {
        // A missing currency response stores an empty sign, and turnover is then shown without a
        // symbol.
        if(infoVo == null){
            AppConfig4.getInstance().setCurrencySign("");
        }else{
            AppConfig4.getInstance().setCurrencySign(infoVo.getCurrencySign());
        }
        // Statistics are requested only after the sign is stored, because onStatisticsLoaded
        // formats turnover with it.
        presenter.requestStatistics();
    }
    @Override
    public void onStatisticsLoaded(AnchorActionInfoStatisticsResp statisticsResp) {
        if(listener != null){
            listener.onLoadFinished(storeId, 0);
        }
        // A missing count shows the literal "0"; a present one is narrowed with intValue before
        // formatting.
        if(statisticsResp.getFansNum()!= null){
            fansCountView.setText(NumberFormatter.formatCount(statisticsResp.getFansNum().intValue()));
        }else{
            fansCountView.setText("0");
        }
        if(statisticsResp.getTotalSale() != null){
            // Turnover uses the live_turnover format with the stored currency sign and the
            // formatted amount, or "0" when no total is given.
            salesView.setText(activity.getResources().getString(R.string.live_turnover, AppConfig4.getInstance().getCurrencySign(),NumberFormatter.formatAmount(statisticsResp.getTotalSale())));
        }else{
            salesView.setText(activity.getResources().getString(R.string.live_turnover, AppConfig4.getInstance().getCurrencySign(),"0"));
        }
        if(statisticsResp.getWatchCount()!= null){
            visitorView.setText(NumberFormatter.formatCount(statisticsResp.getWatchCount().intValue()));
        }else {
            visitorView.setText("0");
        }
    }
    @Override
    public void onProtocolStatusLoaded(AnchorProtocolStatusResp protocolStatusResp) {
        String auditStatus = protocolStatusResp.getAuditStatus();
        protocolStatusResp.getSignStatue();
        // Cleared first so a tap handler set for an earlier uncertified status does not survive
        // once the status becomes certified.
        identificationView.setOnClickListener(null);
        if(!TextUtils.isEmpty(auditStatus)){
            // Status "10" counts as certified. Any other non-empty status is uncertified and makes
            // the label open CertificationActivity. An empty status keeps the previous text and
            // icon, now with no click handler.
            if("10".equals(auditStatus)){
                identificationView.setCompoundDrawables(authIcon,null,null,null);
                identificationView.setTextColor(getResources().getColor(R.color.color_ffb560));
                identificationView.setText("已认证");
            }else{
                identificationView.setText("未认证");
                identificationView.setCompoundDrawables(unauthIcon, null, null, null);
                identificationView.setTextColor(getResources().getColor(R.color.color_99));
                identificationView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NavigationUtils.startActivitySafely(getActivity(), CertificationActivity.class);
                    }
                });
            }
        }
    }

    @Override
    public void onBtnClick(View v) {
        super.onBtnClick(v);
        int i = v.getId();
        if(i == R.id.iv_get_skill){
            LiveAnalytics.trackEvent("homeApp", "study_click", null);
            // The URL comes back in onBizSchoolUrlLoaded, which opens the web view.
            presenter.requestBizSchoolUrl();
        }else if(i == R.id.iv_discover_goods){
            // Accounts on version code 4 get a hint instead of any action; otherwise the goods
            // button only records a tracking event.
            if(UserSettings.getInstance().getVersionCode() == 4){
                showHint("暂无操作权限");
                return;
            }

                LiveAnalytics.trackEvent("homeApp", "goodsSelect_click", null);
        }else if(i == R.id.iv_settings){
            Intent intent = new Intent(activity, SettingActivity.class);
            intent.putExtra("isWos",true);
            // Started through the host activity with request code 2000, so the result is delivered
            // to the activity rather than to this fragment.
            activity.startActivityForResult(intent,2000);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // reload the certification state once certification succeeds
        BroadcastHelper.register(activity,"LiveMainUserInfoFragment", (context, intent) -> presenter.requestProtocolStatus(),
                "com.wellatra.live.CERTIFICATION_SUCCESS");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the receiver by the same tag used in onCreate; the two strings must stay equal
        // or the receiver is left registered.
        BroadcastHelper.unregister(activity,"LiveMainUserInfoFragment");
    }

    @Override
    public void onHostReady() {
        // Skips the refresh when the host is finishing or the fragment is detached, since the
        // refresh touches views and the activity.
        if(activity != null && !activity.isFinishing() && !isDetached()){
            updateUserInfo();
        }
    }
    @Override
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        layoutObserver = rootView.getViewTreeObserver();
        layoutObserver.addOnGlobalLayoutListener(this);
        // Each icon gets its intrinsic size as bounds, e.g. a 48×48 drawable gets the rectangle
        // 0,0 to 48,48.
        authIcon = getResources().getDrawable(R.drawable.icon_user_auth);
        authIcon .setBounds(0, 0, authIcon .getIntrinsicWidth(), authIcon .getIntrinsicHeight());
        unauthIcon = getResources().getDrawable(R.drawable.icon_status_unauth);
        unauthIcon .setBounds(0, 0, unauthIcon .getIntrinsicWidth(), unauthIcon .getIntrinsicHeight());
        avatarView = findView(R.id.riv_user_avatar);
        nicknameView = findView(R.id.tv_nickname);
        fansCountView = findView(R.id.tv_fans);
        salesView = findView(R.id.tv_sales);
        visitorView = findView(R.id.tv_visitor);
        identificationView = findView(R.id.tv_identification);
        htmlContainer = findView(R.id.cl_html);
        skillView = findView(R.id.iv_get_skill);
        goodsView = findView(R.id.iv_discover_goods);
        settingsView = findView(R.id.iv_settings);
        bannerView = findView(R.id.banner);
        skillView.setOnClickListener(this);
        goodsView.setOnClickListener(this);
        settingsView.setOnClickListener(this);
        // The first refresh is done last, so every view field above is already set.
        updateUserInfo();
    }
    @Override
    public void onGlobalLayout() {

    }
    @Override
    public void onBannersLoaded(List<BannerDataVo> banners) {
        // A null or empty result keeps the previous banners and carousel unchanged.
        if(banners == null || banners.size() <= 0){
            return;
        }
        this.banners = banners;
        // Image URLs are collected in the same order as banners, so a carousel position indexes
        // both lists.
        List<String> bs = new ArrayList<>();
        for(BannerDataVo vo: this.banners){
            bs.add(vo.image);
        }
        bannerView.addBannerLifecycleObserver(activity).setIndicator(new CircleIndicator(activity)).setBannerRound2(20.0f).setAdapter(new BannerImageAdapter<String>(bs){
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                ImageLoader2.Builder builder =ImageLoader2.builder(activity);
                builder.setUrl(data);
                builder.into(holder.imageView);
            }
        },true).setOnBannerListener(new OnBannerListener(){
            @Override
            public void OnBannerClick(Object data, int position) {
                // Version code 4 blocks every banner action with a hint.
                if(UserSettings.getInstance().getVersionCode() == 4){
                    showMessage(LiveMainUserInfoFragment2.this,"暂无操作权限");
                    return;
                }
                // The banner is looked up through the stored list, so it always matches the list
                // the current adapter was built from.
                BannerDataVo dataVo = getBanners(LiveMainUserInfoFragment2.this).get(position);
                int bannerType = dataVo.bannerType;
                // Type 0 opens the business school link, type 1 only records tracking, type 2
                // opens the assistant screen with the whole banner as an extra, and other types do
                // nothing.
                switch (bannerType){
                    case 0:
                        LiveAnalytics.trackEvent("homeApp", "help_click", null);
                        ((LiveMainUserInfoContract.Presenter) getPresenter(LiveMainUserInfoFragment2.this)).requestBizSchoolUrl();
                        break;
                    case 1:
                        LiveAnalytics.trackEvent("homeApp", "goodsMarket_banner", null);
                        break;
                    case 2:
                        LiveAnalytics.trackEvent("homeApp", "assistant_banner", null);
                        Intent intent = new Intent(activity, LiveAssistantActivity.class);
                        intent.putExtra("assistant_msg", dataVo);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * Static accessors the banner click listener uses to reach the fragment's hint, banner list
     * and presenter.
     */
    private static void showMessage(LiveMainUserInfoFragment2 fragment, String msg){
        fragment.showHint(msg);
    }
    private static List<BannerDataVo> getBanners(LiveMainUserInfoFragment2 fragment){
        return fragment.banners;
    }
    private static AbstractPresenter getPresenter(LiveMainUserInfoFragment2 fragment){
        return fragment.presenter;
    }
}
