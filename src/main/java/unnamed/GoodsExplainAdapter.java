/*
 * RecyclerView adapter for the goods being explained in a live room. Each row shows a cover,
 * sequence number, title, price, type or sales count, stock, optional profit and an explain
 * status. A long press slides a row's content left; swipedItem tracks the row last slid, and each
 * tap on a row or its buttons first slides it back through resetSwipe. Explain and delete taps go
 * to the one ExplainActionListener. A single solid-color 100dp placeholder bitmap is built in the
 * constructor and shared by all rows.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellatra.common.widget.RoundedImageView;
import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.player.vo.GoodsVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间正在讲解的商品列表
 */
public class GoodsExplainAdapter extends RecyclerView.Adapter<GoodsExplainAdapter.GoodsExplainViewHolder> {

    public List<GoodsVo> goods;
    public Bitmap placeholder;
    public Context context;
    public ExplainActionListener listener;

    public GoodsExplainAdapter(Context context) {
        this.context = context;
        goods = new ArrayList<>();

        // One 100dp square ARGB_8888 bitmap filled with color_2A2933 serves as the loading
        // placeholder for every row's cover.
        placeholder = Bitmap.createBitmap(DensityUtils.dp2px(context, 100),
                DensityUtils.dp2px(context, 100),
                Bitmap.Config.ARGB_8888
        );

        placeholder.eraseColor(context.getResources().getColor(R.color.color_2A2933));
    }


    public void setListener(ExplainActionListener listener) {
        // Once a listener is set, later calls are ignored; only while it is still null can a new
        // one be stored.
        if (this.listener == null)
            this.listener = listener;
    }

    public void setGoods(List<GoodsVo> goods) {
        // The incoming items are copied into the adapter's own list, so later changes to the
        // caller's list do not show until setGoods is called again.
        this.goods.clear();
        notifyDataSetChanged();
        this.goods.addAll(goods);
        notifyDataSetChanged();
    }

    /**
     * The mainContent view of the row last slid open; resetSwipe animates this view back to 0.
     */
    public ConstraintLayout swipedItem;
    public int selectedPosition = -1;

