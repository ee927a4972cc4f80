package unnamed;

import android.app.Activity;
import android.app.DialogFragment;

import com.google.gson.Gson;
import com.wellatra.livecore.activities.vo.DrawPrizeVo;
import com.wellatra.livecore.activities.vo.PullNewVo;
import com.wellatra.livecore.home.vo.SessionVO;
import com.wellatra.livecore.player.vo.GoodsVo;

/**
 * 全局功能对话框: the panels of one session's goods, lucky draws and pull-new campaigns, for the
 * create page (type 0) or the live room (type 1). Each panel is made when first shown and kept; a
 * result of a page a panel opened refreshes that panel; the host hears through Listener when a
 * panel changed what it counts. The goods panel is the live module's (ExplainDialogFragment),
 * which reads the live module's SessionVO and GoodsVo: the same session's and goods' fields.
 */
public class OptionDialog {

    public interface Listener {
        void onRefresh();
    }

    public final Activity activity;
    public final int type;
    public final SessionVO session;
    public final Gson gson = new Gson();
    public Listener listener;
    public GoodsListDialog.GoodsListListener goodsListListener;
    public ExplainDialogFragment goodsDialog;
    public DrawPrizeDialog drawPrizeDialog;
    public PullNewDialogFragment pullNewDialog;

    public OptionDialog(Activity activity, int type, SessionVO session) {
        this.activity = activity;
        this.type = type;
        this.session = session;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setGoodsListListener(GoodsListDialog.GoodsListListener goodsListListener) {
        this.goodsListListener = goodsListListener;
    }

    /** 商品列表 */
    public void showGoodsList() {
        if (goodsDialog == null) {
            goodsDialog = ExplainDialogFragment.newInstance(gson.fromJson(gson.toJson(session), com.wellatra.livestreamingsdk.home.vo.SessionVO.class));
            goodsDialog.setListener(new ExplainDialogFragment.ExplainListener() {
                @Override
                public void showGoods(com.wellatra.livestreamingsdk.player.vo.GoodsVo goods) {
                    if (goodsListListener != null) {
                        goodsListListener.onGoodsPinnedTop(gson.fromJson(gson.toJson(goods), GoodsVo.class));
                    }
                }

                @Override
                public void hideGoodBox() {
                }

                @Override
                public void updateGoodsCount(int count) {
                    if (goodsListListener != null) {
                        goodsListListener.onListRefreshed();
                        goodsListListener.onTotalCountChanged(count);
                    }
                    refresh();
                }

                @Override
                public void onLinkGoods() {
                }

                @Override
                public void onDeleteGoods() {
                    if (goodsListListener != null) {
                        goodsListListener.onGoodsDeleted();
                    }
                }
            });
        }
        show(goodsDialog, "goodsList");
    }

    /** 抽奖活动列表 */
    public void showDrawPrizeDetails() {
        if (drawPrizeDialog == null) {
            drawPrizeDialog = DrawPrizeDialog.newInstance(session.roomId, session.liveCode, session.liveRoomId);
            drawPrizeDialog.setType(type);
            drawPrizeDialog.setListener(new DrawPrizeAdapter.OnPrizeActionListener() {
                @Override
                public void onDelete(DrawPrizeVo vo) {
                    refresh();
                }

                @Override
                public void onPush(DrawPrizeVo vo) {
                }

                @Override
                public void onEdit(DrawPrizeVo vo, int position) {
                }
            });
        }
        show(drawPrizeDialog, "drawPrize");
    }

    /** 拉新有礼列表 */
    public void showPullNewDetails() {
        if (pullNewDialog == null) {
            pullNewDialog = PullNewDialogFragment.newInstance(session.roomId, session.liveCode, session.liveRoomId);
            pullNewDialog.setListType(type);
            pullNewDialog.setListener(new PullNewAdapter.OnPullNewActionListener() {
                @Override
                public void onDelete(PullNewVo vo) {
                    refresh();
                }

                @Override
                public void onEnd(PullNewVo vo) {
                }

                @Override
                public void onEdit(PullNewVo vo, int type) {
                }

                @Override
                public void onAddPrize(PullNewVo vo) {
                }
            });
        }
        show(pullNewDialog, "pullNew");
    }

    /** Goods were added or changed on the goods page. */
    public void onGoodsResult() {
        if (goodsDialog != null && goodsDialog.isVisible()) {
            goodsDialog.load();
        }
    }

    /** A draw was created or edited. */
    public void onDrawPrizeResult() {
        if (drawPrizeDialog != null) {
            drawPrizeDialog.refresh();
        }
    }

    /** A campaign was created, edited or got more prizes. */
    public void onPullNewResult() {
        if (pullNewDialog != null) {
            pullNewDialog.refreshIfVisible();
        }
    }

    /** The host is going away: the panels close and nothing is reported any more. */
    public void release() {
        listener = null;
        goodsListListener = null;
        for (DialogFragment dialog : new DialogFragment[]{goodsDialog, drawPrizeDialog, pullNewDialog}) {
            if (dialog != null && dialog.isAdded()) {
                dialog.dismissAllowingStateLoss();
            }
        }
    }

    public final void refresh() {
        if (listener != null) {
            listener.onRefresh();
        }
    }

    public final void show(DialogFragment dialog, String tag) {
        if (!dialog.isAdded()) {
            dialog.show(activity.getFragmentManager(), tag);
        }
    }
}
