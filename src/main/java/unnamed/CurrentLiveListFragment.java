/*
 * Fragment listing the store's live sessions one page at a time, with a one-second ticker that
 * keeps each row's countdown or elapsed-time text current. The presenter runs the requests and
 * answers through the LiveListCallback methods here: onSessionsLoaded fills the adapter and
 * onSessionChanged replaces or drops a single row. onPosterLoaded opens the share dialog. Tapping
 * a row first asks for camera and audio permission, then opens LiveRoomActivity with request code
 * 1000, and its result triggers a refetch of that session. The ticker and permission subscriptions
 * are collected in one CompositeDisposable that onDestroy disposes.
 */
package unnamed;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.common.widget.refresh.ArrowRefreshHeader;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.home.contract.LiveListContract$Presenter;
import com.wellatra.livestreamingsdk.home.presenter.LiveListPresenter;
import com.wellatra.livestreamingsdk.home.vo.DeleteLiveResultVo;
import com.wellatra.livestreamingsdk.home.vo.SessionDataVo;
import com.wellatra.livestreamingsdk.home.vo.SessionVO;
import com.wellatra.livestreamingsdk.player.activity.LiveRoomActivity;
import com.wellatra.livestreamingsdk.player.vo.PosterVo;
import com.wellatra.livestreamingsdk.widget.LSLoadingMoreFooter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.core.Flowable;

/**
 * The annotation supplies the LiveListPresenter that the inherited presenter field uses for every
 * request made here.
 */
@PresenterInject(LiveListPresenter.class)
public class CurrentLiveListFragment extends BaseMvpFragment2<LiveListContract$Presenter> implements BaseRecyclerAdapter2.ItemClickListener, SessionListAdapter.CountdownListener, LiveListCallback {
    public PullRecyclerView sessionListView;
    public SessionListAdapter sessionAdapter;
    public ArrayList<SessionVO> sessions;
    /**
     * One-based page number, set back to 1 before each first-page request.
     */
    public int pageIndex = 1;
    public Disposable countdownSubscription;
    public ImageView emptyImageView;
    public int totalCount = 0;
    /**
     * Zero means no session is waiting to be handed to sessionCallback.
     */
    public long pendingSessionId;
    public ShareDialogFragment shareDialog;
    /**
     * Static, so it is shared by all instances and the last newInstance call decides which
     * callback receives onSessionRequested.
     */
    public static LiveListCallback sessionCallback;
    public String coverImgUrl;
    public CompositeDisposable disposables = new CompositeDisposable();

    public static CurrentLiveListFragment newInstance(String param1, LiveListCallback callback) {
        CurrentLiveListFragment fragment = new CurrentLiveListFragment();
        sessionCallback = callback;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ls_session_list;
    }

    /**
     * Called from onViewCreated, so views are looked up after inflation; it wires the list,
     * requests page 1 and starts the ticker.
     */
    public void initViews3() {
        sessions = new ArrayList<>();

        emptyImageView = (ImageView) findView(R.id.ivEmpty);
        emptyImageView.setImageResource(R.drawable.bg_no_live);

        sessionListView = (PullRecyclerView) findView(R.id.plv);

        sessionAdapter = new SessionListAdapter(activity, sessions);

        PullRefreshHelper listViewHelper = PullRefreshHelper.with(getActivity())
                .attach(sessionListView, new ColorDividerItemDecoration(getResources().getColor(R.color.transparent),
                        DensityUtils.dpToPx(activity, 10), 0, 0));
        listViewHelper.setAdapter(sessionAdapter);
        listViewHelper.setLoadMoreEnabled(false);
        listViewHelper.setEmptyText("");
        listViewHelper.setListener(new PullRecyclerView.OnPullListener() {
            @Override
            public void onLoadMore() {
                // The page number is raised before the request, so a load-more asks for the page
                // after the last one loaded.
                pageIndex++;
                presenter.getSessionList(LiveAccountManager.getInstance().getStoreId(), LiveAccountManager.getInstance().getPrivilegeType(), 1, pageIndex);
            }

            // Pulling to refresh issues no request.
            @Override
            public void onRefresh() {
            }
        });

        pageIndex = 1;
        presenter.getSessionList(LiveAccountManager.getInstance().getStoreId(), LiveAccountManager.getInstance().getPrivilegeType(), 1, pageIndex);

        sessionAdapter.setClickListener(this);
        sessionAdapter.setCountdownListener(this);

        ArrowRefreshHeader arrowRefreshHeader = new ArrowRefreshHeader(activity);
        TextView refresh_status_textview = (TextView) arrowRefreshHeader.findViewById(R.id.refresh_status_textview);
        refresh_status_textview.setTextColor(Color.WHITE);
        sessionListView.setRefreshHeader(arrowRefreshHeader);
        sessionListView.setFootView(new LSLoadingMoreFooter(activity));
        startCountdownTimer();
    }

