/*
 * Shows the summary screen after a live session ends, built from the SessionVO and risk-stop flag
 * passed in the launching Intent. On creation it binds the views, asks the presenter for the
 * session's record data, then builds the blurred cover background, a four-column statistics grid
 * and a paged sold-goods list. Presenter callbacks fill these in. onRecordLoaded sets the duration
 * and statistics, and onGoodsLoaded pages goods into the list using the shared page counter.
 * onSessionLoaded opens the replay screen when a recording exists.
 */
package com.wellatra.livestreamingsdk.player.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.home.vo.SessionVO;
import com.wellatra.livestreamingsdk.player.contract.LiveFinishContract$Presenter;
import com.wellatra.livestreamingsdk.player.presenter.LiveFinishPresenter;
import com.wellatra.livestreamingsdk.player.vo.RecordDataResult;
import com.wellatra.livestreamingsdk.player.vo.SaledGoodsData;
import com.wellatra.livestreamingsdk.player.vo.SaledGoodsVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.LiveAccountManager;
import unnamed.AnalyticsTracker;
import unnamed.BlurUtils;
import unnamed.DataAdapter;
import unnamed.SoldGoodsAdapter;
import unnamed.ImageLoadListener;
import unnamed.ImageLoader3;
import unnamed.PullRefreshHelper;
import unnamed.LiveFinishView;
import unnamed.StringUtils;
import unnamed.TimeUtils;

/**
 * Description：直播结束的界面 <BR>
 */
