/*
 * Bottom sheet dialog listing the goods chosen for a live room. The owner sets the store id, goods
 * list and count; onViewCreated wires the views, and each onResume rebuilds the adapter from
 * goodsList and refreshes the empty state and title. The add button hands the current selection to
 * GoodsListActivity and closes the dialog. The show-all button toggles one visibility value
 * written into every goods item. Delete and select callbacks are passed on to the adapter.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.wellatra.base.BaseApplication;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.goods.activity.GoodsListActivity;
import com.wellatra.livestreamingsdk.goods.resp.GoodsResp;

import java.util.List;

public class GoodsListDialog2 extends BaseDialogFragment2 {
    public TextView tvGoodsCountTitle;
    public TextView tvAddGoods;
    public TextView tvShowAll;
    public ImageView ivGoodsEmpty;
    public PullRecyclerView prvGoods;
    public GoodsSelectAdapter2 goodsAdapter = new GoodsSelectAdapter2();
    public long storeId = -1L;
    /**
     * Holds the last value written by updateShowToClient, 0 or 1; the show-all button reads it to
     * pick the next value.
     */
    public int allShownState = 0;
    public List<GoodsResp> goodsList;
    public int goodsCount;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_goods_list;
    }

    public final void initViews(View view) {
        goodsAdapter.setActivity(getActivity());
        tvGoodsCountTitle = view.findViewById(R.id.tv_goods_count_title);
        tvAddGoods = view.findViewById(R.id.tv_add_goods);
        tvShowAll = view.findViewById(R.id.tv_show_all);
        // startActivityForResult is called on the Activity, so the result for request code 1024
        // goes to the Activity, not this fragment. The dialog closes right after starting it.
        tvAddGoods.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), GoodsListActivity.class);
            // The selection is sent as JSON only when the adapter has items, so for an empty list
            // the receiving screen gets no chose_goods extra.
            if (goodsAdapter.getItemCount() > 0) {
                String json = new Gson().toJson(goodsAdapter.getGoods());
                intent.putExtra("chose_goods", json);
            }
            intent.putExtra("room_association_store_id", storeId);
            getActivity().startActivityForResult(intent, 1024);
            dismiss();
        });
        ivGoodsEmpty = view.findViewById(R.id.iv_goods_empty);
        prvGoods = view.findViewById(R.id.prv_goods);
        RecyclerViewBuilder.with(getActivity())
                .bind(prvGoods, new SpaceItemDecoration(BaseApplication.getInstance().getResources().getColor(R.color.color_2A2933), 2, 0, 0, 0))
                .setAdapter(goodsAdapter);
        prvGoods.setPullRefreshEnabled(false);
        prvGoods.setLoadingMoreEnabled(false);
        tvShowAll.setOnClickListener(v -> {
            // With no goods the button only shows a toast and the state stays unchanged.
            if (goodsAdapter.getItemCount() <= 0 && getActivity() != null) {
                ToastUtils.makeText(getActivity(), "请先添加直播商品", 0).show();
                return;
            }
            // Each press flips the value: from 0 it writes 1, from 1 it writes 0, and the label
            // switches to the other action.
            if (allShownState == 0) {// 全部隐藏
                updateShowToClient(1);
                tvShowAll.setText("全部展示");
                Analytics.trackEvent("live_create", "goods_all_hidden", null);
            } else {// 全部展示
                updateShowToClient(0);
                tvShowAll.setText("全部隐藏");
                Analytics.trackEvent("live_create", "goods_all_show", null);
            }
        });
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public void setGoodsList(List<GoodsResp> goodsList) {
        this.goodsList = goodsList;
    }

    public void setOnGoodsClickListener(GoodsSelectAdapter2.OnGoodsDeleteListener itemClickListener) {
        if (goodsAdapter != null) {
            goodsAdapter.setDeleteListener(itemClickListener);
        }
    }

    public void setOnGoodsActionListener(GoodsSelectAdapter2.OnGoodsSelectListener itemClickListener) {
        if (goodsAdapter != null) {
            goodsAdapter.setSelectListener(itemClickListener);
        }
    }

    public final void updateShowToClient(int allShown) {
        allShownState = allShown;
        // The state is stored even when goodsList is null, so the next press still flips
        // correctly; only the item updates and the redraw are skipped.
        if (goodsList != null) {
            for (GoodsResp goodsResp : goodsList) {
                goodsResp.setShowToClient(allShown);
            }
            goodsAdapter.notifyDataSetChanged();
        }
    }

    public void updateEmptyState() {
        if (goodsAdapter.getItemCount() > 0) {
            ivGoodsEmpty.setVisibility(View.GONE);
            prvGoods.setVisibility(View.VISIBLE);
        } else {
            ivGoodsEmpty.setVisibility(View.VISIBLE);
            // The list is made INVISIBLE rather than GONE, so it keeps its place in the layout.
            prvGoods.setVisibility(View.INVISIBLE);
        }
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
        // Before onViewCreated the title view is null, so only the count is kept; onResume later
        // writes it to the title.
        if (tvGoodsCountTitle != null) {
            tvGoodsCountTitle.setText("直播商品 " + goodsCount);
        }
    }

    public void addGoods(GoodsResp goods) {
        if (goodsAdapter != null) {
            goodsAdapter.updateGoods(goods);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (goodsAdapter != null) {
            // Clearing before adding keeps the adapter in step with goodsList on every resume
            // instead of appending duplicates.
            goodsAdapter.clearGoods();
            goodsAdapter.addGoods(goodsList);
            updateEmptyState();
        }
        tvGoodsCountTitle.setText("直播商品 " + goodsCount);
    }

    @Override
    public void onStart() {
        super.onStart();
        setCancelable(false);
        Window window = getDialog().getWindow();
        window.getAttributes().windowAnimations = R.style.dialogBottomWindowAnim;
        getDialog().setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is 80% of the screen: a 2000 px screen gives a 1600 px sheet, full width and
        // anchored to the bottom.
        params.height = (int) (ScreenUtils.getScreenHeight(context) * 0.8);
        params.gravity = Gravity.BOTTOM;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(params);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews(view);
    }
}
