/*
 * RecyclerView adapter that renders each comment as one styled line: an optional fan-rank icon,
 * then the nickname and a colon in a fixed warm color, then the comment text. The adapter holds
 * the caller's LinkedList directly, so the caller changes that list and notifies the adapter
 * itself. Each bind builds a fresh SpannableStringBuilder, so no span carries over between
 * recycled rows.
 */
package unnamed;

import com.wellatra.livestreamingsdk.R;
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

import com.wellatra.livestreamingsdk.player.vo.CommentVO;

import java.util.LinkedList;

/**
 * 评论列表适配器，粉丝等级 1~5 在昵称前显示对应图标
 */

public class CommentAdapter2 extends RecyclerView.Adapter<CommentAdapter2.CommentViewHolder> {

    public LinkedList<CommentVO> items;
    public Context context;

    public CommentAdapter2(Context context, LinkedList<CommentVO> items) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.ls_item_comment, parent, false);
        CommentViewHolder holder = new CommentViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        // LinkedList.get walks the list, so each bind costs time in proportion to the position; a
        // null entry skips bind and leaves whatever text the recycled holder last showed.
        CommentVO item = items.get(position);
        if (item != null) {
            holder.bind(context, item);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        public TextView contentView;
        public CommentViewHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.content);
        }

        public void bind(Context context, CommentVO data) {
            //评论记录的包括昵称、内容、粉丝等级
            SpannableStringBuilder ssb = new SpannableStringBuilder();

            // Reserves character 0 as the anchor for the rank icon span applied further down; when
            // no icon matches, this space remains as ordinary text.
            if (StringUtil.isNotEmpty(data.fansRankId)){
                ssb.append(" ");
            }

            String authorName = data.nickName + ":";
            SpannableString nameSpannable = new SpannableString(authorName);
            ForegroundColorSpan nameColor = new ForegroundColorSpan(Color.parseColor("#FFCFB1"));
            nameSpannable.setSpan(nameColor, 0, nameSpannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.append(nameSpannable);
            if (data.text != null) {
                ssb.append(data.text);
            }

            // Only the exact strings "1" through "5" pick an icon; any other value, such as "6" or
            // " 1", leaves img null.
            Drawable img = null;
            if (StringUtil.isNotEmpty(data.fansRankId)){
                switch (data.fansRankId){
                    case "1": {
                        img = context.getResources().getDrawable(R.drawable.icon_fans_rank_new);
                        break;
                    }
                    case "2": {
                        img = context.getResources().getDrawable(R.drawable.icon_fans_rank_iron);
                        break;
                    }
                    case "3": {
                        img = context.getResources().getDrawable(R.drawable.icon_fans_rank_diamon);
                        break;
                    }
                    case "4": {
                        img = context.getResources().getDrawable(R.drawable.icon_fans_rank_trueth_love);
                        break;
                    }
                    case "5": {
                        img = context.getResources().getDrawable(R.drawable.icon_fans_rank_deep_love);
                        break;
                    }
                }
            }

            if (img != null) {
                // An ImageSpan draws its drawable within the drawable's bounds, so they must be
                // set; here they take the drawable's minimum size.
                img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                // The span covers only the placeholder space at index 0, so the icon takes that
                // character's place on screen.
                ssb.setSpan(new VerticalCenterImageSpan(img), 0, 1, 1);
                // Inserting after the icon pushes the name right. Example: rank "2", nickname
                // "Amy" and text "hi" give " Amy:hi", the icon over index 0, then "[icon]
                // Amy:hi".
                ssb.insert(1, "  ");
            }
            contentView.setText(ssb);
        }
    }
}
