/*
 * A bottom-sheet dialog fragment that lists a live session's goods and lets the host do several
 * things: mark one item as being explained, show or hide single items or all of them, edit an
 * item's recommendation reason, delete items, and open a picker to add goods. User actions go to
 * the presenter through markGoods, editRecommendReason, deleteGoods and loadExplainGoods. Results
 * come back through onGoodsLoaded, onGoodsMarked, onGoodsActionResult and onGoodsDeleted, which
 * update goodsList, the adapter and the ExplainGoodsListener. The fields currentGoods,
 * previousGoods, selectedGoods and recommendReason carry context from an action to its result
 * callback. session is only read in onViewCreated, so the presenter callbacks depend on the view
 * having been created first.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.livestreamingsdk.R$color;
import com.wellatra.livestreamingsdk.R$id;
import com.wellatra.livestreamingsdk.R$layout;
import com.wellatra.livestreamingsdk.R$string;
import com.wellatra.livestreamingsdk.R$style;
import com.wellatra.livestreamingsdk.goods.activity.GoodsListActivity;
import com.wellatra.livestreamingsdk.home.vo.SessionVO;
import com.wellatra.livestreamingsdk.player.contract.LiveRoomGoodsContract$Presenter;
import com.wellatra.livestreamingsdk.player.presenter.LiveRoomGoodsPresenter;
import com.wellatra.livestreamingsdk.player.vo.ExplainGoodsData;
import com.wellatra.livestreamingsdk.player.vo.GoodsVo;
import com.wellatra.livestreamingsdk.player.vo.MarkGoodsResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 讲解商品列表
 */
@PresenterInject(LiveRoomGoodsPresenter.class)
public class ExplainGoodsDialog extends BasePresenterFragment<LiveRoomGoodsContract$Presenter> implements View.OnClickListener,GoodsExplainAdapter.GoodsOperationListener,ExplainGoodsView, EditTitleDialog2.OnConfirmListener {

    public TextView titleView;//标题
    public TextView addGoodsButton;//添加商品
    public TextView allHideButton;//全部隐藏
    public ImageView emptyView;
    public PullRecyclerView recyclerView;
    public SessionVO session;
    public ExplainGoodsListener explainGoodsListener;
    /**
     * Item whose recommendation reason is being edited; onRecommendClick sets it, and onConfirm
     * and onGoodsActionResult read it.
     */
    public GoodsVo selectedGoods;
    public GoodsExplainAdapter goodsAdapter;
    /**
     * Replaced by the presenter's result list on each non-empty load, so local reordering lasts
     * only until the next load.
     */
    public List<GoodsVo> goodsList = new ArrayList<>();
    /**
     * Keeps the submitted text so the success callback can write it into selectedGoods without a
     * reload.
     */
    public String recommendReason = "";//推荐理由
    /**
     * After a load this is the first item with stat 2, or null; onItemClick sets it to the clicked
     * item, and onGoodsMarked dereferences it.
     */
    public GoodsVo currentGoods = null;//当前选中的商品
    /**
     * Set only when a click moves the mark from one item to a different one, so onGoodsMarked can
     * demote that item locally.
     */
    public GoodsVo previousGoods = null;//上次选中的商品

    /**
     * Null until the first load; the same value is passed unchanged as the target state of the
     * all-goods request.
     */
    public Integer allShowState = null;//全部商品展示状态 0展示 1隐藏

    public EditTitleDialog2 remarkDialog;//编辑商品推荐理由

    /**
     * The session travels in the arguments under "liveData" and is read back in onViewCreated.
     */
    public static ExplainGoodsDialog newInstance(SessionVO session) {
        ExplainGoodsDialog goodsDialog = new ExplainGoodsDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("liveData", session);
        goodsDialog.setArguments(bundle);
        return goodsDialog;
    }

