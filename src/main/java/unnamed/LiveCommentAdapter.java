/*
 * rankIcon maps a fansRankId string to a badge resource. CommentViewHolder.bind turns that
 * resource into a DrawableSpan laid over leading spaces, placed before the tinted nickname and the
 * comment text.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.player.vo.CommentVO;

import java.util.LinkedList;

/**
 * The comment rows of a live room (CommentListFragment): "nickname:text", the nickname coloured,
 * after the fans-rank badge when the commenter has one. It shows the caller's list itself, so the
 * caller notifies after changing it.
 */
public class LiveCommentAdapter extends RecyclerView.Adapter<LiveCommentAdapter.CommentViewHolder> {

    /**
     * Shared with the caller, not copied; get(position) on a LinkedList walks the nodes, so a bind
     * costs time in proportion to its position.
     */
    public final LinkedList<CommentVO> comments;
    public final Context context;

    public LiveCommentAdapter(Context context, LinkedList<CommentVO> comments) {
        this.context = context;
        this.comments = comments;
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentViewHolder(LayoutInflater.from(context).inflate(R.layout.ls_item_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        CommentVO comment = comments.get(position);
        // A null entry skips binding, so the row keeps whatever text its holder last showed.
        if (comment != null) {
            holder.bind(context, comment);
        }
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /** The badge of a fans rank ("1" new ... "5" deep love); 0 for none. */
    public static int rankIcon(String fansRankId) {
        // Needed because a switch on a null String throws NullPointerException.
        if (fansRankId == null) {
            return 0;
        }
        // Matching is exact, so "01" or " 1" falls to default and yields no badge.
        switch (fansRankId) {
            case "1":
                return R.drawable.icon_fans_rank_new;
            case "2":
                return R.drawable.icon_fans_rank_iron;
            case "3":
                return R.drawable.icon_fans_rank_diamon;
            case "4":
                return R.drawable.icon_fans_rank_trueth_love;
            case "5":
                return R.drawable.icon_fans_rank_deep_love;
            default:
                return 0;
        }
    }

    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        public final TextView contentView;

        public CommentViewHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.content);
        }

        public void bind(Context context, CommentVO comment) {
            SpannableStringBuilder text = new SpannableStringBuilder();
            int icon = rankIcon(comment.fansRankId);
            if (icon != 0) {
                // Three spaces reserve room for the badge; only the first is covered by the
                // DrawableSpan set below.
                text.append("   ");
            }
            // A null nickName is concatenated as the text "null".
            SpannableString nickName = new SpannableString(comment.nickName + ":");
            // For "Ann:" the span runs 0 to 4 within this piece and keeps covering those
            // characters once appended after the spaces, so the comment text stays uncoloured.
            nickName.setSpan(new ForegroundColorSpan(Color.parseColor("#FFCFB1")), 0, nickName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            text.append(nickName);
            // Null or empty text leaves only the tinted "nickname:" in the row.
            text.append(TextUtils.isEmpty(comment.text) ? "" : comment.text);
            if (icon != 0) {
                Drawable drawable = context.getResources().getDrawable(icon);
                // The span cannot draw without bounds; getMinimumWidth and getMinimumHeight give
                // the intrinsic size when the drawable has one.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                // Range 0 to 1 is the first placeholder space, which exists only when icon is not
                // 0, so the range is valid here.
                text.setSpan(new DrawableSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            contentView.setText(text);
        }
    }
}
