/*
 * Shows the screen after a live session ends. Session id and risk-stop details come from the
 * launching Intent. initViews binds views, builds the four-column statistics grid and the paged
 * sold-goods list, then calls requestLiveStats and requestFinishLive on the presenter. The
 * presenter answers through the overridden callbacks, which fill the duration and filtered
 * statistics, the blurred cover background, the ban panel, the replay button and the goods pages.
 * Clicking replay repeats requestFinishLive, and onReviewSessionLoaded then opens
 * LiveReviewActivity, shows a flux warning or shows a toast. sessionId, pageNum and session are
 * shared between click handlers, pull callbacks and presenter callbacks.
 */
package com.wellatra.livecore.player.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.livebase.base.activity.MvpBaseActivity;
import com.wellatra.livecore.R;
import com.wellatra.livecore.activities.activity.WinningPrizeActivity;
import com.wellatra.livecore.home.vo.SessionVO;
import com.wellatra.livecore.player.contract.LiveFinishContract$Presenter;
import com.wellatra.livecore.player.presenter.LiveFinishPresenter;
import com.wellatra.livecore.player.vo.KeyValueVo;
import com.wellatra.livecore.player.vo.RecordDataResult;
import com.wellatra.livecore.player.vo.SaledGoodsData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.LiveAnalytics;
import unnamed.BitmapBlurUtils;
import unnamed.BitmapSink;
import unnamed.DateTimeUtil;
import unnamed.DialogHelper2;
import unnamed.GoodsAdapter;
import unnamed.ImageRequest;
import unnamed.LiveFinishModel;
import unnamed.LiveProductInfoManager;
import unnamed.RecyclerViewBuilder;
import unnamed.RoomDataAdapter;
import unnamed.StringUtils2;
import unnamed.UserSettings;

