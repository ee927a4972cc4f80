/*
 * Keeps a list of the session's goods and drives three presenter requests from it: load fetches
 * the list, mark explains or stops explaining one goods, and the remove button deletes one. Each
 * answer comes back through a view callback (explainGoods, markGoodsResult, showLoading). The two
 * callbacks that act on a single goods read pending and pendingExplain, which are set just before
 * the request is sent. After a delete, or a return from GoodsListActivity, the whole list is
 * fetched again rather than edited in place. Each change the room must show goes out through
 * ExplainListener when one is set.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellatra.base.mvp.v2.PresenterInject;
import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.goods.activity.GoodsListActivity;
import com.wellatra.livestreamingsdk.home.vo.SessionVO;
import com.wellatra.livestreamingsdk.player.contract.LiveRoomGoodsContract$Presenter;
import com.wellatra.livestreamingsdk.player.presenter.LiveRoomGoodsPresenter;
import com.wellatra.livestreamingsdk.player.vo.ExplainGoodsData;
import com.wellatra.livestreamingsdk.player.vo.GoodsVo;
import com.wellatra.livestreamingsdk.player.vo.MarkGoodsResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods of the live session: explain one (it shows in the room's goods box) or stop
 * explaining it, take one off the session, or add goods (GoodsListActivity). The room is told of
 * the explained goods and of the goods count.
 */
@PresenterInject(LiveRoomGoodsPresenter.class)
public class ExplainDialogFragment extends BasePresenterFragment<LiveRoomGoodsContract$Presenter> implements ExplainGoodsView {
    /**
     * Request code for GoodsListActivity. onActivityResult reloads on this code whatever the
     * result code is, so a cancelled pick also refetches the list.
     */
    public static final int REQUEST_ADD_GOODS = 1030;

    public interface ExplainListener {
        void showGoods(GoodsVo goods);

        void hideGoodBox();

        void updateGoodsCount(int count);

        void onLinkGoods();

        void onDeleteGoods();
    }

    public SessionVO session;
    public ExplainListener listener;
    /**
     * Backing list of the adapter, read by position. explainGoods replaces its whole content,
     * while markGoodsResult edits each item's stat in place.
     */
    public final List<GoodsVo> goods = new ArrayList<>();
    /**
     * The goods of the most recent mark or delete request. A second click before the first answer
     * overwrites it, so the answer is applied to the goods clicked last.
     */
    public GoodsVo pending;
    /**
     * Direction of the last mark request, true to explain. markGoodsResult turns it into stat 1 or
     * 0.
     */
    public boolean pendingExplain;
    public RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    public TextView countView;

    /**
     * session must be set here before the view is created, because load and every request read
     * session.roomId.
     */
    public static ExplainDialogFragment newInstance(SessionVO session) {
        ExplainDialogFragment dialog = new ExplainDialogFragment();
        dialog.session = session;
        return dialog;
    }

    public void setListener(ExplainListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ls_dialog_explain_goods;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        countView = v.findViewById(R.id.tvGoodsCount);
        v.findViewById(R.id.tvAddGoods).setOnClickListener(view -> {
            if (listener != null) {
                listener.onLinkGoods();
            }
            Intent intent = new Intent(getActivity(), GoodsListActivity.class);
            intent.putExtra("room_id", session.roomId);
            intent.putExtra("liveroom_id", session.liveRoomId);
            // Started from the fragment so the result reaches this fragment's onActivityResult.
            startActivityForResult(intent, REQUEST_ADD_GOODS);
        });
        RecyclerView list = v.findViewById(R.id.rvExplainGoods);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ls_item_explain_goods, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                GoodsVo g = goods.get(position);
                View item = holder.itemView;
                ((TextView) item.findViewById(R.id.goodsName)).setText(g.title);
                ((TextView) item.findViewById(R.id.goodsPrice)).setText(PriceSpanFormatter.formatPriceOrRange(item.getContext(), g.salePrice, g.maxSalePrice));
                ((TextView) item.findViewById(R.id.goodStock)).setText("库存 " + g.stockNum + " · 已售 " + g.saleNum);
                ImageLoader3.ImageLoaderBuilder builder = ImageLoader3.with(item.getContext());
                builder.load(g.coverUrl);
                builder.into((ImageView) item.findViewById(R.id.goodImg));
                TextView explain = item.findViewById(R.id.btnExplain);
                // stat 1 marks the goods being explained, so the button offers the opposite
                // action.
                explain.setText(g.stat == 1 ? "取消讲解" : "讲解");
                // Toggle: an explained goods sends explain false, and any other goods sends true.
                explain.setOnClickListener(view -> mark(g, g.stat != 1));
                item.findViewById(R.id.btnRemove).setOnClickListener(view -> {
                    // Remembered so showLoading knows whether the deleted goods was the explained
                    // one.
                    pending = g;
                    presenter.deleteGoods(LiveAccountManager.getInstance().getAccountId(), session.roomId, g.id, g.toolId);
                });
            }

            @Override
            public int getItemCount() {
                return goods.size();
            }
        };
        list.setAdapter(adapter);
        // Runs after adapter and countView are assigned, since explainGoods uses both.
        load();
    }

    public final void load() {
        presenter.loadExplainGoods(LiveAccountManager.getInstance().getAccountId(), session.roomId);
    }

    public final void mark(GoodsVo g, boolean explain) {
        pending = g;
        pendingExplain = explain;
        // The explain flag goes to the backend as 1 or 0.
        presenter.markGoods(LiveAccountManager.getInstance().getAccountId(), session.roomId, g.id, g.goodsId, explain ? 1 : 0, g.toolId);
    }

    @Override
    public void explainGoods(ExplainGoodsData data) {
        goods.clear();
        // Null results leave the list empty, so the count shows 0.
        if (data.results != null) {
            goods.addAll(data.results);
        }
        adapter.notifyDataSetChanged();
        countView.setText("直播商品 " + goods.size());
        if (listener != null) {
            listener.updateGoodsCount(goods.size());
        }
    }

    @Override
    public void markGoodsResult(MarkGoodsResult result) {
        // A failed mark, or an answer with no pending goods, leaves every stat as it was.
        if (!result.markResult || pending == null) {
            return;
        }
        // Every goods is cleared first so at most one stays explained. With A at stat 1,
        // explaining B sets A to 0 and B to 1, then calls showGoods(B).
        for (GoodsVo g : goods) {
            g.stat = 0;
        }
        pending.stat = pendingExplain ? 1 : 0;
        adapter.notifyDataSetChanged();
        if (listener != null) {
            if (pendingExplain) {
                listener.showGoods(pending);
            } else {
                listener.hideGoodBox();
            }
        }
    }

    /** The result of taking a goods off the session. */
    @Override
    public void showLoading(Boolean deleted) {
        if (Boolean.TRUE.equals(deleted) && pending != null) {
            // The room's goods box is hidden only when the deleted goods was the one being
            // explained.
            if (pending.stat == 1 && listener != null) {
                listener.hideGoodBox();
            }
            if (listener != null) {
                listener.onDeleteGoods();
            }
            // The list is fetched again instead of removing the row, and explainGoods then updates
            // the count.
            load();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ADD_GOODS) {
            load();
        }
    }
}