    @Override
    public void onGoodsMarked(MarkGoodsResult result) {
        // Only the previous item still at stat 2 is demoted to 3, so after the click at most these
        // two items have changed locally.
        if (previousGoods!=null){
            if (previousGoods.stat==2){
                previousGoods.stat = 3;
            }
        }
        // Case 1 or 3 starts the explanation; case 2 ends it. Example: A(2) then a click on B(1)
        // gives previousGoods A; A becomes 3, B becomes 2, B is removed, the rest are sorted and B
        // is inserted at index 0.
        switch (currentGoods.stat) {
            case 1:
            case 3:
                currentGoods.stat = 2;
                goodsList.remove(currentGoods);
                Collections.sort(goodsList);//重新排序
                goodsList.add(0, currentGoods);
                explainGoodsListener.onItemTopped(currentGoods);
                break;
            // Ending an explanation leaves the item in the list and re-sorts it with the others;
            // the listener gets onListChanged instead of onItemTopped.
            case 2:
                currentGoods.stat = 3;
                Collections.sort(goodsList);//重新排序
                explainGoodsListener.onListChanged();
                break;

        }
        // The adapter shows the local result at once, and the reload that follows replaces it with
        // the server's list.
        goodsAdapter.setGoods(goodsList);
        //刷新讲解商品列表
        presenter.loadExplainGoods(UserSettings.getInstance().getLoginTime(),session.roomId);
    }


    @Override
    public void onConfirm(String newRemarkName) {
        // The false first argument distinguishes this edit from the show/hide calls, which pass
        // true.
        recommendReason = newRemarkName;
        presenter.editRecommendReason(false,UserSettings.getInstance().getLoginTime(),session.roomId,selectedGoods.goodsId,selectedGoods.toolId,newRemarkName,null);
    }

    @Override
    public int getLayoutId() {
        return R$layout.ls_dialog_explain_goods;
    }

    @Override
    public void onGoodsLoaded(ExplainGoodsData goodsData) {
        // A null result returns before refreshComplete, so the refresh indicator is not stopped.
        if (goodsData == null)
            return;
        allShowState = goodsData.allShow;
        // allShow 0 labels the button as show-all and 1 as hide-all; any other value leaves the
        // current label.
        if (goodsData.allShow == 0)
            allHideButton.setText("全部展示");
        else if (1 == goodsData.allShow) {
            allHideButton.setText("全部隐藏");
        }
        recyclerView.refreshComplete();
        // Cleared before scanning so that it reflects only the new data.
        currentGoods = null;
        titleView.setText("直播商品 " + goodsData.totalCount);
        explainGoodsListener.onTotalCountChanged(goodsData.totalCount);
        // Null or empty results keep the previous goodsList unless totalCount is 0, which clears
        // it below.
        if (goodsData.results != null && goodsData.results.size() > 0){
            goodsList = goodsData.results;
            //遍历一次,寻找当前选中的商品
            for (GoodsVo tmp:goodsList) {
                if (tmp.stat == 2) {
                    currentGoods = tmp;
                    break;
                }
            }
            // The explained item is pinned at index 0 and the remaining items keep the natural
            // order of GoodsVo.
            if (currentGoods != null){
                //置顶当前选中商品
                goodsList.remove(currentGoods);
                Collections.sort(goodsList);//重新排序
                goodsList.add(0, currentGoods);
                explainGoodsListener.onItemTopped(currentGoods);
            }else{
                Collections.sort(goodsList);
                explainGoodsListener.onListChanged();
            }
        }
        // totalCount decides emptiness even if results were non-empty, and clears both the list
        // and the mark.
        if (goodsData.totalCount == 0){
            //本列表没有商品的情况下,置空当前选中的商品
            goodsList.clear();
            currentGoods = null;
        }
        goodsAdapter.setGoods(goodsList);
        // The empty image follows the adapter's item count after setGoods.
        emptyView.setVisibility(goodsAdapter.getItemCount() > 0? View.GONE: View.VISIBLE);
    }

