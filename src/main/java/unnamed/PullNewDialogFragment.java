/*
 * Shows a bottom dialog listing pull-new activities for one room, and lets the user create, edit,
 * end, delete or add prizes to them through a presenter. onViewCreated reads roomId, liveRoomId
 * and liveCode from the arguments written by newInstance, then initViews wires the adapter and the
 * pull-to-refresh list and starts the first query. The presenter answers through onListLoaded,
 * onActivityChanged, onRefreshRequested and onCreateCheckResult, two of which re-run
 * queryPullNewTasks with the same three ids. Create, edit and prize screens are started from the
 * host activity, so their results reach the activity rather than this fragment.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.livebase.base.widget.PullRecyclerViewLive;
import com.wellatra.livecore.R;
import com.wellatra.livecore.activities.activity.AddNumberPrizeActivity;
import com.wellatra.livecore.activities.activity.CreatePullNewActivity;
import com.wellatra.livecore.activities.contract.PullNewContract;
import com.wellatra.livecore.activities.presenter.PullNewPresenter;
import com.wellatra.livecore.activities.vo.PullNewVo;

import java.util.List;

@PresenterInject(PullNewPresenter.class)
public class PullNewDialogFragment extends BasePresenterFragment<PullNewContract.Presenter> implements View.OnClickListener, PullNewView {
    /**
     * Filled in onViewCreated, where -1 marks an id missing from the arguments.
     */
    public long roomId;
    public long liveRoomId;
    public String liveCode;

    public TextView addButton;
    public PullRecyclerViewLive listView;
    public PullNewAdapter adapter;
    /**
     * Read when initViews builds the adapter, and later changes go through setListType.
     */
    public int listType;

    /**
     * Set from outside through setListener and separate from the listener the adapter gets in
     * initViews, so it is only told about changes, never about row clicks.
     */
    public PullNewAdapter.OnPullNewActionListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.lc_dialog_pull_new;
    }

    @Override
    public void onRefreshRequested(Boolean shouldRefresh) {
        presenter.queryPullNewTasks(roomId, liveCode, liveRoomId);
    }

    @Override
    public void onActivityChanged(Boolean baseTaskModel) {
        // A null or false value is ignored. On true, the list reloads and the outside listener
        // gets a null bean, so its onDelete must accept null.
        if (baseTaskModel != null && baseTaskModel) {
            presenter.queryPullNewTasks(roomId, liveCode, liveRoomId);
            if (listener != null) {
                listener.onDelete(null);
            }
        }
    }

    @Override
    public void onListLoaded(List<PullNewVo> list) {
        // Called after each finished query, this also ends the pull-to-refresh indicator.
        adapter.setData(list);
        listView.refreshComplete();
    }

    /**
     * Must run after the arguments are read, because the first query at the end uses roomId,
     * liveCode and liveRoomId.
     */
    public final void initViews(View view) {
        addButton = (TextView) view.findViewById(R.id.tv_add_acitivity);
        listView = (PullRecyclerViewLive) view.findViewById(R.id.prv_lx_list);
        addButton.setOnClickListener(this);

        adapter = new PullNewAdapter(listType);
        adapter.setOnPullNewActionListener(new PullNewAdapter.OnPullNewActionListener() {
            @Override
            public void onDelete(PullNewVo bean) {
                // Deletion waits for the user to confirm, and the confirm click passes bean.id to
                // queryPullNewCampaigns.
                DialogHelper2.show(getChildFragmentManager(), "温馨提示",
                        "确定删除活动?", "取消", "确定", null,
                        v -> presenter.queryPullNewCampaigns(roomId, bean.id));
            }

            @Override
            public void onEnd(PullNewVo bean) {
                // Ending likewise waits for confirmation, then sends bean.id and liveCode to
                // queryPullNewDetails.
                DialogHelper2.show(getChildFragmentManager(), "温馨提示",
                        "确定结束活动?结束后，观众无法继续完成本任务哦~",
                        "取消", "确定", null,
                        v -> presenter.queryPullNewDetails(roomId, bean.id, liveCode));
            }

            @Override
            public void onEdit(PullNewVo bean, int type) {
                // Editing passes activityId, which the create branch in onCreateCheckResult leaves
                // out, and both use request code 1348.
                Intent intent = new Intent(getActivity(), CreatePullNewActivity.class);
                intent.putExtra("room_id", roomId);
                intent.putExtra("live_room_id", liveRoomId);
                intent.putExtra("activityId", bean.id);
                intent.putExtra("live_room_code", liveCode);
                getActivity().startActivityForResult(intent, 1348);
            }

            @Override
            public void onAddPrize(PullNewVo bean) {
                Intent intent = new Intent(getActivity(), AddNumberPrizeActivity.class);
                intent.putExtra("room_id", roomId);
                intent.putExtra("live_room_id", liveRoomId);
                intent.putExtra("live_code", liveCode);
                // The whole bean travels as a JSON string under the key pull_new_vo.
                intent.putExtra("pull_new_vo", new Gson().toJson(bean));
                getActivity().startActivityForResult(intent, 2463);
            }
        });
        // Paging is off, so onLoadMore stays empty and each refresh reloads the whole list.
        final RecyclerViewBuilder builder = RecyclerViewBuilder.with(getActivity()).bind(listView, false);
        builder.setAdapter(adapter);
        builder.setRefreshEnabled(true);
        builder.setLoadMoreEnabled(false);
        builder.setEmptyLayout(R.layout.lc_empty_pull_new);
        builder.setOnRefreshListener(new PullRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.queryPullNewTasks(roomId, liveCode, liveRoomId);
            }

            @Override
            public void onLoadMore() {

            }
        });
        presenter.queryPullNewTasks(roomId, liveCode, liveRoomId);
    }

    /**
     * Lets outside code reload only while the dialog is shown, and the query is skipped otherwise.
     */
    public void refreshIfVisible() {
        if (isVisible()) {
            presenter.queryPullNewTasks(roomId, liveCode, liveRoomId);
        }
    }

    public void setListener(PullNewAdapter.OnPullNewActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreateCheckResult(Boolean showable) {
        // A true result opens the create screen without an activityId, and false shows a toast
        // that only one activity can run at a time.
        if (showable) {
            Intent intent = new Intent(context, CreatePullNewActivity.class);
            intent.putExtra("live_room_code", liveCode);
            intent.putExtra("room_id", roomId);
            intent.putExtra("live_room_id", liveRoomId);
            getActivity().startActivityForResult(intent, 1348);
        } else {
            ToastUtils.makeText(context, "同一时间只能有一个活动\n【阶梯任务】请至商户后台设置并查看", 0).show();
        }
    }

    public void setListType(int listType) {
        this.listType = listType;
        // Before initViews the adapter is null, so the value is only stored and then applied when
        // initViews creates the adapter.
        if (adapter != null) {
            adapter.setType(listType);
        }
    }

    @Override
    public void onClick(View v) {
        // Adding first asks the presenter whether creation is allowed, and the answer arrives in
        // onCreateCheckResult.
        if (v.getId() == R.id.tv_add_acitivity) {
            presenter.queryPullNewStatus(roomId);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.setCancelable(false);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.windowAnimations = R.style.dialogBottomWindowAnim;//加动画
        getDialog().setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp2 = window.getAttributes();
        lp2.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is 80% of DensityUtils.getScreenHeight(context); for example, 2000 becomes 1600.
        lp2.height = (int) (DensityUtils.getScreenHeight(context) * 0.8);
        // Full width, bottom gravity and a transparent background make the layout sit as a sheet
        // along the bottom edge of the screen.
        lp2.gravity = (Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(lp2);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() is dereferenced without a check, so the fragment needs arguments, as
        // newInstance supplies.
        roomId = getArguments().getLong("roomId", -1);
        liveRoomId = getArguments().getLong("liveRoomId", -1);
        liveCode = getArguments().getString("liveCode");
        initViews(view);
    }

    public static PullNewDialogFragment newInstance(long roomId, String liveCode, long liveRoomId) {
        PullNewDialogFragment fragment = new PullNewDialogFragment();
        Bundle bundle = new Bundle();
        // The values are stored as Serializable but read back with getLong and getString, which
        // works because the boxed Long and String types match those readers.
        bundle.putSerializable("roomId", roomId);
        bundle.putSerializable("liveCode", liveCode);
        bundle.putSerializable("liveRoomId", liveRoomId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