    @NonNull
    @Override
    public GoodsExplainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodsExplainViewHolder(LayoutInflater.from(context).inflate(R.layout.ls_item_goods_explain, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsExplainViewHolder holder, int position) {

        // vo and position are captured here, so the click handlers report the item and index as
        // they were at bind time.
        final GoodsVo vo = goods.get(position);

        holder.bind(vo, position, selectedPosition);

        holder.explainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any open swipe is closed before the listener is told about the tap.
                resetSwipe();
                listener.onExplainClick(vo, position);
            }
        });
        holder.deleteButton.setOnClickListener(v -> {
            resetSwipe();
            listener.onDeleteClick(vo, position);
        });

        holder.mainContent.setOnLongClickListener(v -> {
            // A row with stat 2 (shown as "讲解中") cannot be slid; returning true still consumes the
            // long press, so no click follows it.
            if (vo.stat == 2) {
                return true;
            }
            resetSwipe();
            // Recorded before animating, so the next resetSwipe targets this row.
            swipedItem = holder.mainContent;
            // Slides the content 70dp to the left over 500 ms with a decelerating curve.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(holder.mainContent, "translationX",
                    DensityUtils.dp2px(context, -70)
            );
            objectAnimator.setInterpolator(new DecelerateInterpolator());
            objectAnimator.setDuration(500).start();

            return true;
        });
        holder.mainContent.setOnClickListener(v -> {
            // A plain tap on the row content only closes the open swipe.
            resetSwipe();
        });
    }

    public void resetSwipe() {
        // Animates only when a row was slid and has not already returned to 0; swipedItem is kept,
        // so later calls on the same view do nothing once it is back.
        if (swipedItem != null && swipedItem.getTranslationX() != 0) {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(swipedItem, "translationX", 0);
            objectAnimator.setInterpolator(new DecelerateInterpolator());
            objectAnimator.setDuration(500).start();
        }
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    public class GoodsExplainViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView goodsImage;
        public TextView explainStatus; //讲解状态
        public TextView serialNo; //序号
        public TextView goodsName;
        public TextView price;
        public TextView explainButton;
        public TextView typeDesc;
        public TextView stock;
        public ImageView explainAnim; //讲解动画
        public ConstraintLayout mainContent;
        public TextView deleteButton;
        public ConstraintLayout statBox;
        public View gradientBackground;
        public final LinearLayout profitLayout;
        public TextView profitText;

        public GoodsExplainViewHolder(View view) {
            super(view);
            goodsImage = view.findViewById(R.id.goodImg);
            explainStatus = view.findViewById(R.id.explainDes);
            serialNo = view.findViewById(R.id.goodsSerialNo);
            goodsName = view.findViewById(R.id.goodsName);
            price = view.findViewById(R.id.goodsPrice);
            explainButton = view.findViewById(R.id.btnExplain);
            typeDesc = view.findViewById(R.id.goodsTypeDesc);
            stock = view.findViewById(R.id.goodsStock);
            explainAnim = view.findViewById(R.id.explainAnim);
            mainContent = view.findViewById(R.id.mainContent);
            deleteButton = view.findViewById(R.id.tvDelete);
            statBox = view.findViewById(R.id.statBox);
            gradientBackground = view.findViewById(R.id.gradientBg);
            profitLayout = view.findViewById(R.id.ll_goods_profit);
            profitText = (TextView) view.findViewById(R.id.tv_goods_profit);
            // 开始播放闪烁动画
            Drawable drawable = explainAnim.getBackground();
            // Starts the blinking explain animation once per view holder: an existing
            // AnimationDrawable background is started if it is not already running; otherwise
            // ls_anim_goods_explain is set as the background and started.
            if (drawable instanceof AnimationDrawable) {
                AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                if (!animationDrawable.isRunning()) {
                    animationDrawable.start();
                }
            } else {
                explainAnim.setBackgroundResource(R.drawable.ls_anim_goods_explain);
                ((AnimationDrawable) explainAnim.getBackground()).start();
            }
        }

        public void bind(GoodsVo goods, int position, int selectedPos) {
            ImageLoader3.ImageLoaderBuilder builder = ImageLoader3.with(context);
            // The cover loads through ImageLoader3, with the shared placeholder shown until it
            // arrives.
            builder.load(goods.coverUrl);
            builder.placeholder(placeholder);
            builder.into(goodsImage);
            serialNo.setText("" + goods.seq);
            goodsName.setText(goods.title);
            price.setText(PriceSpanFormatter.formatPriceOrRange(context, goods.salePrice, goods.maxSalePrice));
            // Shows the type when goodsTypeDesc is non-empty and otherwise the sales count; for
            // example, an empty type with saleNum 12 gives "销量 12".
            if (!TextUtils.isEmpty(goods.goodsTypeDesc)) {
                typeDesc.setText("类型 " + goods.goodsTypeDesc);
            } else {
                typeDesc.setText("销量 " + goods.saleNum);
            }
            stock.setText("库存 " + goods.stockNum);
            // Profit is shown only for distribution type 2; the null check comes first, so
            // comparing the boxed value to 2 cannot fail on unboxing.
            if (null != goods.getGoodsDistributionType() && 2 == goods.getGoodsDistributionType()) {
                profitLayout.setVisibility(View.VISIBLE);
                profitText.setText(PriceSpanFormatter.formatProfitOrRange(context, goods.getMinProfit(), goods.getMaxProfit()));

            } else {
                profitLayout.setVisibility(View.GONE);
            }
            profitText.setText(PriceSpanFormatter.formatProfitOrRange(context, goods.getMinProfit(), goods.getMaxProfit()));
            // Stat 1, 2 and 3 map to "未讲解", "讲解中" and "已讲解"; any other value leaves the label as
            // it was.
            switch (goods.stat) {
                case 2:
                    explainStatus.setText("讲解中");
                    break;
                case 3:
                    explainStatus.setText("已讲解");
                    break;
                case 1:
                    explainStatus.setText("未讲解");
                    break;
            }
            // Both branches set every state view, so a recycled row does not keep the selected
            // look, the animation or the gradient from its previous item.
            if (goods.stat == 2) {
                explainButton.setSelected(true);
                explainButton.setText("取消讲解");
                mainContent.setSelected(true);
                statBox.setSelected(true);
                explainAnim.setVisibility(View.VISIBLE);
                gradientBackground.setVisibility(View.GONE);
            } else {
                explainButton.setSelected(false);
                mainContent.setSelected(false);
                statBox.setSelected(false);
                explainButton.setText("讲解");
                explainAnim.setVisibility(View.GONE);
                gradientBackground.setVisibility(View.VISIBLE);
            }
        }
    }

    public interface ExplainActionListener {
        /**
         * Both callbacks receive the item and its position as captured when the row was bound.
         */
        void onExplainClick(GoodsVo goodsVo, int position);

        void onDeleteClick(GoodsVo goodsVo, int position);
    }
}