    public final void startCountdownTimer() {
        // The guard keeps a single ticker running even if initViews3 runs again for a new view.
        if (countdownSubscription != null) {
            return;
        }
        // interval(0, 1, SECONDS) emits at once and then every second; results are observed on the
        // main thread because each tick updates views.
        countdownSubscription = Flowable.interval(0L, 1L, TimeUnit.SECONDS)
                .share()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Ticks arriving while the activity is finishing or destroyed, or the
                        // fragment is detached, are skipped rather than touching views.
                        if (activity.isFinishing()
                                || activity.isDestroyed()
                                || isDetached()) {
                            return;
                        }
                        updateCountdowns(sessions);
                    }
                });

        // Registered so that onDestroy stops the ticker.
        disposables.add(countdownSubscription);
    }

    @Override
    public void onSessionsLoaded(SessionDataVo data) {
        // The count is posted to TabEventBus as true when there are no sessions.
        totalCount = data.totalCount;
        TabEventBus.getInstance().post(totalCount == 0);
        // Three cases: a total of zero loads an empty page, a non-zero total with no results only
        // ends the refresh, and otherwise the results are loaded at pageIndex.
        if (data.totalCount == 0) {
            sessionAdapter.loadPage(0, pageIndex, null);
        } else if (data.getResults() == null || data.getResults().size() == 0) {
            sessionListView.refreshComplete();
        } else {
            sessionAdapter.loadPage(data.getTotalCount(), pageIndex, data.getResults());
        }
        emptyImageView.setVisibility(sessions.size() > 0 ? View.GONE : View.VISIBLE);
        // pendingSessionId is reset to 0 once handed over, so later loads do not request it again.
        if (pendingSessionId != 0) {
            long requestedId = pendingSessionId;
            pendingSessionId = 0;
            sessionCallback.onSessionRequested(requestedId);
        }
    }

    @Override
    public void onPosterLoaded(PosterVo poster) {
        if (null != poster) {
            // coverImgUrl was stored by onItemPosterClick just before the poster request.
            poster.shareCoverImg = coverImgUrl;
            // The static WeChatShare app id is set from the poster before the dialog that shares
            // it is shown.
            WeChatShare.appId = poster.getAppId();
            shareDialog = ShareDialogFragment.newInstance();
            shareDialog.setPoster(poster);
            shareDialog.show(getFragmentManager(), "share");
        }
    }

    @Override
    public void onLiveUpdated(String url) {
        showToast(url);
        // Unlike onSessionsLoaded, this does not reset pendingSessionId, so the same id is
        // requested again on each call while it is non-zero.
        if (pendingSessionId != 0) {
            sessionCallback.onSessionRequested(pendingSessionId);
        }
    }

    @Override
    public void onSessionChanged(SessionVO session) {
        // Rows are matched by roomId; a session with stat 2 is removed, and any other stat
        // replaces the row at the same index.
        for (int i = 0; i < sessions.size(); i++) {
            SessionVO s = sessions.get(i);
            if (session.roomId == s.roomId) {
                sessions.remove(i);
                if (session.stat != 2) {
                    sessions.add(i, session);
                    // Adapter positions are one past the list index, so list index i is adapter
                    // item i + 1.
                    sessionAdapter.updateItem(i + 1);
                } else {
                    sessionAdapter.removeItem(i + 1);
                }
            }
        }
    }

    @Override
    public void onRoomStatusChanged(long roomId, String status) {
    }

    @Override
    public void onItemClick(final View view, final Object item, int position) {
        // Permission is requested on every tap, and the subscription is kept in disposables so it
        // ends with the fragment.
        Disposable d1 = PermissionRequester.requestPermissions((FragmentActivity) activity, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    // Only SessionVO items open a room; other item types are ignored after
                    // permission is granted.
                    if (!(item instanceof SessionVO)) {
                        return;
                    }
                    final SessionVO hotLiveType = (SessionVO) item;
                    AnalyticsTracker.trackLiveClick(hotLiveType.roomId, hotLiveType.liveRoomId, hotLiveType.stat);
                    // A session with stat 0 whose currentAnchor is false shows a notice and does
                    // not open the room.
                    if (false == hotLiveType.currentAnchor && 0 == hotLiveType.stat) {
                        AlertDialogHelper.showDialog(getFragmentManager(), "温馨提示",
                                getResources().getString(R.string.notice_not_currentAnchor), "", "我知道了", null, null);
                        return;
                    }
                    Intent intent = new Intent(activity, LiveRoomActivity.class);
                    intent.putExtra("roomId", hotLiveType.roomId);
                    intent.putExtra("state", hotLiveType.stat);
                    intent.putExtra("detail", hotLiveType);
                    // Request code 1000 is matched in onActivityResult to refetch the session.
                    startActivityForResult(intent, 1000);
                } else {
                    // If either permission is refused, a dialog offers a button that opens the
                    // settings page.
                    AlertDialogHelper.showDialog(getFragmentManager(), "温馨提示",
                            getResources().getString(R.string.setting_voice_camera_permission), "取消", "设置", null, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SettingsNavigator.navigateToSettings(activity, getResources().getString(R.string.setting_voice_camera_permission));
                                }
                            });
                }
            }
        });
        disposables.add(d1);
    }

    /**
     * Runs once per tick. Stats 0, 10 and 99 count startCountdown down, stat 1 adds 1000 ms to
     * liveTime, stat 3 counts endCountdown down, and other stats are left unchanged. For example,
     * startCountdown 3 shows 2, then 1, then 0 over three ticks. On the tick that finds 1, a
     * refetch is scheduled, and the next tick shows the zero text.
     */
    public final void updateCountdowns(List<SessionVO> items) {
        for (int i = 0; i < items.size(); i++) {
            SessionVO session = items.get(i);
            int state = (int) session.stat;
            if (state == 0 || state == 10 || state == 99) {
                if (session.startCountdown == 1) {
                    // Ticks arrive on the main thread, so this Handler posts the refetch there,
                    // 2000 ms later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            presenter.getSingleSession(LiveAccountManager.getInstance().getStoreId(), LiveAccountManager.getInstance().getPrivilegeType(), session.roomId);
                        }
                    }, 2000);
                }
                if (session.startCountdown != 0) {
                    session.startCountdown--;
                    session.setCountDownDes(CountdownFormatter.format(session.startCountdown) + getResources().getString(R.string.time_des_suffix2));
                } else {
                    session.setCountDownDes(getResources().getString(R.string.time_zero_text_short));
                }
                updateItemCountdown(i, session.startCountdown);
            } else if (state == 1) {
                session.liveTime += 1000L;
                // liveTime is in milliseconds and shown in seconds, so 61000 becomes 61 seconds
                // for CountdownFormatter.
                session.setCountDownDes(CountdownFormatter.format(session.liveTime / 1000L));
                updateItemCountdown(i, session.liveTime / 1000L);
            } else if (state == 3) {
                if (session.endCountdown == 1) {
                    // The end countdown refetches at once on the tick that finds 1, without the
                    // two-second delay used for the start countdown.
                    presenter.getSingleSession(LiveAccountManager.getInstance().getStoreId(), LiveAccountManager.getInstance().getPrivilegeType(), session.roomId);
                }
                if (session.endCountdown != 0) {
                    session.endCountdown--;
                    session.setCountDownDes(CountdownFormatter.format(session.endCountdown)
                            + getResources().getString(R.string.time_des_suffix));
                } else {
                    session.setCountDownDes(getResources().getString(R.string.time_zero_text_long));
                }
                updateItemCountdown(i, session.endCountdown);
            }
        }
    }

    public final void updateItemCountdown(int position, long countdown) {
        // Every call refreshes adapter item position + 1 with the "updateTime" payload, whatever
        // the countdown value.
        if (countdown % 60 == 0) {
            sessionAdapter.refreshItemAt(position + 1, "updateTime");
        } else {
            sessionAdapter.refreshItemAt(position + 1, "updateTime");
        }
    }

    public void reloadFirstPage() {
        // A request is skipped when the activity is gone or finishing or the fragment is detached,
        // and also when no presenter is attached.
        if (null == activity || activity.isFinishing()
                || isDetached()) {
            return;
        }
        pageIndex = 1;
        if (null != presenter) {
            presenter.getSessionList(LiveAccountManager.getInstance().getStoreId(), LiveAccountManager.getInstance().getPrivilegeType(), 1, pageIndex);
        }
    }

    @Override
    public void onDeleteResult(DeleteLiveResultVo data, long roomId) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is ignored before the codes are checked.
        if (null == data) {
            return;
        }
        if (requestCode == 1000 && resultCode == 1000) {
            // -1 stands for no updateSession_id extra, so no refetch is made.
            long session_id = data.getLongExtra("updateSession_id", -1);
            if (session_id != -1) {
                presenter.getSingleSession(LiveAccountManager.getInstance().getStoreId(), LiveAccountManager.getInstance().getPrivilegeType(), session_id);
            }
        }
    }

    @Override
    public void onItemPosterClick(SessionVO session, int position) {
        // The cover URL must be stored before the poster request, because onPosterLoaded reads it
        // when the poster arrives.
        coverImgUrl = session.coverImgUrl;
        presenter.getPoster(LiveAccountManager.getInstance().getStoreId(), session.roomId, 1);
    }

    public void setPendingSessionId(long pendingSessionId) {
        // The id is handed to sessionCallback by onSessionsLoaded once the first page requested
        // here has loaded.
        this.pendingSessionId = pendingSessionId;
        pageIndex = 1;
        presenter.getSessionList(LiveAccountManager.getInstance().getStoreId(), LiveAccountManager.getInstance().getPrivilegeType(), 1, pageIndex);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the composite stops the ticker and any pending permission subscription; later
        // adds to a disposed CompositeDisposable are disposed at once.
        disposables.dispose();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews3();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Posts the empty-list flag only while the tab is visible, and false when it is hidden.
        if (isVisibleToUser) {
            TabEventBus.getInstance().post(totalCount == 0);
        } else {
            TabEventBus.getInstance().post(false);
        }
    }
}
