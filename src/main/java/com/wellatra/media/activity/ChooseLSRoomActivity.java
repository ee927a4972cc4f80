/*
 * Shows a paged list of live rooms and lets the user pick one to start a live session in. The pull
 * listener drives pageNum: a refresh resets it to 1, a load-more advances it, and a failed later
 * page rolls it back. Picking a room opens CreateLiveSessionActivity with the room, store and
 * anchor ids. When that screen returns RESULT_OK, its data is passed to this screen's caller and
 * this screen closes.
 */
package com.wellatra.media.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.wellatra.live.R;
import com.wellatra.livestreamingsdk.player.activity.CreateLiveSessionActivity;
import com.wellatra.media.base.model.PagedResponse;
import com.wellatra.media.base.mvp.PresenterInject;
import com.wellatra.media.base.mvp.activity.MvpBaseActivity;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.media.network.contract.ChooseLSRoomContract$Presenter;
import com.wellatra.media.network.presenter.ChooseLSRoomPresenter;
import com.wellatra.media.response.LiveRoomResp;

import unnamed.DensityUtil;
import unnamed.DividerDecoration;
import unnamed.ChooseLSRoomView;
import unnamed.RecyclerViewBuilder;
import unnamed.RoomAdapter;

@PresenterInject(ChooseLSRoomPresenter.class)
public class ChooseLSRoomActivity extends MvpBaseActivity<ChooseLSRoomContract$Presenter> implements ChooseLSRoomView,
        RoomAdapter.Callback {
    public PullRecyclerView recyclerView;
    public RoomAdapter roomAdapter;
    /**
     * Pages are numbered from 1; every request asks for 10 rooms.
     */
    public int pageNum = 1, pageSize = 10;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_ls_room);
        naviBar.setStyle(getResources().getColor(R.color.colorPrimary), Color.WHITE, false);
        naviBar.setTitle("选择直播间");
        naviBar.setLeftIcon(R.drawable.icon_close);
        recyclerView = (PullRecyclerView) findViewById(R.id.prv_ls_rooms);
        roomAdapter = new RoomAdapter();
        roomAdapter.setCallback(this);
        RecyclerViewBuilder builder = RecyclerViewBuilder.with(this)
                .attach(recyclerView, new DividerDecoration(Color.TRANSPARENT, DensityUtil.dp2px(this, 10), 0, 0, 0));
        builder.setAdapter(roomAdapter);
        builder.setOnPullListener(new PullRecyclerView.OnPullListener() {

                    @Override
                    public void onRefresh() {
                        pageNum = 1;
                        presenter.loadRoomList(pageNum, pageSize);
                    }

                    @Override
                    public void onLoadMore() {
                        // The page number is advanced before the request; onRoomListFailed steps
                        // it back if the request fails.
                        pageNum++;
                        presenter.loadRoomList(pageNum, pageSize);
                    }
                });
        // presenter.loadRoomList is called only from the pull listener, so this automatic refresh
        // is what loads the first page.
        builder.autoRefresh();
    }


    @Override
    public void onRoomListLoaded(PagedResponse<LiveRoomResp> responsePageResponse) {
        // Page 1 replaces the list, and any later page is appended to it.
        if (pageNum == 1) {
            recyclerView.refreshComplete();
            roomAdapter.clearData();
        }
        roomAdapter.addData(responsePageResponse.getPageList());
        // Loading stops once the pages requested so far cover the total. With a total of 25, page
        // 2 covers 20 rooms and more remain; page 3 covers 30 and no more are offered.
        if (pageNum * pageSize >= responsePageResponse.getTotalCount()) {
            recyclerView.loadMoreComplete(true);
        } else {
            recyclerView.loadMoreComplete(false);
        }
    }

    @Override
    public void onRoomSelected(LiveRoomResp liveRoomResp) {
        Intent intent = new Intent(this, CreateLiveSessionActivity.class);
        // Null ids are left out of the intent instead of being sent as 0.
        if (liveRoomResp.getRoomId() != null) {
            intent.putExtra("live_room_id", liveRoomResp.getRoomId().longValue());
        }
        if (getIntent().hasExtra("anchor_id")) {
            // The anchor id is forwarded only when this screen received one.
            intent.putExtra("anchor_id", getIntent().getLongExtra("anchor_id",0));
        }
        if (liveRoomResp.getStoreId() != null) {
            intent.putExtra("room_association_store_id", liveRoomResp.getStoreId().longValue());
        }
        startActivityForResult(intent, 103);
    }

    @Override
    public void onRoomListFailed(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
        if (pageNum == 1) {
            recyclerView.refreshComplete();
        }
        // The failed page is undone, so the next load-more asks for it again; for example, if page
        // 3 fails, pageNum returns to 2. Page 1 is never decremented.
        if (pageNum > 1) {
            pageNum--;
        }
        recyclerView.loadMoreComplete(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful session result closes this screen; a cancel returns the user to the
        // list.
        if (requestCode == 103 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
