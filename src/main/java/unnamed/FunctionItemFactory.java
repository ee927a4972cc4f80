/*
 * Inflates view_function_item and returns a holder that binds a FunctionVO. The holder shows the
 * title and icon, fades the item when rights are missing, and shows a red message-count badge only
 * for positive counts.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellatra.base.R;
import com.wellatra.base.widget.function.FunctionVO;

public class FunctionItemFactory implements ViewHolderFactory {

	public static class FunctionItemViewHolder extends BaseViewHolder2<FunctionVO> {

		public TextView titleView;
		public TextView messageCountView;
		public ImageView iconView;

		public FunctionItemViewHolder(View itemView) {
			super(itemView);
		}

		@Override
		public void initView(View itemView) {
			titleView = itemView.findViewById(R.id.tv_title);
			iconView = itemView.findViewById(R.id.iv_icon);
			messageCountView = itemView.findViewById(R.id.tv_message_count);
		}

		@Override
		public void bindData(Object holder, int position, final FunctionVO data) {
			// With null data the holder returns without touching its views, so they keep whatever
			// they last displayed.
			if (data == null)
				return;
			titleView.setText(data.getTitle());
			iconView.setImageResource(data.getIcon());
			// Full opacity with rights, 40% opacity without.
			itemView.setAlpha(data.isRights() ? 1 : 0.4f);
			if (data.getMessageCount() > 0) {
				// The count is concatenated into a String because setText with an int would treat
				// it as a resource id.
				messageCountView.setText(data.getMessageCount() + "");
				messageCountView.setVisibility(View.VISIBLE);
				EditTextStyler.applyColor(messageCountView, 0xffff0000);
			} else {
				// Zero or negative counts hide the badge entirely.
				messageCountView.setVisibility(View.GONE);
			}
		}

	}

	@Override
	public BaseViewHolder2 createViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
		return new FunctionItemViewHolder(layoutInflater.inflate(R.layout.view_function_item, parent, false));
	}
}