    @Override
    public void onGoodsActionResult(boolean isMark, Boolean success, Integer state, boolean isAllGoods) {
        // A null or false success shows nothing and leaves the list unchanged.
        if (success!=null && success){
            if (isMark){
                presenter.loadExplainGoods(UserSettings.getInstance().getLoginTime(),session.roomId);
                // state 1 reports hiding; any other state, including null, reports showing.
                if (state!=null && state == 1){
                    if (isAllGoods){
                        ToastUtils.makeText(context, "全部商品在直播间隐藏成功", Toast.LENGTH_SHORT).show();
                    }else{
                        ToastUtils.makeText(context, "隐藏成功", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    if (isAllGoods){
                        ToastUtils.makeText(context, "全部商品在直播间展示成功", Toast.LENGTH_SHORT).show();
                    }else{
                        ToastUtils.makeText(context, "展示成功", Toast.LENGTH_SHORT).show();
                    }
                }
            }else{
                ToastUtils.makeText(context, "推荐理由编辑成功！", Toast.LENGTH_SHORT).show();
                // The edited reason is applied to the one row without refetching the list.
                selectedGoods.setRecommendReason(recommendReason);
                goodsAdapter.refreshGoods(selectedGoods);
            }
        }
    }

    public void setExplainGoodsListener(ExplainGoodsListener explainGoodsListener) {
        // Only the first listener is kept; later calls are ignored.
        if (this.explainGoodsListener == null)
            this.explainGoodsListener = explainGoodsListener;
    }

    @Override
    public void onGoodsDeleted(Boolean showTips) {
        // The toast and list refresh happen only when showTips is true.
        if (showTips) {
            ToastUtils.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
            recyclerView.refresh();
        }
    }

    /**
     * 显示编辑推荐理由Dialog
     */
    public final void showRecommendReasonDialog(String currentRemark) {
        KeyboardUtils.showKeyboard((Activity) context);
        remarkDialog = EditTitleDialog2.newInstance("编辑推荐理由", currentRemark, getResources().getString(R$string.content_recommend_reason) , true);
        // Confirming the dialog calls onConfirm on this fragment.
        remarkDialog.setCallback(this);
        remarkDialog.show(getFragmentManager(), "changeTitle");
        KeyboardUtils.showKeyboard((Activity) context);
    }

    @Override
    public void onDeleteClick(GoodsVo goods, int pos) {
        // deleteGoods runs only from the confirm button, and it uses goods.id, not goodsId.
        DialogHelper2.showDialog(getFragmentManager(), "温馨提示", "是否移除当前直播商品？", "我再想想", "移除商品",
                null, view -> presenter.deleteGoods(UserSettings.getInstance().getLoginTime(),session.roomId, goods.id, goods.toolId));
    }

    @Override
    public void onRecommendClick(GoodsVo goods, int pos) {
        // Stored so that onConfirm knows which item the new reason belongs to.
        this.selectedGoods = goods;
        showRecommendReasonDialog(goods.getRecommendReason());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Back-press cancellation is turned off, while the next lines still let a touch outside
        // dismiss the dialog.
        setCancelable(false);
        Window window = getDialog().getWindow();
        window.getAttributes().windowAnimations = R$style.dialogBottomWindowAnim;
        getDialog().setCanceledOnTouchOutside(true);

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The window takes 80% of the screen height, for example 1600 px on a 2000 px screen,
        // anchored at the bottom at full width.
        params.height = (int) (DensityUtils.getScreenHeight(context) * 0.8);
        params.gravity = Gravity.BOTTOM;
        // A transparent window background lets the layout's own background show.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setAttributes(params);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1000; the request code matches startActivityForResult in onClick.
        if (requestCode == 1000 && resultCode == 1000) {
            //重新拉取一下讲解商品列表
            currentGoods = null;
            presenter.loadExplainGoods(UserSettings.getInstance().getLoginTime(),session.roomId);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R$id.btnAddGoods) {
            Intent intent = new Intent(context, GoodsListActivity.class);
            intent.putExtra("room_id", session.roomId);
            intent.putExtra("liveroom_id", session.liveRoomId);
            //把列表中已经添加过的商品传递给直播商品列表
            intent.putExtra("added_goods", new Gson().toJson(goodsList));
            startActivityForResult(intent, 1000);
        } else if (v.getId() == R$id.btnAllHide) {
            // With no items in the adapter the all-goods toggle only shows a prompt and sends
            // nothing.
            if (goodsAdapter.getItemCount() <= 0 && getActivity() != null) {
                ToastUtils.makeText(getActivity(), "请先添加直播商品", Toast.LENGTH_SHORT).show();
                return;
            }
            DialogHelper2.showDialog(getFragmentManager(), "温馨提示",
                    allShowState == 0 ? "全部展示后，所有直播商品将会在直播间展示，是否确定全部展示"
                            : "商品全部隐藏后，直播间将无商品展示，是否确定全部隐藏",
                    "取消", "确定", null, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The analytics event name depends on allShowState at confirm time,
                            // not at the moment the dialog opened.
                            if (allShowState == 0) {
                                LiveAnalytics.trackElement("goods_all_show", null, session.stat);
                            }else{
                                LiveAnalytics.trackElement("goods_all_hidden", null, session.stat);
                            }
                            // The true flag with null goodsId, toolId and reason makes this a
                            // request for all goods, whose result arrives with isAllGoods.
                            presenter.editRecommendReason(true,UserSettings.getInstance().getLoginTime(),session.roomId, null, null, null,allShowState);
                        }
                    });
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = view.findViewById(R$id.title);
        addGoodsButton = view.findViewById(R$id.btnAddGoods);
        allHideButton = view.findViewById(R$id.btnAllHide);
        emptyView = view.findViewById(R$id.emptyBg);
        recyclerView = view.findViewById(R$id.rvGoods);
        addGoodsButton.setOnClickListener(this);
        allHideButton.setOnClickListener(this);
        // session is first available here, so actions that read session.roomId depend on the view
        // having been created.
        session = (SessionVO) getArguments().getSerializable("liveData");
        goodsAdapter = new GoodsExplainAdapter(context);
        // The adapter calls back into this fragment for delete, recommend, show and item clicks.
        goodsAdapter.setListener(this);
        RecyclerViewBuilder builder = RecyclerViewBuilder.with(getActivity()).withDecoration(recyclerView
                , new SpaceItemDecoration(getResources().getColor(R$color.color_2A2933), 1, 0
                        , DensityUtils.dpToPx(context, 15), 1));
        builder.adapter(goodsAdapter);
        // Refresh is on and load-more is off, so the whole list comes from one loadExplainGoods
        // call.
        builder.setRefreshable(true);
        builder.setLoadMoreEnabled(false);
        builder.setEmptyText("");
        // The a() callback reloads the list from the presenter; b() is left empty.
        builder.setListener(new PullRecyclerView.d() {
            @Override
            public void a() {
                presenter.loadExplainGoods(UserSettings.getInstance().getLoginTime(),session.roomId);
            }

            @Override
            public void b() {
            }
        });
        builder.build();
    }

    @Override
    public void onShowClick(GoodsVo goods, int pos) {
        // An item at stat 2 cannot change visibility; only an information dialog is shown.
        if (goods.stat == 2){
            DialogHelper2.showDialog(getFragmentManager(), "温馨提示", "商品讲解中，请先结束讲解再隐藏商品", "", "我知道了", null, null);
        }else{
            Integer state = null;
            // The request state is the inverse of showToClient: 0 sends 1 and 1 sends 0; any other
            // value sends a null state.
            if (goods.getShowToClient() == 0) {
                state = 1;
                LiveAnalytics.trackElement("goods_one_hidden",goods.goodsId + "",session.stat);
            } else if(goods.getShowToClient() == 1) {
                state = 0;
                LiveAnalytics.trackElement("goods_one_show",goods.goodsId + "",session.stat);
            }
            presenter.editRecommendReason(true,UserSettings.getInstance().getLoginTime(),session.roomId,goods.goodsId,goods.toolId,null,state);
        }
    }

    @Override
    public void onItemClick(GoodsVo goods, int pos) {
        // Clicking the already-marked item gives no previousGoods, so onGoodsMarked demotes
        // nothing.
        if (currentGoods != null && !currentGoods.equals(goods)){
            previousGoods = currentGoods;
        }else{
            previousGoods = null;
        }
        currentGoods = goods;
        // Clicking an item at stat 2 sends markType 3 (end); any other stat sends 2 (start).
        int markType = goods.stat == 2? 3: 2;
        presenter.markGoods(UserSettings.getInstance().getLoginTime(),session.roomId, goods.id, goods.goodsId, markType, goods.toolId);
    }

    /**
     * Tells the host when an item is pinned to the top, when the order changes without a pin, and
     * when the total count changes.
     */
    public interface ExplainGoodsListener{
        void onItemTopped(GoodsVo topVo);
        void onListChanged();
        void onTotalCountChanged(int totalCount);
    }

}
