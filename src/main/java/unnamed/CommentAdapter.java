/*
 * Renders a list of comments as rows of styled text in a RecyclerView. The adapter reads the
 * caller's LinkedList directly, so its size and contents when counting and binding decide what is
 * shown. Each holder builds one spannable line from a comment: an optional rank icon, then the
 * nickname and a colon in a fixed tint, then the comment text.
 */
package unnamed;

import com.wellatra.livecore.R;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.livecore.player.vo.CommentVO;

import java.util.LinkedList;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

    /**
     * Stored as given rather than copied, so changes the caller makes to this list show up on the
     * next count or bind.
     */
    public LinkedList<CommentVO> comments;
    public Context context;

    public CommentAdapter(Context context, LinkedList<CommentVO> oldComments) {
        this.comments = oldComments;
        this.context = context;
    }


    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        // Only non-null entries are bound, although a null entry still counts toward getItemCount.
        CommentVO vo = comments.get(position);
        if (vo != null)
            holder.bindComment(context, vo);
    }


    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.lc_item_comment, parent, false);
        return new CommentViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }


    public static class CommentViewHolder extends RecyclerView.ViewHolder {

        public TextView contentView;

        public CommentViewHolder(View itemView) {
            super(itemView);

            contentView = itemView.findViewById(R.id.content);

        }


        /**
         * The steps run in a fixed order because the icon span is placed at index 0, so the
         * placeholder space must be the first character. For rank "3", nickname "Name" and text
         * "hi", the line is first " Name:hi". The span then goes on the space, and two spaces are
         * inserted after it, giving icon, gap, "Name:hi".
         */
        public void bindComment(Context context, CommentVO comment) {

            SpannableStringBuilder ssb = new SpannableStringBuilder();


            // placeholder character that the rank icon span is attached to
            if (StringUtils2.isNotEmpty(comment.fansRankId)) {
                ssb.append(" ");
            }

            // The colon is inside the tinted span, which covers the whole string from 0 to its
            // length.
            SpannableString nickName = new SpannableString(comment.nickName + ":");
            nickName.setSpan(new ForegroundColorSpan(Color.parseColor("#FFCFB1")), 0, nickName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.append(nickName);

            if (StringUtils2.isEmpty(comment.text)) {
                ssb.append("");
            } else {
                ssb.append(comment.text);
            }


            Drawable drawable = null;
            // Each of the ids "1" to "5" picks a drawable. Any other non-empty id leaves drawable
            // null, so the placeholder space stays in the text without an icon or the extra gap.
            if (StringUtils2.isNotEmpty(comment.fansRankId)) {

                switch (comment.fansRankId) {
                    case "1":
                        drawable = context.getResources().getDrawable(R.drawable.icon_fans_rank_new);
                        break;
                    case "2":
                        drawable = context.getResources().getDrawable(R.drawable.icon_fans_rank_iron);
                        break;
                    case "3":
                        drawable = context.getResources().getDrawable(R.drawable.icon_fans_rank_diamon);
                        break;
                    case "4":
                        drawable = context.getResources().getDrawable(R.drawable.icon_fans_rank_trueth_love);
                        break;
                    case "5":
                        drawable = context.getResources().getDrawable(R.drawable.icon_fans_rank_deep_love);
                        break;
                }

            }

            if (drawable != null) {
                // A drawable starts with empty bounds, so its minimum width and height are set as
                // its size before it is wrapped in the span.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                ssb.setSpan(new DrawableSpan(drawable), 0, 1, 1);
                ssb.insert(1, "  ");
            }

            contentView.setText(ssb);

        }
    }


}
