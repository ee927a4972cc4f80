/*
 * Text-only tab view that shows a PackageTabItem title and recolours it when selection changes.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.wellatra.xylibs.R;

public class TabTitleHolder extends TabHolderBase<PackageTabItem> {
	public TextView titleView;

	/**
	 * Static resource ids shared by all instances, so changing them affects every holder's next
	 * selection change.
	 */
	public static int selectedColor = R.color.main_color;
	public static int normalColor = R.color.main_color1;

	public TabTitleHolder(Context activity) {
		super(activity, View.inflate(activity, R.layout.tabitem_title_text, null));
	}

	@Override
	public int getContentWidth() {
		// View.getWidth is 0 until the title has been laid out.
		return titleView.getWidth();
	}

	@Override
	public void initViews() {
		titleView = (TextView) itemView.findViewById(R.id.tv_title);
	}

	@Override
	public void onSelected() {
		titleView.setTextColor(context.getResources().getColor(selectedColor));
	}

	@Override
	public void onUnselected() {
		titleView.setTextColor(context.getResources().getColor(normalColor));
	}

	@Override
	public void setData(PackageTabItem item) {
		titleView.setText(item.getTitle());
	}
}
