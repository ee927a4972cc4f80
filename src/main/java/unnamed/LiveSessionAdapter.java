/*
 * Binds a list of live-session records to reusable row views in a RecyclerView, showing poster,
 * anchor avatar, up to three goods thumbnails, a status badge and a verification label per row.
 * The adapter builds one placeholder bitmap and hands it to every holder's bind call. bindItem,
 * the override of the superclass hook, adds the share bubble and click listeners, then
 * LiveViewHolder.bind resets and refills the recycled views. A rebind carrying payloads skips all
 * that and only refreshes the description text. Share and delete taps go to listeners that can
 * each be set once.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.common.widget.RoundedImageView;
import com.wellatra.livecore.R;
import com.wellatra.livecore.home.vo.SessionVO;
import com.wellatra.livecore.home.vo.WaresVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses dataList and context from the superclass; a holder's content comes only from its SessionVO,
 * so every view a bind touches must be set again on each bind because holders are reused across
 * rows.
 */
public class LiveSessionAdapter extends ClickHost<SessionVO, LiveSessionAdapter.LiveViewHolder> {
    /**
     * One solid-colour ARGB_8888 square, four bytes per pixel, created in the constructor and
     * passed to the poster request of every row.
     */
    public Bitmap placeholderBitmap;
    /**
     * Null until setShareListener is called; share taps made while it is null are dropped.
     */
    public OnShareClickListener shareListener;
    /**
     * Null until setDeleteListener is called; delete taps made while it is null are dropped.
     */
    public OnDeleteClickListener deleteListener;

    public LiveSessionAdapter(Context context, ArrayList<SessionVO> data) {
        super(context, data);
        // Both sides are 180 converted by ScreenUtils.dp2px, and eraseColor fills every pixel with
        // color_2A2933, so the placeholder is a flat block of that colour.
        placeholderBitmap = Bitmap.createBitmap(ScreenUtils.dp2px(context, 180), ScreenUtils.dp2px(context, 180), Bitmap.Config.ARGB_8888);
        placeholderBitmap.eraseColor(context.getResources().getColor(R.color.color_2A2933));
    }

