/*
 * Backs a list view of log functions, each row showing an icon and a name. Items only grow,
 * through addItems, which refreshes the list. getView recycles rows by keeping a ViewHolder in
 * each row's tag, so binding skips repeated view lookups.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.comm.log.R$id;
import com.comm.log.R$layout;
import com.comm.log.vo.LogFunctionVO;

import java.util.ArrayList;
import java.util.List;

public class LogFunctionAdapter2 extends BaseAdapter {

    public List<LogFunctionVO> items = new ArrayList<>();

    public void addItems(List<LogFunctionVO> functions) {
        // Null or empty input is ignored without notifying, so no needless refresh happens.
        if (functions != null && functions.size() > 0) {
            items.addAll(functions);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public LogFunctionVO getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids come from each item's own id, not from its position.
        return items.get(i).getId();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R$layout.item_log_function, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.bind(items.get(i));
        return view;
    }

    public class ViewHolder {
        public TextView nameView;
        public View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
            nameView = itemView.findViewById(R$id.tv_item_name);
        }

        public void bind(LogFunctionVO function){
            Drawable logo = itemView.getResources().getDrawable(function.getResId());
            // setCompoundDrawables draws nothing without bounds, so the intrinsic size is set
            // first.
            logo.setBounds(0, 0, logo.getIntrinsicWidth(), logo.getIntrinsicHeight());
            nameView.setCompoundDrawables(logo, null, null, null);
            // A null or empty name clears the text, so a recycled row never keeps the previous
            // item's name.
            if (TextUtils.isEmpty(function.getName())) {
                nameView.setText("");
            } else {
                nameView.setText(function.getName());
            }
        }
    }
}
