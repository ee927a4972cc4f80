package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wellatra.live.R;
import com.wellatra.media.log.vo.LogFunctionVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 日志功能列表 adapter
 */
public class LogFunctionAdapter extends BaseAdapter {

    public List<LogFunctionVO> functions = new ArrayList<>();

    /**
     * A null or empty list is ignored and causes no refresh. Otherwise entries are appended.
     */
    public void addFunctions(List<LogFunctionVO> list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        functions.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return functions.size();
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the VO, not from the position.
        return functions.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Recycled rows reuse the holder stored in the view tag, so each row is looked up once.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_log_function, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.bind(functions.get(position));

        return convertView;
    }

    @Override
    public LogFunctionVO getItem(int position) {
        return functions.get(position);
    }

    public class ViewHolder {
        public View itemView;
        public TextView nameView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
            nameView = (TextView) itemView.findViewById(R.id.tv_item_name);
        }

        public void bind(LogFunctionVO vo) {
            // getResId must name an existing drawable resource.
            Drawable drawable = itemView.getResources().getDrawable(vo.getResId());

            drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight()); // 必须设置图片大小，否则不显示
            // The icon is placed on the left of the text.
            nameView.setCompoundDrawables(drawable,null,null,null);

            // Null or empty names clear the text, or a recycled row would keep its previous label.
            if (TextUtils.isEmpty(vo.getName())) {
                nameView.setText("");
            } else {
                nameView.setText(vo.getName());

            }
        }
    }
}
