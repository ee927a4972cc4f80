/*
 * Adapter for share-dialog rows. It inflates one row layout per holder and passes the adapter's
 * click listener to each holder. A holder records the position and ShareVO it was last bound with,
 * so the row's click handler, set once in the constructor, reports whichever item the row
 * currently shows.
 */
package unnamed;

import com.wellatra.livestreamingsdk.R;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellatra.base.widget.dialog.vo.ShareVO;

public class ShareItemAdapter extends ListenerHolder<ShareVO>{

    @Override
	public BaseViewHolder2 createViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
		View view = layoutInflater.inflate(R.layout.ls_dialog_share_item,parent,false);
        return new ShareItemViewHolder(view,listener);
	}

	/**
	 * 分享Holder
	 *
	 */
	public static class ShareItemViewHolder extends BaseViewHolder2<ShareVO> {

		public Context context;
		public TextView textView;
		public ImageView iconView;

		public OnItemClickListener<ShareVO> listener;
		public int position;
		public ShareVO item;

		public ShareItemViewHolder(View itemView,OnItemClickListener<ShareVO> listener) {
			super(itemView);
			this.listener = listener;
			// A tap on the row reports the bound item and its position to the adapter's listener.
			itemView.setOnClickListener(v -> {
				// Taps before the first bind are dropped, because no item is stored yet.
				if (this.listener != null && item != null) {
					this.listener.onItemClick(v, position, item);
				}
			});
		}

		public void setItem(int position, ShareVO item) {
			this.position = position;
			this.item = item;
		}

		@Override
		public void bindViews(View view) {
			context = view.getContext();
			textView = view.findViewById(R.id.tv_text);
			iconView = view.findViewById(R.id.iv_icon);
		}

		@Override
		public void bind(Object context, int pos, ShareVO shareVO) {
			// The position and item are stored before the views are filled, so a later tap sees
			// the current binding.
			this.setItem(pos,shareVO);
			textView.setText(shareVO.getText());
			iconView.setImageResource(shareVO.getIcon());
		}
	}

}
