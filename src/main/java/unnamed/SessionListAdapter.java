/*
 * Adapter for the home live lists. The items go to BaseRecyclerAdapter2 and bindItem fills each
 * row. A row shows the cover, title, a state text derived from stat and the countdown text; it has
 * a poster button for sessions not yet ended, and a delete button only for ended ones and only
 * when a delete listener is set. The notify helpers take list positions and convert them to
 * adapter indexes before notifying.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellatra.livestreamingsdk.R;
import com.wellatra.livestreamingsdk.home.vo.SessionVO;

import java.util.List;

/**
 * The home's live lists (CurrentLiveListFragment, LiveListFragment): each session's cover, title, state
 * and countdown (or running time), with its poster and delete buttons. Positions handed in by the
 * lists count the pull-to-refresh header, so they are one more than the session's index. Written
 * from its callers.
 */
public class SessionListAdapter extends BaseRecyclerAdapter2<SessionVO, SessionListAdapter.SessionHolder> {

    /**
     * Despite its name, this is told about poster taps, the same as OnPosterClickListener.
     */
    public interface CountdownListener {
        void onItemPosterClick(SessionVO session, int position);
    }

    public interface OnPosterClickListener {
        void onPosterClick(SessionVO session, int position);
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(SessionVO session, int position);
    }

    /**
     * Optional listeners; any of them may be null, and each click handler checks before calling.
     */
    public CountdownListener countdownListener;
    public OnPosterClickListener posterClickListener;
    public OnDeleteClickListener deleteClickListener;

    public SessionListAdapter(Context context, List<SessionVO> items) {
        super(context, items);
    }

    public void setCountdownListener(CountdownListener listener) {
        countdownListener = listener;
    }

    public void setOnPosterClickListener(OnPosterClickListener listener) {
        posterClickListener = listener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        deleteClickListener = listener;
    }

    /**
     * Precondition: the position must be at least 1, since subtracting the header gives the item
     * index; passing 0 would give -1.
     */
    public void updateItem(int position) {
        notifyItemChanged(position - 1);
    }

    /**
     * Only notifies; the session must already be gone from the backing list, or RecyclerView's
     * count will not match.
     */
    public void removeItem(int position) {
        notifyItemRemoved(position - 1);
    }

    /**
     * Same conversion and precondition as removeItem.
     */
    public void notifyRemoved(int position) {
        notifyItemRemoved(position - 1);
    }

    /**
     * The payload is passed along so a partial rebind is possible; the header offset applies here
     * as well.
     */
    public void refreshItemAt(int position, Object payload) {
        notifyItemChanged(position - 1, payload);
    }

    @Override
    public SessionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SessionHolder(LayoutInflater.from(context).inflate(R.layout.ls_item_session, parent, false));
    }

    @Override
    public void bindItem(SessionHolder holder, final SessionVO session, final int position) {
        holder.titleView.setText(session.title);
        holder.stateView.setText(stateText(session.stat));
        holder.countdownView.setText(session.countDownDes);
        ImageLoader3.load(holder.coverView, session.coverImgUrl);
        // Posters are for sessions still to come or running; an ended one can be deleted.
        holder.posterView.setVisibility(session.stat == 2 ? View.GONE : View.VISIBLE);
        // stat 2 is the ended state, as stateText shows. With no delete listener, the button stays
        // hidden even for ended sessions.
        holder.deleteView.setVisibility(session.stat == 2 && deleteClickListener != null ? View.VISIBLE : View.GONE);
        // When both listeners are set, both are called, the countdown listener first.
        holder.posterView.setOnClickListener(v -> {
            if (countdownListener != null) {
                countdownListener.onItemPosterClick(session, position);
            }
            if (posterClickListener != null) {
                posterClickListener.onPosterClick(session, position);
            }
        });
        holder.deleteView.setOnClickListener(v -> {
            if (deleteClickListener != null) {
                deleteClickListener.onDeleteClick(session, position);
            }
        });
    }

    /**
     * Maps stat 1, 2 and 3 to live, ended and paused; any other value, including 0 or a negative
     * number, reads as a preview.
     */
    public static String stateText(long stat) {
        if (stat == 1) {
            return "直播中";
        } else if (stat == 2) {
            return "已结束";
        } else if (stat == 3) {
            return "暂停中";
        }
        return "预告";
    }

    /**
     * Looks each view up once per holder, so binding does not repeat findViewById.
     */
    public static class SessionHolder extends RecyclerView.ViewHolder {
        public final ImageView coverView;
        public final TextView titleView;
        public final TextView stateView;
        public final TextView countdownView;
        public final TextView posterView;
        public final TextView deleteView;

        public SessionHolder(View itemView) {
            super(itemView);
            coverView = (ImageView) itemView.findViewById(R.id.iv_session_cover);
            titleView = (TextView) itemView.findViewById(R.id.tv_session_title);
            stateView = (TextView) itemView.findViewById(R.id.tv_session_state);
            countdownView = (TextView) itemView.findViewById(R.id.tv_session_countdown);
            posterView = (TextView) itemView.findViewById(R.id.tv_session_poster);
            deleteView = (TextView) itemView.findViewById(R.id.tv_session_delete);
        }
    }
}
