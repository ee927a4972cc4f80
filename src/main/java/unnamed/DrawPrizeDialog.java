/*
 * Bottom-sheet dialog fragment that lists DrawPrizeVo items for a room page by page, and lets the
 * user add, edit, push or delete them. newInstance writes its arguments, and onViewCreated reads
 * them before initViews wires the adapter and the pull-to-refresh list and requests page 1. Each
 * query asks the presenter for pages of 10. Results arrive through the view callbacks showPrizes,
 * onLoadFailed, onDeleteResult and onUpdateResult, which all share pageIndex.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.livebase.base.widget.PullRecyclerViewLive;
import com.wellatra.livecore.R;
import com.wellatra.livecore.activities.activity.CreateLuckDrawActivity;
import com.wellatra.livecore.activities.contract.DrawPrizeContract;
import com.wellatra.livecore.activities.presenter.DrawPrizePresenter;
import com.wellatra.livecore.activities.vo.DrawPrizeListVo;
import com.wellatra.livecore.activities.vo.DrawPrizeVo;

@PresenterInject(DrawPrizePresenter.class)
public class DrawPrizeDialog extends BasePresenterFragment<DrawPrizeContract.Presenter> implements DrawPrizeView, View.OnClickListener {

    public TextView addButton;
    public PullRecyclerViewLive listView;
    /**
     * Number of the last requested page, starting at 1. Refresh, delete and update reset it to 1,
     * load-more advances it before asking, and onLoadFailed steps it back.
     */
    public int pageIndex = 1;
    public long roomId;
    public DrawPrizeAdapter adapter;
    /**
     * Optional outer listener. Only its onDelete is called here, with null, after a successful
     * delete.
     */
    public DrawPrizeAdapter.OnPrizeActionListener listener;
    public int prizeType;
    public long liveRoomId;
    public String liveCode;

    /**
     * The ids travel as boxed Longs in the arguments Bundle, so they outlive fragment re-creation.
     * onViewCreated reads them with getLong and falls back to -1 when one is absent.
     */
    public static DrawPrizeDialog newInstance(long roomId, String liveCode, long liveRoomId) {
        DrawPrizeDialog drawPrizeDialog = new DrawPrizeDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("roomId", roomId);
        bundle.putSerializable("liveCode", liveCode);
        bundle.putSerializable("liveRoomId", liveRoomId);
        drawPrizeDialog.setArguments(bundle);
        return drawPrizeDialog;
    }

    /**
     * Undoes the increment made by onLoadMore, so the next load-more asks for the same page again.
     * A failed request for page 3 leaves pageIndex at 2, and the next load-more retries 3. It
     * never drops below 1.
     */
    @Override
    public void onLoadFailed(int reason) {
        if (pageIndex > 1) {
            pageIndex--;
        } else {
            pageIndex = 1;
        }
        listView.refreshComplete();
    }

    @Override
    public int getLayoutId() {
        return R.layout.lc_dialog_draw_prize;
    }

    /**
     * On success the list restarts from page 1 so removed items disappear, and then the outer
     * listener is told. A failure changes nothing.
     */
    @Override
    public void onDeleteResult(Boolean isSuccess) {
        if (isSuccess) {
            pageIndex = 1;
            presenter.queryDrawPrizesPage(roomId, pageIndex, 10);
            if (listener != null) {
                listener.onDelete(null);
            }
        }
    }

    @Override
    public void onUpdateResult(Boolean isSuccess) {
        if (isSuccess) {
            pageIndex = 1;
            presenter.queryDrawPrizesPage(roomId, pageIndex, 10);
        }
    }

    public final void initViews(View view) {
        addButton = view.findViewById(R.id.tv_add_acitivity);
        listView = view.findViewById(R.id.prv_cj_list);
        addButton.setOnClickListener(this);
        // prizeType is read here once. A later setType hands the new type to the adapter.
        adapter = new DrawPrizeAdapter(prizeType);
        adapter.setOnPrizeActionListener(new DrawPrizeAdapter.OnPrizeActionListener() {
            @Override
            public void onDelete(DrawPrizeVo lotteryInfo) {
                // Deletion waits for the confirm button, which calls presenter.queryDrawPrizes
                // with the room, the item's activityId and the live code.
                DialogHelper2.show(getChildFragmentManager(),
                        "温馨提示", "删除后无法恢复，是否确定删除？", "取消", "确定", null, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.queryDrawPrizes(roomId, lotteryInfo.activityId, liveCode);
                            }
                        });
            }

            @Override
            public void onPush(DrawPrizeVo lotteryInfo) {
                DialogHelper2.show(getChildFragmentManager(),
                        "温馨提示", "是否确定推送？" + lotteryInfo.prizeName, "取消", "确定", null, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.exportDrawPrizes(roomId, lotteryInfo.activityId, liveCode);
                            }
                        });
            }

            @Override
            public void onEdit(DrawPrizeVo lotteryInfo, int position) {
                // Launches the same activity as the add button, plus the item's activityId;
                // position is not used. Because getActivity() starts it, the result goes to the
                // host activity's onActivityResult and not to this fragment's.
                Intent intent = new Intent(context, CreateLuckDrawActivity.class);
                intent.putExtra("room_id", roomId);
                intent.putExtra("live_room_id", liveRoomId);
                intent.putExtra("activityId", lotteryInfo.activityId);
                getActivity().startActivityForResult(intent, 1345);
            }
        });
        //设置adapter
        RecyclerViewBuilder builder = RecyclerViewBuilder.with(getActivity())
                .bind(listView, false);
        builder.setAdapter(adapter);
        builder.setLoadMoreEnabled(true);
        builder.setEmptyLayout(R.layout.lc_empty_hd);
        //设置下拉刷新和上拉加载
        builder.setOnRefreshListener(new PullRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                presenter.queryDrawPrizesPage(roomId, pageIndex, 10);
            }

            @Override
            public void onLoadMore() {
                pageIndex++;
                presenter.queryDrawPrizesPage(roomId, pageIndex, 10);
            }
        });
        presenter.queryDrawPrizesPage(roomId, pageIndex, 10);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_add_acitivity) {
            Intent intent = new Intent(context, CreateLuckDrawActivity.class);
            intent.putExtra("room_id", roomId);
            intent.putExtra("live_room_id", liveRoomId);
            getActivity().startActivityForResult(intent, 1345);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        setCancelable(false);
        Window dialogWindow = getDialog().getWindow();
        // Nothing edited on lp applies until setAttributes at the end. The window ends up
        // bottom-aligned, full width and 80 percent of the screen tall, so a 2000-pixel screen
        // gives 1600 pixels.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.windowAnimations = R.style.dialogBottomWindowAnim;
        getDialog().setCanceledOnTouchOutside(true);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = (int) (DensityUtils.getScreenHeight(context) * 0.8);
        lp.gravity = Gravity.BOTTOM;
        // Color 0 is fully transparent, so only the layout's own background shows.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        roomId = getArguments().getLong("roomId", -1l);
        liveCode = getArguments().getString("liveCode");
        liveRoomId = getArguments().getLong("liveRoomId", -1l);
        initViews(view);
    }

    /**
     * Reloads from page 1 only while the dialog is visible. Calls made while it is hidden are
     * dropped, not queued.
     */
    public void refresh() {
        if (isVisible()) {
            pageIndex = 1;
            presenter.queryDrawPrizesPage(roomId, pageIndex, 10);
        }
    }

    public void setListener(DrawPrizeAdapter.OnPrizeActionListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the type for a later initViews. If the adapter already exists, it also pushes the type
     * there and redraws every row.
     */
    public void setType(int type) {
        this.prizeType = type;
        if (adapter != null) {
            adapter.type = type;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showPrizes(DrawPrizeListVo result) {
        // A null result only stops the refresh spinner and keeps the current items.
        if (result == null) {
            listView.refreshComplete();
            return;
        }
        // Page 1 replaces the list and later pages append, so a refresh never duplicates rows.
        if (result.getPageNum() == 1) {
            listView.refreshComplete();
            adapter.clear();
        }
        adapter.addItems(result.getResults());

        // Load-more switches off once the adapter holds at least the reported total. With a total
        // of 23 and pages of 10, the third page brings the count to 23 and passes true.
        if (adapter.getItemCount() >= result.getTotalCount()) {
            //加载完成
            listView.loadMoreComplete(true);
        } else {
            listView.loadMoreComplete(false);
        }
    }
}
