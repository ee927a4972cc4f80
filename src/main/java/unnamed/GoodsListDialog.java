/*
 * Bottom dialog fragment that lists a live session's chosen goods through a GoodsSelectAdapter.
 * The host supplies the goods, the count, the store id and a removal listener through setters. On
 * each resume the adapter is refilled from goods and the empty image or the list is shown. The add
 * button opens GoodsListActivity for a result, passing the current selection as JSON together with
 * the store id, and then dismisses the dialog. onStart makes the window full width, 80% of the
 * screen height, pinned to the bottom, with a transparent background.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.wellatra.common.widget.refresh.PullRecyclerView;
import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.base.BaseApplication;
import com.wellatra.livestreamingsdk.goods.activity.GoodsListActivity;
import com.wellatra.livestreamingsdk.goods.resp.GoodsResp;

import com.wellatra.livecore.player.vo.GoodsVo;

import java.util.List;

/**
 * 直播商品Dialog
 */
public class GoodsListDialog extends BasePresenterFragment {

    public PullRecyclerView goodsRecyclerView;
    public ImageView emptyImage;
    public TextView goodsCountTitle;
    public TextView addGoodsButton;
    /**
     * Created with the fragment, so setSelectionListener can be called before any view exists.
     */
    public GoodsSelectAdapter selection = new GoodsSelectAdapter();
    /**
     * Stays -1 unless setAssociationStoreId is called; it is passed on as
     * "room_association_store_id".
     */
    public long associationStoreId = -1;
    public List<GoodsResp> goods;
    public int goodsCount;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_goods_list;
    }

    public final void initViews(View view) {
        selection.setActivity(getActivity());
        goodsCountTitle = view.findViewById(R.id.tv_goods_count_title);
        addGoodsButton = view.findViewById(R.id.tv_add_goods);
        addGoodsButton.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), GoodsListActivity.class);
            // "chose_goods" is added only when the list is non-empty; Gson serializes a copy of
            // the adapter's goods.
            if (selection.getItemCount() > 0) {
                intent.putExtra("chose_goods", new Gson().toJson(selection.copyGoods()));
            }
            intent.putExtra("room_association_store_id", associationStoreId);
            // Started through the activity with request code 1024, so the result is delivered to
            // the activity rather than to this fragment, which closes right after.
            getActivity().startActivityForResult(intent, 1024);
            dismiss();
        });
        emptyImage = view.findViewById(R.id.iv_goods_empty);
        goodsRecyclerView = view.findViewById(R.id.prv_goods);
        PullRefreshHelper
                .create(getActivity())
                .bindWithDecoration(goodsRecyclerView,
                        new ColorDividerItemDecoration(BaseApplication.getInstance().getResources().getColor(R.color.color_2A2933),
                                2,
                                0,
                                0,
                                0
                        ))
                .setAdapter(selection);
        // Refresh and load-more are both turned off, so the list only shows the goods handed in.
        goodsRecyclerView.setPullRefreshEnabled(false);
        goodsRecyclerView.setLoadingMoreEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != selection) {
            // Clearing before adding replaces the list each time the dialog resumes instead of
            // appending duplicates.
            selection.clearGoods();
            selection.addGoods(goods);
            updateEmptyState();
        }
        // Sets the title here as well, because a setGoodsCount call made before the views existed
        // only stored the number.
        goodsCountTitle.setText("直播商品 " + goodsCount);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.setCancelable(false);
        Window window = getDialog().getWindow();
        // The animation style is set on the attributes object that setAttributes applies below.
        window.getAttributes().windowAnimations = R.style.dialogBottomWindowAnim;
        getDialog().setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams layoutParam = window.getAttributes();
        layoutParam.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height is 80% of the screen height, truncated; for example, a 2000 px screen gives
        // 1600 px.
        layoutParam.height = (int) (DensityUtils.getScreenHeight(context) * 0.8);
        layoutParam.gravity = Gravity.BOTTOM;
        // A ColorDrawable with color 0 is fully transparent, so only the layout's own background
        // shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setAttributes(layoutParam);
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    public void setAssociationStoreId(long associationStoreId) {
        this.associationStoreId = associationStoreId;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
        // The title view exists only after initViews, so before that the count is just stored.
        if (null != goodsCountTitle)
            goodsCountTitle.setText("直播商品 " + goodsCount);
    }

    public void setSelectionListener(GoodsSelectAdapter.OnGoodsRemovedListener listener) {
        if (null != selection)
            selection.setListener(listener);
    }

    public void setGoods(List<GoodsResp> goods) {
        this.goods = goods;
    }

    public void updateEmptyState() {
        if (selection.getItemCount() > 0) {
            emptyImage.setVisibility(View.GONE);
            goodsRecyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyImage.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the list's layout space while the empty image
            // shows.
            goodsRecyclerView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The callbacks of a session's goods list (OptionDialog's goods panel): the list was loaded,
     * how many goods it holds, a goods was taken off the session, a goods is being explained.
     */
    public interface GoodsListListener {
        void onListRefreshed();

        void onTotalCountChanged(int count);

        void onGoodsDeleted();

        void onGoodsPinnedTop(GoodsVo goodsVo);
    }
}
