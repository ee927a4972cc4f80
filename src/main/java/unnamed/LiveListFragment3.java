/*
 * Shows a pull-to-refresh list of live sessions and passes user actions on them to an injected
 * LiveListPresenter. initView2 builds the list and requests the first page; results return through
 * SessionListView callbacks such as onSessionsLoaded, onDeleteResult and onLoadError. The page
 * field is shared state: refresh, onHostReady and reloadSession reset it to 1, load-more raises it
 * before each request, and the adapter receives it with each result. A static LiveMainFragment2
 * callback is handed a pending session id when a load finishes or fails.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.base.widget.dialog.vo.ShareVO;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.livebase.base.vo.FluxVo;
import com.wellatra.livebase.base.vo.PosterVo;
import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.home.contract.LiveListContract$Presenter;
import com.wellatra.livestreamingsdk.home.presenter.LiveListPresenter;
import com.wellatra.livestreamingsdk.home.vo.DeleteLiveResultVo;
import com.wellatra.livestreamingsdk.home.vo.SessionDataVo;
import com.wellatra.livestreamingsdk.home.vo.SessionVO;
import com.wellatra.livestreamingsdk.player.activity.LiveFinishActivity;

import java.util.ArrayList;
import java.util.List;

@PresenterInject(LiveListPresenter.class)
public class LiveListFragment3 extends BasePresenterFragment2<LiveListContract$Presenter>
        implements ClickHost.ClickListener, SessionAdapter.ItemEventListener, SessionListView,
        SessionAdapter.ActionListener {
    public PullRecyclerView recyclerView;
    public SessionAdapter adapter;
    public ArrayList<SessionVO> sessions;
    public ImageView emptyView;
    /**
     * Static, so every instance shares the host set by the latest newInstance call; it must be set
     * before onSessionsLoaded or onLoadError runs with a pending id.
     */
    public static LiveMainFragment2 callback;
    public int page = 1;
    /**
     * Zero means nothing is pending; reloadSession sets it and onSessionsLoaded clears it after
     * passing it to the callback.
     */
    public long pendingSessionId;
    public ShareDialog shareDialog;
    /**
     * Stores the search string in the arguments under "key_search" and replaces the shared static
     * callback.
     */
    public static LiveListFragment3 newInstance(String search, LiveMainFragment2 fragment) {
        LiveListFragment3 fragment1 = new LiveListFragment3();
        callback = fragment;
        Bundle bundle = new Bundle();
        bundle.putString("key_search", search);
        fragment1.setArguments(bundle);
        return fragment1;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView2();
    }
    public void initView2() {
        // The same list is passed to SessionAdapter; removeSession edits it and the empty view
        // reads its size.
        sessions = new ArrayList<>();
        emptyView = (ImageView) findView(R.id.ivEmpty);
        emptyView.setImageResource(R.drawable.bg_no_live);
        recyclerView = (PullRecyclerView) findView(R.id.plv);
        adapter = new SessionAdapter(activity, sessions);
        RecyclerViewBuilder builder = RecyclerViewBuilder.with(getActivity())
                .bind(recyclerView, new ColorDividerDecoration(getResources().getColor(R.color.transparent), DensityUtils.dp2px(activity, 10), 0, 0));
        builder.setAdapter(adapter);
        builder.setLoadMoreEnabled(false);
        String key_search = "";
        builder.setEmptyText(key_search);
        builder.setLoadingListener(new PullRecyclerView.RefreshListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request, so the first load-more after a refresh asks for
                // page 2.
                page++;
                presenter.loadSessionList(UserSettings.getInstance().getLoginTime(),
                        UserSettings.getInstance().getVersionCode(),
                        2,
                        page);
            }

            @Override
            public void onRefresh() {
                page = 1;
                presenter.loadSessionList(UserSettings.getInstance().getLoginTime(),
                        UserSettings.getInstance().getVersionCode(),
                        2,
                        page);
            }
        });
        // Requests the first page at once; the adapter listeners are attached after this call.
        page = 1;
        presenter.loadSessionList(UserSettings.getInstance().getLoginTime(),
                UserSettings.getInstance().getVersionCode(),
                2,
                page);
        adapter.setClickListener(this);
        adapter.setItemEventListener(this);
        adapter.setActionListener(this);

        recyclerView.refreshComplete();
    }

    @Override
    public void onFluxLoaded(FluxVo fluxVo) {

    }

    @Override
    public void onRoomDeleted(long roomId, String msg) {
        showToast(msg);
        removeSession(roomId);
    }

    @Override
    public void onSessionAction(SessionVO vo, int action) {
        presenter.loadPoster(UserSettings.getInstance().getLoginTime(), vo.roomId, 1L);
    }

    @Override
    public void onDeleteResult(DeleteLiveResultVo result, long roomId) {
        // A false flag leaves the list as it is.
        if (result.flag) {
            removeSession(roomId);
        }
    }

    @Override
    public void onSessionsLoaded(SessionDataVo sessionData) {
        // A total of 0 clears the adapter with null results; a nonzero total with an empty page
        // (for example one past the last page) only stops the refresh and leaves the adapter
        // unchanged; otherwise the total, page and results go to the adapter.
        if (sessionData.getTotalCount() != 0) {
            if (sessionData.getResults() == null || sessionData.getResults().size() == 0) {
                recyclerView.refreshComplete();
            } else {
                adapter.setData(sessionData.getTotalCount(), page, sessionData.getResults());
            }
        } else {
            adapter.setData(0, page, null);
        }
        // Visibility follows the shared sessions list, not the response.
        emptyView.setVisibility(sessions.size() > 0 ? View.GONE : View.VISIBLE);
        // The pending id is passed on once and then cleared, so later ordinary refreshes do not
        // notify the host again.
        if (pendingSessionId != 0) {
            callback.refreshLiveData(pendingSessionId);
            pendingSessionId = 0;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ls_session_list;
    }

    @Override
    public void onSessionUpdated(SessionVO vo, Boolean notify) {

    }

    @Override
    public void onSessionFlux(SessionVO session, FluxVo result) {

    }

    /**
     * Matches on roomId and checks the whole list, not just the first entry.
     */
    public void removeSession(long roomId) {
        for (int i = 0; i < sessions.size(); i++) {
            if (roomId == sessions.get(i).roomId) {
                sessions.remove(i);
                // The adapter position is one past the list index: removing sessions[0] notifies
                // position 1.
                adapter.notifyItemRemoved(i + 1);
            }
        }
    }

    @Override
    public void onHostReady() {
        // Skips the load when the fragment is detached or its activity is finishing, and again
        // when the presenter is not yet set.
        if (activity == null || activity.isFinishing() || isDetached()) return;
        page = 1;
        if (presenter != null)
            presenter.loadSessionList(UserSettings.getInstance().getLoginTime(),
                    UserSettings.getInstance().getVersionCode(),
                    2,
                    page);
    }

    public void reloadSession(long sessionId) {
        // Set before the request so that onSessionsLoaded can pass the id to the callback when
        // page 1 arrives.
        pendingSessionId = sessionId;
        page = 1;
        presenter.loadSessionList(UserSettings.getInstance().getLoginTime(),
                UserSettings.getInstance().getVersionCode(),
                2,
                page);
    }

    @Override
    public void onLoadError(String msg) {
        showToast(msg);
        // The id is passed on here but not cleared, so the next successful load passes it again.
        if (pendingSessionId != 0) {
            callback.refreshLiveData(pendingSessionId);
        }
    }

    @Override
    public void showShareDialog(PosterVo data) {
        if (null != data) {
            // The share app id is stored in static ShareConfig before the dialog is created.
            ShareConfig.appId = data.getAppId();
            shareDialog = ShareDialog.newInstance();
            shareDialog.setPoster(data);
            // The three options reach the dialog as a Gson JSON array in its arguments under
            // "shareJson", in the order they are added.
            List<ShareVO> vectorChildsList = new ArrayList<>();
            ShareVO wechatShare = new ShareVO("分享好友", R.drawable.ls_share_wechat);
            vectorChildsList.add(wechatShare);
            ShareVO wechatFriendShare = new ShareVO("分享朋友圈", R.drawable.ls_share_friend_circle);
            vectorChildsList.add(wechatFriendShare);
            ShareVO savePicShare = new ShareVO("保存海报", R.drawable.ls_share_picture);
            vectorChildsList.add(savePicShare);
            Bundle shareBundle = new Bundle();
            Gson s = new Gson();
            shareBundle.putString("shareJson", s.toJson(vectorChildsList));
            shareDialog.setArguments(shareBundle);
            shareDialog.show(getFragmentManager(), "share");
        }
    }

    @Override
    public void onItemClick(View child, Object data, int position) {
        if (data instanceof SessionVO) {
            SessionVO vo = (SessionVO) data;
            // The click is tracked with the room, live room and stat before the detail request.
            LiveAnalytics.trackLiveClick(vo.roomId, vo.liveRoomId, vo.stat);
            presenter.loadSessionDetail(vo.roomId);
        }
    }

    @Override
    public void onSessionClick(SessionVO vo) {
        // A stat of 4 only removes the row locally and shows a toast. Any other stat opens
        // LiveFinishActivity with the session and risk_stop set to false.
        if (vo.stat == 4) {
            removeSession(vo.roomId);
            showToast("直播已删除");
        } else {
            Intent intent = new Intent(activity, LiveFinishActivity.class);
            intent.putExtra("updateSession_id", vo);
            intent.putExtra("risk_stop", false);
            startActivity(intent);
        }
    }

    @Override
    public void onDeleteClick(SessionVO vo, int position) {
        if (UserSettings.getInstance().getVersionCode() == 4) {
            showToast("暂无操作权限");
            return;
        }
        // Confirming only calls fetchSingleSession; the row leaves the list only when a later
        // callback such as onDeleteResult or onRoomDeleted removes it.
        DialogHelper2.showConfirmDialog(getFragmentManager(), "温馨提示", "确定删除吗?删除后将无法恢复", "我再想想", "删除直播", null,
                v -> presenter.fetchSingleSession(UserSettings.getInstance().getLoginTime(), vo.roomId));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code and the result code must both be 1000 and data must be present; an
        // absent id reads as -1 and triggers no load.
        if (data != null && requestCode == 1000 && resultCode == 1000) {
            long id = data.getLongExtra("updateSession_id", -1);
            if (id != -1)
                presenter.loadFirstSessionInRoom(UserSettings.getInstance().getLoginTime(), UserSettings.getInstance().getVersionCode(), id);
        }
    }
}