@PresenterInject(LiveFinishPresenter.class)
public class LiveFinishActivity extends MvpBaseActivity<LiveFinishContract$Presenter>
 implements View.OnClickListener, LiveFinishModel{
	private ImageView bgAvatarView;
	private ImageView backImageView;
	private TextView winListView;
	private PullRecyclerView goodsRecyclerView;
	private RecyclerView liveDataRecycler;
	private TextView titleView;
	private TextView reviewButton;
	private TextView liveDurationView;
	private LinearLayout stopLayout;
	private TextView stopTypeView;
	private TextView stopDescView;
	/**
	 * Starts as the updateSession_id extra, or -1 when that extra is absent. It is replaced by the
	 * loaded session's roomId, and every presenter request and the win-list Intent read it.
	 */
	private long sessionId;
	private RoomDataAdapter statisticsAdapter;
	private GoodsAdapter goodsAdapter;
	/**
	 * Last requested page of sold goods. Pull-to-refresh resets it to 1 and load-more increments
	 * it, and onSaledGoodsLoaded uses it to choose between replacing and appending.
	 */
	private int pageNum = 1;

	private SessionVO session;
	/**
	 * Set from the launching Intent in initViews. When true it both shows the ban panel and hides
	 * the replay button.
	 */
	private boolean riskStop = false;
	private String riskType;
	private String riskDesc;

	@Override
	public void onClick(View v) {
		// Back reports RESULT_OK to the caller before closing the screen.
		if(v.getId()==R.id.ivBack){
			setResult(RESULT_OK);
			finish();
		}else if(v.getId()==R.id.tv_winlist){
			Intent intent=new Intent(this,WinningPrizeActivity.class);
			intent.putExtra("live_room_id",sessionId);
			startActivity(intent);
		}else if(v.getId()==R.id.reivewLive){
			UserSettings settings = UserSettings.getInstance();
			// Same request that initViews sends at startup, differing only in the last argument,
			// which is true here.
			presenter.requestFinishLive(settings.getLoginTime(),sessionId,2,true);
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lc_activity_livefinshed);		
		initViews();
	}

	@Override
	public boolean includeTitleBar() {
		return false;
	}

	/**
	 * Runs from onSessionLoaded, so the ban panel keeps its layout default until session data
	 * arrives. An empty riskType or riskDesc leaves only the label prefix.
	 */
	private void showRiskInfo(){
		if (riskStop){
			stopLayout.setVisibility(View.VISIBLE);

			titleView.setText("禁播中!");
			titleView.setTextColor(getResources().getColor(R.color.color_ff1C66));

			if (TextUtils.isEmpty(riskType)) {
				stopTypeView.setText("违规类型：");
			} else {
				stopTypeView.setText("违规类型：" + riskType);
			}
			if (TextUtils.isEmpty(riskDesc)){
				stopDescView.setText("违规原因：");
			} else {
				stopDescView.setText("违规原因：" + riskDesc);
			}

		}else {
			stopLayout.setVisibility(View.GONE);
		}
	}

	private void initViews() {
		// A missing extra gives -1, and that value is sent as is in the first requests below.
		sessionId = getIntent().getLongExtra("updateSession_id",-1);
		riskStop = getIntent().getBooleanExtra("risk_stop", false);
		riskType = getIntent().getStringExtra("riskTypeDesc");
		riskDesc = getIntent().getStringExtra("riskDesc");

		
		bgAvatarView = (ImageView)findViewById(R.id.ivBgAvatar);
		backImageView = (ImageView)findViewById(R.id.ivBack);
		titleView = (TextView)findViewById(R.id.title);
		liveDurationView = (TextView)findViewById(R.id.liveDuration);
		stopLayout = (LinearLayout)findViewById(R.id.ll_stop);
		stopTypeView =  (TextView)findViewById(R.id.tv_stop_type);
		stopDescView = (TextView)findViewById(R.id.tv_stop_desc);
		liveDataRecycler = (RecyclerView)findViewById(R.id.rvLiveData);
		reviewButton = (TextView)findViewById(R.id.reivewLive);
		winListView = (TextView)findViewById(R.id.tv_winlist);
		backImageView.setOnClickListener(this);
		winListView.setOnClickListener(this);

		reviewButton.setOnClickListener(this);

		goodsRecyclerView = (PullRecyclerView)findViewById(R.id.rvGoods);
		// Adapters are created and the requests sent only after every view is bound, because the
		// callbacks write into these views and adapters.
		initGoodsList();
		presenter.requestLiveStats(sessionId,2);
		presenter.requestFinishLive(UserSettings.getInstance().getLoginTime(),sessionId,2,false);
	}

	private void initGoodsList() {
		statisticsAdapter = new RoomDataAdapter(this);
		GridLayoutManager gridLayoutManager = new GridLayoutManager(this,4);
		liveDataRecycler.setLayoutManager(gridLayoutManager);
		liveDataRecycler.setAdapter(statisticsAdapter);
		goodsAdapter = new GoodsAdapter(this);
		RecyclerViewBuilder recyclerBuilder = RecyclerViewBuilder.with(this).attach(goodsRecyclerView,false);
		recyclerBuilder.setAdapter(goodsAdapter);
		recyclerBuilder.setRefreshEnabled(true);
		recyclerBuilder.setLoadMoreEnabled(true);
		recyclerBuilder.setEmptyText("暂无数据");
		// Both handlers change pageNum before reading it, so a refresh always asks for page 1 and
		// load-more asks for the page after the last one requested.
		recyclerBuilder.setOnPullListener(new PullRecyclerView.OnPullListener() {
			@Override
			public void onRefresh() {
				pageNum = 1;
				presenter.requestSaledGoods(UserSettings.getInstance().getLoginTime(),sessionId,pageNum);
			}

			@Override
			public void onLoadMore() {
				pageNum++;
				presenter.requestSaledGoods(UserSettings.getInstance().getLoginTime(),sessionId,pageNum);
			}
		});
		recyclerBuilder.build();
	}

	@Override
	public void onSaledGoodsLoaded(SaledGoodsData saledGoodsData) {
		// A non-empty page replaces the list when pageNum is 1 and is appended otherwise.
		// refreshComplete is called only in the page-1 case.
		if (saledGoodsData.results != null && saledGoodsData.results.size() >= 1){
			if (pageNum == 1){
				goodsAdapter.setData(saledGoodsData.results);
				goodsRecyclerView.refreshComplete();
			}else {
				goodsAdapter.addData(saledGoodsData.results);
			}

			// For example, with totalCount 25 and 20 items held this passes false. Once 25 items
			// are held it passes true, and the no-more hint is hidden only when the adapter is
			// empty.
			if (saledGoodsData.totalCount > goodsAdapter.getItemCount() ){
				goodsRecyclerView.loadMoreComplete(false);
			} else {
				goodsRecyclerView.loadMoreComplete(true);
				goodsRecyclerView.setHideNoLoadMoreHint(goodsAdapter.getItemCount() == 0);
			}
		} else{
			// A null or empty page still ends both pull states, passing true when the items held
			// already reach totalCount.
			goodsRecyclerView.refreshComplete();
			goodsRecyclerView.loadMoreComplete(goodsAdapter.getItemCount() >= saledGoodsData.totalCount);
		}
	}


	@Override
	public void onRecordDataLoaded(RecordDataResult recordDataResult) {
		if (recordDataResult == null) {
			return;
		}
		// A zero duration is written directly as 00:00:00 instead of going through formatDuration.
		if (recordDataResult.liveTime==0){
			liveDurationView.setText("直播时长 00:00:00");
		} else {
			liveDurationView.setText("直播时长 " + DateTimeUtil.formatDuration(recordDataResult.liveTime,":"));
		}
		if (recordDataResult != null && recordDataResult.statisticsList != null) {

			List<KeyValueVo> statisticsList = new ArrayList<KeyValueVo>();
			// Keeps only statistics whose key is in LiveProductInfoManager's key set, so the grid
			// gets an empty list when that set is null. For example, keys {a, b} with received a
			// and c leaves only a.
			for (KeyValueVo vo : recordDataResult.statisticsList) {
				// 只保留需要展示的统计项
				if (LiveProductInfoManager.getInstance().getStatisticsKeys() != null
						&& LiveProductInfoManager.getInstance().getStatisticsKeys().contains(vo.key)) {
					statisticsList.add(vo);
				}
			}
			statisticsAdapter.setData(statisticsList);
		}
	}

	@Override
	public void onSessionLoaded(SessionVO sessionVo) {
		this.session = sessionVo;
		if(sessionVo==null){
			return;
		}
		// From here on, requests and the win-list Intent use this roomId instead of the Intent
		// extra.
		this.sessionId = sessionVo.roomId;
		if (StringUtils2.isNotEmpty(sessionVo.coverImgUrl)){
			ImageRequest.Builder builder = ImageRequest.with(this);
			builder.width(Integer.MIN_VALUE);
			builder.height(Integer.MIN_VALUE);
			builder.load(session.coverImgUrl);
			// The bitmap reaches the screen only through this listener, blurred with arguments 20
			// and 0.5f. The new ImageView passed to into serves only as the load target.
			builder.listener(new BitmapSink() {
				@Override
				public boolean onBitmapLoaded(String path, final Bitmap bitmap) {
					bgAvatarView.setImageBitmap(BitmapBlurUtils.blur(LiveFinishActivity.this, bitmap,20, 0.5f));
					return true;
				}
			});
			builder.into(new ImageView(LiveFinishActivity.this));
		}
		showRiskInfo();

		// Replay is offered only when showHF is set and the session was not risk-stopped.
		if (session.showHF && !riskStop){
			reviewButton.setVisibility(View.VISIBLE);
		}else {
			reviewButton.setVisibility(View.GONE);
		}

	}

	@Override
	public void onReviewSessionLoaded(SessionVO sessionVo) {
		this.session = sessionVo;
		if(sessionVo==null){
			return;
		}
		//打点
		Map<String, Object> params = new HashMap<>();
		params.put("roomId", session.roomId);
		params.put("liveRoomId", session.liveRoomId);
		LiveAnalytics.trackEvent("liveendApp", "live_playback", params);
		if(session.hasRecordVideo){
			// An empty download URL stops here with a toast, even though hasRecordVideo is true.
			if (StringUtils2.isEmpty(session.videoDownloadUrl)){
				showToast("回放链接为空！");
				return;
			}
			if (session.flux!=null) {
				// The flux warning dialog replaces the replay only when shopTag and warningFlag
				// are both 2. Other flux values, or no flux at all, open LiveReviewActivity with
				// the session as the liveDetail extra.
				if (2 == session.flux.getShopTag() && 2 == session.flux.getWarningFlag()) {
					DialogHelper2.showFluxWarning(getFragmentManager(), session.flux.getWarningFlag(), session.flux.getWarningFluxStr());
					return;
				} else {
					Intent intent = new Intent(LiveFinishActivity.this, LiveReviewActivity.class);
					intent.putExtra("liveDetail", session);
					startActivity(intent);
				}
			} else {
				Intent intent = new Intent(LiveFinishActivity.this, LiveReviewActivity.class);
				intent.putExtra("liveDetail", session);
				startActivity(intent);
			}
		}else{
			// Without a recorded video, the session's promptCopy text is shown as the toast.
			showToast(session.promptCopy);
		}
	}

}
