/*
 * Lists the versions of the personal-information rules. onCreate sets up the pull list and its
 * adapter, then asks the presenter to load the versions. These come back through
 * showPrivacyVersion and are added to the adapter. Tapping an item opens its URL in
 * WebViewActivity with an empty title.
 */
package com.wellatra.livemanagernew.activity.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.livebase.base.activity.MvpBaseActivity;
import com.wellatra.livebase.base.activity.WebViewActivity;
import com.wellatra.livebase.base.widget.PullRecyclerViewLive;
import com.wellatra.livemanagernew.R;
import com.wellatra.livemanagernew.network.contract.SettingPrivacyVersionContract$Presenter;
import com.wellatra.livemanagernew.network.presenter.PrivacyVersionPresenter;
import com.wellatra.livemanagernew.response.PrivacyVersionListVo;
import com.wellatra.livemanagernew.response.PrivacyVersionVo;

import unnamed.PrivacyVersionAdapter;
import unnamed.RecyclerViewBuilder;
import unnamed.SettingPrivacyVersionView;
import unnamed.ValueCallback2;

@PresenterInject(PrivacyVersionPresenter.class)
public class PrivacyVersionActivity extends MvpBaseActivity<SettingPrivacyVersionContract$Presenter> implements SettingPrivacyVersionView {

    public PrivacyVersionAdapter versionAdapter;
    public PullRecyclerViewLive versionListView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lm_activity_privacy_version);

        this.mNaviBarHelper.setTitle("个人信息处理规则");
        initViews();

        // Requested after initViews so the adapter already exists when showPrivacyVersion adds
        // items.
        presenter.loadPrivacyVersion();
    }

    public final void initViews() {
        versionListView = findViewById(R.id.prl_version);
        versionAdapter = new PrivacyVersionAdapter(this);
        // The tapped item's URL is passed to WebViewActivity with an empty title string and true
        // as the last argument.
        versionAdapter.setListener(new ValueCallback2<PrivacyVersionListVo>() {
            @Override
            public void onItem(PrivacyVersionListVo privacyVersionListVo, int position) {
                WebViewActivity.startWebView(PrivacyVersionActivity.this, "", privacyVersionListVo.getUrl(), true);
            }
        });
        // Attaches the adapter to the pull list and sets the text shown when the list is empty.
        // The pull-to-refresh and load-more callbacks are registered with empty bodies.
        RecyclerViewBuilder builder = RecyclerViewBuilder.
                with(this).
                bind(versionListView, false);
        builder.setAdapter(versionAdapter);
        builder.setEmptyText("暂无数据");
        builder.setOnPullListener(new PullRecyclerView.OnPullListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
            }
        });
    }

    @Override
    public void showPrivacyVersion(PrivacyVersionVo versionVo) {
        // A null response adds nothing. Otherwise the response's version list is handed to the
        // adapter's addItems.
        if (null != versionVo) {
            versionAdapter.addItems(versionVo.getSecretVerList());
        }
    }


}
