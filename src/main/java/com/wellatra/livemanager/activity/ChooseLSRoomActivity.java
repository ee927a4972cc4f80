/*
 * Shows live rooms page by page in a pull-to-refresh list and, through startLiveSession, opens
 * CreateLiveSessionActivity for a result with the room, anchor and store ids. The pull listeners
 * set pageIndex and ask the presenter for that page, and showRoomList or showLoadError read the
 * same pageIndex to decide whether to replace or append rows and whether to roll back. When the
 * session screen returns RESULT_OK, its data is passed on to this activity's caller and this
 * screen closes.
 */
package com.wellatra.livemanager.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.livebase.base.activity.MvpBaseActivity;
import com.wellatra.livebase.http.model.PagedResponse;
import com.wellatra.livemanager.R;
import com.wellatra.livemanager.network.contract.ChooseLSRoomContract$Presenter;
import com.wellatra.livemanager.network.presenter.ChooseLSRoomPresenter;
import com.wellatra.livemanager.response.LiveRoomResp;
import com.wellatra.livestreamingsdk.player.activity.CreateLiveSessionActivity;

import unnamed.ActivityNavigator;
import unnamed.ChooseLSRoomView;
import unnamed.ColorDividerDecoration;
import unnamed.DensityUtils;
import unnamed.LiveRoomAdapter;
import unnamed.RecyclerViewBuilder;

@PresenterInject(ChooseLSRoomPresenter.class)
public class ChooseLSRoomActivity extends MvpBaseActivity<ChooseLSRoomContract$Presenter> implements ChooseLSRoomView, LiveRoomAdapter.OnItemClickListener {


    public PullRecyclerView roomList;
    public LiveRoomAdapter roomAdapter = null;

    /**
     * 1-based page shared by the pull listeners and the result callbacks: onRefresh resets it to
     * 1, onLoadMore advances it before requesting, and showLoadError steps it back after a failed
     * load-more.
     */
    public int pageIndex = 1;
    public int pageSize = 10;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_ls_room);
        mNaviBarHelper.setStyle(this.getResources().getColor(R.color.colorPrimary), Color.WHITE, false);
        mNaviBarHelper.setTitle("选择直播间");
        mNaviBarHelper.setLeftDrawable(R.drawable.icon_close);
        roomList = findViewById(R.id.prv_ls_rooms);
        roomAdapter = new LiveRoomAdapter();
        roomAdapter.setOnItemClickListener(this);
        RecyclerViewBuilder recyclerBuilder = RecyclerViewBuilder.from(this)
                .attach(roomList, new ColorDividerDecoration(0, DensityUtils.dpToPx(this, 10), 0, 0, 0));

        recyclerBuilder.setAdapter(roomAdapter);
        recyclerBuilder.setRefreshListener(new PullRecyclerView.OnPullListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                presenter.loadRoomPage(pageIndex, pageSize);
            }

            @Override
            public void onLoadMore() {
                pageIndex += 1;
                presenter.loadRoomPage(pageIndex, pageSize);
            }
        });
        recyclerBuilder.build();
    }

    @Override
    public void showRoomList(PagedResponse<LiveRoomResp> resp) {
        // Page 1 is a refresh response, so the old rows are cleared before the new ones are added;
        // later pages only append.
        if (pageIndex == 1) {
            roomList.refreshComplete();
            roomAdapter.clear();
        }
        roomAdapter.addAll(resp.getPageList());

        // Ends load-more once the pages requested cover the total: page 3 of size 10 gives 30, so
        // a total of 25 or 30 stops paging, while 31 keeps it open.
        if (pageIndex * pageSize >= resp.getTotalCount()) {
            roomList.loadMoreComplete(true);
        } else {
            roomList.loadMoreComplete(false);
        }
    }

    @Override
    public void showLoadError(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }

        if (pageIndex == 1) {
            roomList.refreshComplete();
        }
        // Rolls a failed load-more back so the next pull asks for the same page again: a failure
        // on page 3 leaves 2, and the next onLoadMore requests 3.
        if (pageIndex > 1) {
            pageIndex = pageIndex - 1;
        }
        roomList.loadMoreComplete(false);
    }


    @Override
    public void startLiveSession(LiveRoomResp roomResp) {

        // A missing room or store id becomes -1, and the anchor id comes from the "anchor_id"
        // intent extra, or -1 when that extra is absent.
        long roomId = roomResp.getRoomId() != null ? roomResp.getRoomId() : -1;
        long anchorId = getIntent().hasExtra("anchor_id") ?
                getIntent().getLongExtra("anchor_id", 0) : -1;
        long storeId = roomResp.getStoreId() != null ? roomResp.getStoreId() : -1;

        // Request code 103 is the value onActivityResult checks for.
        ActivityNavigator.startForResult(this, CreateLiveSessionActivity.class, roomId, anchorId,
                storeId, 103);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
            // Forwards the session screen's result data unchanged to whoever started this
            // activity.
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

}
