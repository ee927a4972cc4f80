/*
 * Creates view holders for a list of plain strings, each shown as a title in
 * view_more_function_item.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.wellatra.base.R;

/**
 * 我的金刚位adapter
 *
 */
public class MoreFunctionAdapter implements ViewHolderFactory {

    @Override
    public BaseViewHolder2 createViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new FunctionItemHolder(layoutInflater.inflate(R.layout.view_more_function_item, viewGroup, false));
    }

    public static class FunctionItemHolder extends BaseViewHolder2<String> {

        public TextView titleView;

        public FunctionItemHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
            titleView = itemView.findViewById(R.id.tv_title_tip);
        }

        @Override
        public void bindData(Object listener, int position, String batchAllotModel) {
            // The listener and position are unused; the string is shown as it is.
            titleView.setText(batchAllotModel);
        }
    }
}
