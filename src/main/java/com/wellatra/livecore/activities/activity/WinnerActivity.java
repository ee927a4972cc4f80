/*
 * onCreate reads the room and activity ids, binds the list with pull-to-refresh off and load-more
 * on, and asks the presenter for page 1. The presenter answers through showWinnerList or
 * showWinnerListError. pageIndex holds the last page shown, and load-more always asks for the page
 * after it, so pages follow one another only as results come back.
 */
package com.wellatra.livecore.activities.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.livebase.base.activity.MvpBaseActivity;
import com.wellatra.livecore.R;
import com.wellatra.livecore.activities.contract.WinnerContract;
import com.wellatra.livecore.activities.presenter.WinnerPresenter;
import com.wellatra.livecore.activities.vo.WinnerListVo;
import com.wellatra.livecore.activities.vo.WinnerVo;

import java.util.ArrayList;
import java.util.List;

import unnamed.RecyclerViewBuilder;
import unnamed.WinnerView;

/**
 * 中奖名单: the winners of one activity of a live room (WinnerListAdapter opens it from a pull-new
 * campaign's name), page by page through WinnerPresenter: the first page on opening, the next one
 * when the list is scrolled to its end. A row shows the winner's nickname, the prize and whether
 * the receiver's address is filled in.
 */
@PresenterInject(WinnerPresenter.class)
public class WinnerActivity extends MvpBaseActivity<WinnerContract.Presenter> implements WinnerView {

    public static final int PAGE_SIZE = 20;

    public long roomId;
    public long activityId;
    /**
     * pageIndex is updated only by a successful result; after an error it keeps its value, so the
     * next load-more asks for the same page again.
     */
    public int pageIndex = 1;
    public PullRecyclerView winnerRecycler;
    public TextView emptyText;
    public WinnerAdapter adapter = new WinnerAdapter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lc_activity_winner);
        mNaviBarHelper.setTitle("中奖名单");
        // Missing extras default to -1 and are passed unchanged to the presenter.
        activityId = getIntent().getLongExtra("live_room_activityId", -1);
        roomId = getIntent().getLongExtra("live_room_id", -1);
        winnerRecycler = findViewById(R.id.prv_winner);
        emptyText = findViewById(R.id.tv_winner_empty);
        RecyclerViewBuilder.with(this)
                .bind(winnerRecycler, false)
                .adapter(adapter);
        winnerRecycler.setPullRefreshEnabled(false);
        winnerRecycler.setLoadingMoreEnabled(true);
        winnerRecycler.setLoadingListener(new PullRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                // Example: once page 2 has been shown, pageIndex is 2 and this requests page 3
                // with 20 rows.
                presenter.queryWinnerListMore(roomId, activityId, pageIndex + 1, PAGE_SIZE);
            }
        });
        presenter.queryWinnerList(roomId, activityId, 1, PAGE_SIZE);
    }

    @Override
    public void showWinnerList(WinnerListVo vo) {
        List<WinnerVo> results = vo == null || vo.results == null ? new ArrayList<WinnerVo>() : vo.results;
        // A null response, or one whose pageNum is below 1, counts as page 1, so it clears the
        // rows shown so far.
        pageIndex = vo == null || vo.pageNum < 1 ? 1 : vo.pageNum;
        // Page 1 replaces the list while later pages append to it, so a repeated first query never
        // duplicates rows.
        if (pageIndex == 1) {
            adapter.winners.clear();
        }
        adapter.winners.addAll(results);
        adapter.notifyDataSetChanged();
        // The flag is true when no further page is expected, which includes a null response.
        winnerRecycler.loadMoreComplete(vo == null || !vo.hasNext);
        // The empty text depends on the whole accumulated list, not on this page alone.
        emptyText.setVisibility(adapter.winners.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showWinnerListError(int pageIndex) {
        // The loading footer is ended here too, so a failed load-more does not stay spinning; page
        // 1 and later pages get different messages.
        winnerRecycler.loadMoreComplete();
        showToast(pageIndex == 1 ? "中奖名单加载失败" : "更多中奖名单加载失败");
    }

    /** The winners' rows: nickname, prize, and the receiver's address once it is filled in (status 1). */
    public static class WinnerAdapter extends RecyclerView.Adapter<WinnerAdapter.Holder> {
        public final List<WinnerVo> winners = new ArrayList<>();

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.lc_item_winner, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            WinnerVo vo = winners.get(position);
            holder.name.setText(vo.nickname);
            holder.prize.setText(vo.prizeName);
            // Comparing with the literal first keeps a null status from throwing; any status other
            // than "1" shows the not-filled-in text.
            holder.address.setText("1".equals(vo.status)
                    ? vo.username + " " + vo.phone + " " + vo.address : "收货信息未填写");
        }

        @Override
        public int getItemCount() {
            return winners.size();
        }

        public static class Holder extends RecyclerView.ViewHolder {
            public final TextView name;
            public final TextView prize;
            public final TextView address;

            public Holder(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.tv_winner_name);
                prize = itemView.findViewById(R.id.tv_prize_name);
                address = itemView.findViewById(R.id.tv_winner_address);
            }
        }
    }
}
