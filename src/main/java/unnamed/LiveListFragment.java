/*
 * Shows the store's live sessions in a pull-to-refresh list and sends item, poster and delete taps
 * to the presenter, which answers through the LiveListView callbacks. The page field drives
 * paging: the first load and a refresh reset it to 1, and load-more increments it. Every list
 * request sends the store id, the privilege type, the constant 2 and page. The sessions list is
 * the same instance the adapter holds, so removals edit it in place and then notify the adapter.
 * liveListCallback is static and set in newInstance, so every instance uses the callback given to
 * the most recent call.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.wellatra.livestreamingsdk.player.activity.LiveFinishActivity;
import com.wellatra.livestreamingsdk.player.vo.PosterVo;
import com.wellatra.livestreamingsdk.widget.LSLoadingMoreFooter;

import java.util.ArrayList;

@PresenterInject(LiveListPresenter.class)
public class LiveListFragment  extends BaseMvpFragment2<LiveListContract$Presenter> implements  BaseRecyclerAdapter2.ItemClickListener, SessionListAdapter.OnPosterClickListener, LiveListView, SessionListAdapter.OnDeleteClickListener {

    /**
     * Read whenever roomId is nonzero, so newInstance must have set it before reloadForRoom is
     * used.
     */
    public static LiveListCallback liveListCallback;

    public ArrayList<SessionVO> sessions;

    public SessionListAdapter adapter;

    /**
     * Passed to adapter.loadPage with each result. It must therefore still hold the requested page
     * when the answer arrives.
     */
    public int page=1;

    /**
     * Zero means no room is being tracked. While it is nonzero, the next list result (which
     * clears it) and every request failure report this room to liveListCallback.
     */
    public long roomId;

    public ShareDialogFragment shareDialog;

    public ImageView emptyView;

    /**
     * Cover of the last session whose poster was tapped. onPosterLoaded copies it into the poster,
     * so if a second tap comes before the first poster arrives, the newer cover is used.
     */
    public String coverImgUrl;

    public PullRecyclerView recyclerView;

    //页面仍可用时从第一页重新加载
    public void refreshSessions() {
        Activity activity = this.activity;
        // A refresh that arrives while the screen is finishing or detached sends no request. A
        // null presenter is also skipped here, unlike in the other request paths.
        if (activity != null && !activity.isFinishing() && !isDetached()) {
            page = 1;
            if (presenter != null) {
                presenter.getSessionList(LiveAccountManager.getInstance().getStoreId(), LiveAccountManager.getInstance().getPrivilegeType(), 2, page);
            }
        }
    }

    //初始化页面
    public void initView() {
        sessions = new ArrayList<>();
        emptyView=(ImageView) findView(R.id.ivEmpty);
        emptyView.setImageResource(R.drawable.bg_no_live);
        recyclerView = (PullRecyclerView) findView(R.id.plv);
        // The adapter receives the very list held in sessions, which is why the empty check and
        // the removals can read and edit sessions directly.
        adapter =new SessionListAdapter(activity,sessions);
        ColorDividerItemDecoration itemDecoration=new ColorDividerItemDecoration(getResources().getColor(R.color.transparent), DensityUtils.dp2px(activity,10),0,0);
        PullRefreshHelper refreshHelper = PullRefreshHelper.with((getActivity()))
                .attach(recyclerView, itemDecoration);
        refreshHelper.setAdapter(adapter);

        refreshHelper.setEmptyViewEnabled(false);
        refreshHelper.setEmptyText("");
        //下拉刷新和上拉加载的回调
        refreshHelper.setLoadingListener(new PullRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page=1;
                presenter.getSessionList(LiveAccountManager.getInstance().getStoreId(),LiveAccountManager.getInstance().getPrivilegeType(),2,page);
            }

            @Override
            public void onLoadMore() {
                // page is advanced before the request, so loadPage later receives the page that
                // was asked for. Example: after page 2 loads, a load-more requests page 3.
                page++;
                presenter.getSessionList(LiveAccountManager.getInstance().getStoreId(),LiveAccountManager.getInstance().getPrivilegeType(),2,page);
            }
        });
        page=1;
        // The first load runs here, and initView is called from onViewCreated, so the presenter
        // must already be injected by then.
        presenter.getSessionList(LiveAccountManager.getInstance().getStoreId(),LiveAccountManager.getInstance().getPrivilegeType(),2,page);
        //点击事件分发，在onItemClick中再次分发
        adapter.setClickListener(this);
        adapter.setOnPosterClickListener(this);
        adapter.setOnDeleteClickListener(this);
        //设置刷新头部，加载脚步的进度条样式
        ArrowRefreshHeader header = new ArrowRefreshHeader(activity);
        TextView textView = (TextView) header.findViewById(R.id.refresh_status_textview);
        textView.setTextColor(Color.WHITE);
        recyclerView.setRefreshHeader(header);
        LSLoadingMoreFooter loadingMoreFooter = new LSLoadingMoreFooter(activity);
        recyclerView.setFootView(loadingMoreFooter);
        // Clears any refresh state left over on the list before the first result arrives.
        recyclerView.refreshComplete();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ls_session_list;
    }

    public static LiveListFragment newInstance(String param1, LiveListCallback liveListCallback) {

        LiveListFragment fragment = new LiveListFragment();
        // Assigns the shared static field, not a field of this fragment.
        LiveListFragment.liveListCallback = liveListCallback;
        Bundle args = new Bundle();
        args.putString("key_searche", param1);
        fragment.setArguments(args);
        return fragment;
    }

    //刷新某个直播间的状态
    public void reloadForRoom(long roomId){
        // Marks the room, so the next list result, or any failure, reports it to liveListCallback.
        this.roomId=roomId;
        page=1;
        presenter.getSessionList(LiveAccountManager.getInstance().getStoreId(),LiveAccountManager.getInstance().getPrivilegeType(),2,page);
    }

    /**
     * 直播保存后查看直播回调
     */
    @Override
    public void onPosterClick(SessionVO session, int position) {
        coverImgUrl = session.coverImgUrl;
        presenter.getPoster(LiveAccountManager.getInstance().getStoreId(), session.roomId, 1l);
    }

    /**
     * 直播列表点击回调
     */
    @Override
    public void onItemClick(View itemView, Object model, int position) {
        if(model instanceof SessionVO) {
            SessionVO session=(SessionVO)model;
            AnalyticsTracker.trackLiveClick( session.roomId,session.liveRoomId,session.stat);
            // The tap logs analytics first, then asks for a fresh copy of the session.
            // onSingleSessionLoaded decides what to show.
            presenter.getSingleSession(LiveAccountManager.getInstance().getStoreId(), LiveAccountManager.getInstance().getPrivilegeType(), ((SessionVO) model).roomId);
        }
    }

    @Override
    public void onSingleSessionLoaded(SessionVO s) {
        // Stat 4 removes the row and shows a toast. Any other stat opens LiveFinishActivity with
        // the session under "updateSession_id" and risk_stop set to false.
        boolean removable=s.stat==4;//已删除的直播间
        if (removable) {
            removeSessionByRoomId(s.roomId);
            showToast("直播已删除");
        } else {
            Intent intent = new Intent(activity, LiveFinishActivity.class);
            intent.putExtra("updateSession_id", s);
            intent.putExtra("risk_stop",false);
            startActivity(intent);
        }
    }


    /**
     * 分发获取直播间列表回调
     */
    @Override
    public void onSessionListLoaded(SessionDataVo result) {
        // A totalCount of 0 clears the list through loadPage(0, page, null). Nonempty results load
        // the page. Null or empty results with a nonzero total only end the refresh. Example: a
        // load-more past the end, with totalCount 25 and no results, just stops loading.
        if (0 ==result.totalCount) {
            adapter.loadPage(0, page, null);
        } else if (null != result.getResults()&&result.getResults().size() != 0) {
            adapter.loadPage(result.getTotalCount(), page, result.getResults());
        } else {
            recyclerView.refreshComplete();
        }
        // Checked after loadPage, relying on the adapter having updated the shared sessions list.
        emptyView.setVisibility(sessions.size()>0? View.GONE: View.VISIBLE);

        //通知外部当前直播间已刷新
        if(0!=roomId) {
            liveListCallback.onRoomRefreshed(roomId);
            // Cleared after reporting, so one reload is reported here only once.
            roomId = 0;
        }
    }

    /**
     * 获取并拼接海报图片
     */
    @Override
    public void onPosterLoaded(PosterVo poster) {
        if (poster != null) {
            poster.shareCoverImg = coverImgUrl;
            // The app id is written to a static field before the dialog is built, so the share
            // uses this poster's id.
            WeChatShare.appId = poster.getAppId();
            shareDialog = ShareDialogFragment.newInstance();
            shareDialog.setPoster(poster);
            shareDialog.show(getFragmentManager(), "share");
        }
    }

    /**
     * 删除直播回调
     */
    @Override
    public void onSessionDeleted(DeleteLiveResultVo data, long roomId) {
        if(data.flag) {
            // Only a true flag removes the row. Otherwise the list is left unchanged.
            removeSessionByRoomId(roomId);
        }
    }

    /**
     * 提示消息并移除对应直播间
     */
    @Override
    public void onSessionRemoved(long roomId, String msg) {
        showToast(msg);
        removeSessionByRoomId(roomId);
    }


    /**
     * 删除直播间操作
     */
    @Override
    public void onDeleteClick(SessionVO model, int position) {
        AlertDialogHelper.show(getFragmentManager(), "温馨提示",
                "确定删除吗?删除后将无法恢复",
                "我再想想", "删除直播", null, v -> {
                    // The lambda reads model.roomId when the button fires, using the session that
                    // was tapped.
                    presenter.fetchSession(LiveAccountManager.getInstance().getStoreId(), model.roomId);
                });
    }


    public void removeSessionByRoomId(long roomId){
        for(int i=0;i<sessions.size();i++){
            if(roomId==sessions.get(i).roomId){
                sessions.remove(i);
                // The adapter position passed is one more than the list index. For example, the
                // first session, at index 0, is notified as position 1.
                adapter.notifyRemoved(i+1);
            }
        }
    }

    /**
     * 请求失败时提示消息
     */
    @Override
    public void onRequestFailed(String msg) {
        showToast(msg);

        //通知外部当前直播间
        if(0!=roomId) {
            // roomId is not cleared here, so a later list result reports the same room again.
            liveListCallback.onRoomRefreshed(roomId);
        }
    }

    /**
     * 从直播结束页返回后刷新对应直播间
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only when both the request code and the result code are 1000 and data is present.
        // A missing id defaults to -1 and is ignored.
        if (null != data && requestCode == 1000 && resultCode == 1000) {
            long roomid = data.getLongExtra("updateSession_id", -1l);
            if (roomid!=-1) {
                presenter.getSingleSession(LiveAccountManager.getInstance().getStoreId(), LiveAccountManager.getInstance().getPrivilegeType(), roomid);
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView needs the inflated layout for findView, so it runs only after the view exists.
        initView();
    }
}