@PresenterInject(value = LiveFinishPresenter.class)
public class LiveFinishActivity extends ExtendableMvpBaseActivity<LiveFinishContract$Presenter>
        implements View.OnClickListener, LiveFinishView {
    public TextView titleView;
    /**
     * Page of sold goods last requested. Refresh resets it to 1 and load-more increments it before
     * the request, and onGoodsLoaded reads it to decide whether the result replaces or extends the
     * list.
     */
    public int page = 1;
    public SessionVO session;
    public DataAdapter dataAdapter;
    public RecyclerView liveDataRecycler;
    public SoldGoodsAdapter goodsAdapter;
    public PullRecyclerView goodsRecyclerView;
    public ImageView backButton, bgAvatar;
    /**
     * Set from the risk_stop extra. When true, the screen shows the stop reason and a red ban
     * title, and hides the replay entry.
     */
    public boolean riskStop = false;
    public TextView liveDurationView, stopReasonView, reviewLiveView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ls_activity_livefinshed);
        initViews();
    }

    /**
     * Needs initViews to have set session and every view field first, since the steps below touch
     * them.
     */
    public final void setupContent() {
        if (session != null && StringUtils.isNotEmpty(session.coverImgUrl)) {
            // The cover is loaded into a throwaway ImageView. The listener takes the decoded
            // bitmap, blurs it and shows the result on bgAvatar instead.
            ImageLoader3.Builder imageLoaderBuilder = ImageLoader3.with(this);
            imageLoaderBuilder.width(Integer.MIN_VALUE);
            imageLoaderBuilder.height(Integer.MIN_VALUE);
            imageLoaderBuilder.load(session.coverImgUrl);
            imageLoaderBuilder.listener(new ImageLoadListener() {
                @Override
                public boolean onResourceReady(String url, Bitmap resource) {
                    bgAvatar.setImageBitmap(BlurUtils.blur(LiveFinishActivity.this, resource, 20, 0.5f));
                    return true;
                }
            });
            imageLoaderBuilder.into(new ImageView(this));
        }
        if (riskStop) {
            stopReasonView.setVisibility(View.VISIBLE);
            titleView.setText("禁播中!");
            titleView.setTextColor(getResources().getColor(R.color.color_ff1C66));
        }
        // The replay entry appears only when the session allows it and the stream was not stopped
        // for risk. INVISIBLE keeps its layout space.
        reviewLiveView.setVisibility(session.showHF && !riskStop ? View.VISIBLE : View.INVISIBLE);

        dataAdapter = new DataAdapter(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        liveDataRecycler.setLayoutManager(gridLayoutManager);
        liveDataRecycler.setAdapter(dataAdapter);

        goodsAdapter = new SoldGoodsAdapter(this);
        // Both pull directions reissue loadSaledGoods for the current account and room, and the
        // results come back through onGoodsLoaded.
        final PullRefreshHelper listLoader = PullRefreshHelper.with(this).bind(goodsRecyclerView, false);
        listLoader.setAdapter(goodsAdapter);
        listLoader.setRefreshEnabled(true);
        listLoader.setLoadMoreEnabled(true);
        listLoader.setEmptyText("暂无数据");
        listLoader.setOnPullListener(new PullRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                presenter.loadSaledGoods(LiveAccountManager.getInstance().getAccountId(), session.roomId, page);
            }

            @Override
            public void onLoadMore() {
                page++;
                presenter.loadSaledGoods(LiveAccountManager.getInstance().getAccountId(), session.roomId, page);
            }
        });
        listLoader.build();
    }

    public final void initViews() {
        // Every later method reads session, so it is taken from the Intent here before anything
        // else runs.
        session = (SessionVO) getIntent().getSerializableExtra("updateSession_id");
        riskStop = getIntent().getBooleanExtra("risk_stop", false);
        bgAvatar = findViewById(R.id.ivBgAvatar);
        backButton = findViewById(R.id.ivBack);
        titleView = findViewById(R.id.title);
        liveDurationView = findViewById(R.id.liveDuration);
        stopReasonView = findViewById(R.id.stopReason);
        liveDataRecycler = findViewById(R.id.rvLiveData);
        reviewLiveView = findViewById(R.id.reivewLive);
        backButton.setOnClickListener(this);
        reviewLiveView.setOnClickListener(this);
        goodsRecyclerView = findViewById(R.id.rvGoods);

        // Record data is requested before setupContent runs. Its answer arrives in onRecordLoaded,
        // which fills dataAdapter.
        presenter.loadRecordData(session.roomId, 2);
        setupContent();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            setResult(Activity.RESULT_OK);
            finish();
        } else if (v.getId() == R.id.reivewLive) {
            // 埋点
            Map<String, Object> params = new HashMap<>();
            // The tap is tracked with both room ids before the session detail is requested.
            params.put("roomId", session.roomId);
            params.put("liveRoomId", session.liveRoomId);
            AnalyticsTracker.trackTap("liveendApp", "live_playback", params);
            // The fresh session comes back through onSessionLoaded, which decides whether a replay
            // can open.
            presenter.loadSessionDetail(LiveAccountManager.getInstance().getAccountId(), session.roomId, 2L);
        }
    }

    @Override
    public void onSessionLoaded(SessionVO sessionVO) {
        // Replaces the launch session, so later clicks and paging use the reloaded room data.
        session = sessionVO;
        if (session.hasRecordVideo) {
			if (StringUtils.isEmpty(session.videoDownloadUrl)) {
				showToast("回放链接为空！");
			} else {
                Intent intent = new Intent(this, LiveReviewActivity.class);
                // liveDetail is the key LiveReviewActivity reads in onCreate; without it that
                // screen shows a toast and closes.
                intent.putExtra("liveDetail", session);
                startActivity(intent);
			}
        } else {
            showToast(session.promptCopy);
        }
    }

    @Override
    public boolean includeTitleBar() {
        return false;
    }

    /**
     * 数据加载的回调
     */
    @Override
    public void onGoodsLoaded(SaledGoodsData data) {
        List<SaledGoodsVo> goodsVos = data.results;
        // For a null or empty page, both the refresh and load-more indicators are ended. Load-more
        // is reported finished when the adapter already holds totalCount items: for example, 20
        // shown with totalCount 20 gives true.
        if (goodsVos == null || goodsVos.size() < 1) {
            goodsRecyclerView.refreshComplete();
            goodsRecyclerView.loadMoreComplete(goodsAdapter.getDataCount() >= data.totalCount);
            return;
        }

        // Page 1 comes from onRefresh and replaces the list. Later pages append, and load-more
        // stops once the adapter count reaches totalCount.
        if (page == 1) {
            goodsAdapter.setData(data.results);
            goodsRecyclerView.refreshComplete();
        } else {
            goodsAdapter.addData(data.results);
            goodsRecyclerView.loadMoreComplete(goodsAdapter.getDataCount() >= data.totalCount);
        }
    }

    @Override
    public void onRecordLoaded(RecordDataResult result) {
        if (result == null) {
            return;
        }
        // A zero duration is written as a fixed 00:00:00 instead of being passed to
        // TimeUtils.formatTime.
        if (result.liveTime == 0) {
            liveDurationView.setText("直播时长 00:00:00");
        } else {
            liveDurationView.setText("直播时长 " + TimeUtils.formatTime(result.liveTime, ":"));
        }
        dataAdapter.setData(result.statisticsList);
    }
}