    @Override
    public void onBindViewHolder(@NonNull LiveViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind; any non-empty payload, whatever it holds,
        // takes the partial path that rewrites only descText, so poster, goods and status views
        // keep what they had.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Shows the viewer count for status 1 and the countdown text otherwise, without bind's
            // special cases: status 0 gets the countdown here rather than the relative plan time,
            // and statuses 2 and 11 do not hide the text.
            if (1 == dataList.get(position).stat)
                holder.descText.setText(dataList.get(position).online + "观看");
            else
                holder.descText.setText(dataList.get(position).getCountDownDes());
        }
    }

    @Override
    public void bindItem(LiveViewHolder holder, final SessionVO item, final int position) {
        // A null record leaves the recycled holder with its previous text, images and click
        // listeners.
        if (item == null) {
            return;
        }

        // The share bubble appears only when the list holds exactly one session in status 0, so
        // position 0 is the only row that can show it.
        if (0 == position && 0 == item.stat && 1 == getItemCount()) {
            BubbleTipHelper.show(context, holder.shareBubbleIcon, "NOTICE_SHARE_BUBBLE");
        }

        holder.bind(context, item, placeholderBitmap);

        // The listener field is read at tap time, so a listener set after rows are bound still
        // gets taps; item and position are the values captured at this bind, so if rows move
        // without a rebind the position passed on can be out of date.
        holder.shareText.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (LiveSessionAdapter.this.shareListener != null)
                            LiveSessionAdapter.this.shareListener.onShare(item, position);
                    }
                });
        // Same tap-time null check as share, with the same bind-time item and position captured.
        holder.deleteText.setOnClickListener(v -> {
            if (deleteListener != null) {
                deleteListener.onDelete(item, position);
            }
        });

    }

    @Override
    public LiveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row layout params from the
        // RecyclerView, which attaches the view itself.
        return new LiveViewHolder(LayoutInflater.from(context).inflate(R.layout.lc_live_item, parent, false));
    }

    /**
     * Looks up every child of lc_live_item once in the constructor, so bind only assigns content.
     */
    public static class LiveViewHolder extends RecyclerView.ViewHolder {

        public RoundedImageView posterImage;
        public TextView nameText;
        public RoundedImageView anchorHeadImage;
        public TextView roomNameText;
        public ConstraintLayout goodsBox;
        public RoundedImageView good1Image;
        public RoundedImageView good2Image;
        public RoundedImageView good3Image;
        public TextView goodsNumText;
        public TextView statText;
        public TextView descText;
        public ImageView animIcon;
        public LinearLayout statBox;
        public LinearLayout encryptTypeBox;
        public TextView encryptTypeText;
        public TextView shareText;
        public TextView deleteText;
        public ImageView shareBubbleIcon;

        public LiveViewHolder(final View view) {
            super(view);
            posterImage = view.findViewById(R.id.livePoster);
            nameText = view.findViewById(R.id.liveName);
            anchorHeadImage = view.findViewById(R.id.anchorHead);
            roomNameText = view.findViewById(R.id.liveRoomName);
            goodsBox = view.findViewById(R.id.goodsBox);
            good1Image = view.findViewById(R.id.good1);
            good2Image = view.findViewById(R.id.good2);
            good3Image = view.findViewById(R.id.good3);
            goodsNumText = view.findViewById(R.id.goodsNum);
            shareText = view.findViewById(R.id.liveShare);
            deleteText = view.findViewById(R.id.tvDelete);
            statBox = view.findViewById(R.id.liveStatBox);
            statText = view.findViewById(R.id.liveStat);
            descText = view.findViewById(R.id.liveDes);
            shareBubbleIcon = view.findViewById(R.id.iv_share_bubble);
            animIcon = view.findViewById(R.id.iv_anim);
            encryptTypeBox = view.findViewById(R.id.ll_jiami);
            encryptTypeText = view.findViewById(R.id.tv_jiami_type);

        }

        /**
         * Each visibility, size and text handled here is set on every path, so a reused holder
         * does not carry values from its previous row; order matters where later steps override
         * earlier defaults, such as the status switch overriding descText.
         */
        public void bind(final Context context, SessionVO item, Bitmap placeholderBitmap) {
            if (item == null) {
                return;
            }
            //海报
            ImageRequest.Builder posterRequest = ImageRequest.builder(context);
            // Only the poster request gets the shared placeholder bitmap; the avatar and goods
            // requests are built without one.
            posterRequest.url(item.coverImgUrl);
            posterRequest.setBitmap(placeholderBitmap);
            posterRequest.into(posterImage);
            //标题
            nameText.setText(item.title);
            //头像
            ImageRequest.Builder headRequest = ImageRequest.builder(context);
            headRequest.url(item.liveRoomHeadUrl);
            headRequest.into(anchorHeadImage);
            //房间
            roomNameText.setText(item.liveRoomTitle);
            //商品
            List<WaresVo> goodsVoList = item.goodsVoList;
            // Three or more goods use thumbnails sized at 11 percent of screen width, truncated to
            // int: on a 1080-pixel-wide screen 1080 * 0.11 = 118.8 gives 118; fewer goods use a
            // fixed 45 dp. All three images are resized on both paths, even those hidden below.
            if (goodsVoList != null && goodsVoList.size() > 2) {
                int w = (int) (ScreenUtils.getScreenWidth(context) * 0.11);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) good1Image.getLayoutParams();
                params.width = w;
                params.height = w;
                good1Image.setLayoutParams(params);
                params = (ConstraintLayout.LayoutParams) good2Image.getLayoutParams();
                params.width = w;
                params.height = w;
                good2Image.setLayoutParams(params);
                params = (ConstraintLayout.LayoutParams) good3Image.getLayoutParams();
                params.width = w;
                params.height = w;
                good3Image.setLayoutParams(params);
            } else {
                int w = ScreenUtils.dp2px(context, 45);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) good1Image.getLayoutParams();
                params.width = w;
                params.height = w;
                good1Image.setLayoutParams(params);
                params = (ConstraintLayout.LayoutParams) good2Image.getLayoutParams();
                params.width = w;
                params.height = w;
                good2Image.setLayoutParams(params);
                params = (ConstraintLayout.LayoutParams) good3Image.getLayoutParams();
                params.width = w;
                params.height = w;
                good3Image.setLayoutParams(params);
            }
            good1Image.requestLayout();
            good2Image.requestLayout();
            good3Image.requestLayout();
            // One LayoutParams object for goodsNumText is edited in whichever branch runs and
            // applied once after the branches.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) goodsNumText.getLayoutParams();
            // Only the first three goods are loaded even when the list is longer, and the count
            // label later uses goodsTotalCount rather than the list size, so the number shown can
            // differ from the thumbnails drawn.
            if (item.goodsVoList != null && item.goodsVoList.size() > 2) {
                ImageRequest.Builder good1Request = ImageRequest.builder(context);
                good1Request.url(item.goodsVoList.get(0).coverUrl);
                good1Request.into(good1Image);
                ImageRequest.Builder good2Request = ImageRequest.builder(context);
                good2Request.url(item.goodsVoList.get(1).coverUrl);
                good2Request.into(good2Image);
                ImageRequest.Builder good3Request = ImageRequest.builder(context);
                good3Request.url(item.goodsVoList.get(2).coverUrl);
                good3Request.into(good3Image);
                good1Image.setVisibility(View.VISIBLE);
                good2Image.setVisibility(View.VISIBLE);
                good3Image.setVisibility(View.VISIBLE);
                // The four single-letter fields are set to the id of the last visible thumbnail:
                // good3 here, good2 or good1 in the branches below.
                params.h = R.id.good3;
                params.k = R.id.good3;
                params.d = R.id.good3;
                params.g = R.id.good3;
            } else if (item.goodsVoList != null && item.goodsVoList.size() > 1) {
                ImageRequest.Builder good1Request = ImageRequest.builder(context);
                good1Request.url(item.goodsVoList.get(0).coverUrl);
                good1Request.into(good1Image);
                ImageRequest.Builder good2Request = ImageRequest.builder(context);
                good2Request.url(item.goodsVoList.get(1).coverUrl);
                good2Request.into(good2Image);
                good1Image.setVisibility(View.VISIBLE);
                good2Image.setVisibility(View.VISIBLE);
                good3Image.setVisibility(View.GONE);
                params.h = R.id.good2;
                params.k = R.id.good2;
                params.d = R.id.good2;
                params.g = R.id.good2;
            } else if (item.goodsVoList != null && item.goodsVoList.size() > 0) {
                ImageRequest.Builder good1Request = ImageRequest.builder(context);
                good1Request.url(item.goodsVoList.get(0).coverUrl);
                good1Request.into(good1Image);
                good1Image.setVisibility(View.VISIBLE);
                good2Image.setVisibility(View.GONE);
                good3Image.setVisibility(View.GONE);
                params.h = R.id.good1;
                params.k = R.id.good1;
                params.d = R.id.good1;
                params.g = R.id.good1;
            } else {
                // With a null or empty goods list, good1 stays visible and gets a request with
                // placeholder(-1) and no URL, while the other two thumbnails are hidden.
                ImageRequest.Builder emptyRequest = ImageRequest.builder(context);
                emptyRequest.placeholder(-1);
                emptyRequest.into(good1Image);
                good1Image.setVisibility(View.VISIBLE);
                good2Image.setVisibility(View.GONE);
                good3Image.setVisibility(View.GONE);
                params.h = R.id.good1;
                params.k = R.id.good1;
                params.d = R.id.good1;
                params.g = R.id.good1;
            }
            // Applying the edited params here, after every branch, is what makes the ids chosen
            // above take effect on the count label.
            goodsNumText.setLayoutParams(params);
            goodsNumText.requestLayout();
            goodsNumText.setText(item.goodsTotalCount + "件");

            //状态
            descText.setText(item.getCountDownDes());
            descText.setVisibility(View.VISIBLE);
            // Stopping any running animation and hiding the icon first clears what a previously
            // live row left behind; only status 1 below shows and restarts it.
            if (animIcon.getBackground() instanceof AnimationDrawable) {
                AnimationDrawable drawable = (AnimationDrawable) animIcon.getBackground();
                if (drawable.isRunning()) {
                    drawable.stop();
                }
            }
            animIcon.setVisibility(View.INVISIBLE);
            statText.setVisibility(View.VISIBLE);
            // stat is a long cast to int for the switch; 10 and 99 share one label, unlisted
            // values show a dash label, and every case except 0, 1, 2 and 3 uses the same red
            // background.
            switch ((int) item.stat) {
                case 10:
                    statText.setText("待审核");
                    statText.setBackgroundResource(R.drawable.ls_shape_round8_ec2828);
                    break;
                case 99:
                    statText.setText("待审核");
                    statText.setBackgroundResource(R.drawable.ls_shape_round8_ec2828);
                    break;
                case 11:
                    statText.setText("审核未通过");
                    statText.setBackgroundResource(R.drawable.ls_shape_round8_ec2828);
                    descText.setVisibility(View.GONE);
                    break;
                case 0:
                    statText.setText("预告");
                    statText.setBackgroundResource(R.drawable.ls_shape_round8_blue);
                    // Status 0 replaces the countdown set above with planTime formatted relative
                    // to item.systemTime.
                    descText.setText(TimeFormatter.formatRelativeDateTime(item.planTime, item.systemTime));
                    break;
                case 1:
                    // Status 1 hides the badge, shows the animated icon and puts the viewer count
                    // in descText; the animation starts only if the icon's background is an
                    // AnimationDrawable.
                    statText.setVisibility(View.GONE);
                    animIcon.setVisibility(View.VISIBLE);
                    descText.setText(item.online + "观看");
                    if (animIcon.getBackground() instanceof AnimationDrawable) {
                        AnimationDrawable drawable = (AnimationDrawable) animIcon.getBackground();
                        if (!drawable.isRunning()) {
                            drawable.start();
                        }
                    }
                    break;
                case 2:
                    statText.setText("已结束");
                    descText.setVisibility(View.GONE);
                    statText.setBackgroundResource(R.drawable.ls_shape_round8_7695b9);
                    break;
                case 3:
                    statText.setText("暂停中");
                    statText.setBackgroundResource(R.drawable.ls_shape_round8_ff8249);
                    break;
                case 4:
                    statText.setText("已删除");
                    statText.setBackgroundResource(R.drawable.ls_shape_round8_ec2828);
                    break;
                case 5:
                    statText.setText("已清除");
                    statText.setBackgroundResource(R.drawable.ls_shape_round8_ec2828);
                    break;
                case 6:
                    statText.setText("未认证");
                    statText.setBackgroundResource(R.drawable.ls_shape_round8_ec2828);
                    break;
                default:
                    statText.setText("---");
                    statText.setBackgroundResource(R.drawable.ls_shape_round8_ec2828);
                    break;
            }
            // The delete view is shown only for status 2, the same status that hides descText.
            deleteText.setVisibility(item.stat == 2L ? View.VISIBLE : View.GONE);
            //1:密码验证，2:手机号验证，3:指定人群，其他隐藏
            if (item.verifyType == 1) {
                encryptTypeBox.setVisibility(View.VISIBLE);
                encryptTypeText.setText("密码验证");
            } else if (item.verifyType == 2) {
                encryptTypeBox.setVisibility(View.VISIBLE);
                encryptTypeText.setText("手机号验证");
            } else if (item.verifyType == 3) {
                encryptTypeBox.setVisibility(View.VISIBLE);
                encryptTypeText.setText("指定人群");
            } else {
                // INVISIBLE keeps the box's space reserved in the row instead of collapsing it as
                // GONE would.
                encryptTypeBox.setVisibility(View.INVISIBLE);
            }

        }
    }

    /**
     * Only the first non-null listener is kept: later calls are ignored, and passing null while
     * none is set leaves it unset. Replacing it afterwards means assigning the public field.
     */
    public void setDeleteListener(OnDeleteClickListener deleteListener) {
        if (this.deleteListener == null)
            this.deleteListener = deleteListener;
    }

    /**
     * Same set-once rule as setDeleteListener.
     */
    public void setShareListener(OnShareClickListener shareListener) {
        if (this.shareListener == null)
            this.shareListener = shareListener;
    }

    /**
     * Receives the tapped row's record and the position captured when that row was last bound.
     */
    public interface OnShareClickListener {
        void onShare(SessionVO item, int position);
    }

    /**
     * Receives the record and bind-time position when the delete view, visible only for status 2,
     * is tapped.
     */
    public interface OnDeleteClickListener {
        void onDelete(SessionVO item, int position);
    }
}
