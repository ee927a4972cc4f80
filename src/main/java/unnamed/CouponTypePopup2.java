/*
 * Shows a full-screen popup that lists the given items, with a title, in a vertical RecyclerView.
 * The constructor inflates the layout and configures the window, then wires the adapter with the
 * list, title and item listener. Tapping the view with id view dismisses the popup. Touching
 * outside also dismisses it, because the window is focusable and outside-touchable and has a
 * background set.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.livestreamingsdk.R;

import java.util.List;

public class CouponTypePopup2<T> extends PopupWindow {
    public Context       context;
    public View          contentView;
    public LayoutInflater  inflater;
    public List<T> list;
    public String          title;
    public ItemEventListener<T> listener;
    public RecyclerView recyclerView;
    public CouponTypeAdapter adapter;

    public CouponTypePopup2(Context mContext,List<T> list, String title,ItemEventListener<T> listener) {
        super(mContext);
        context = mContext;
        this.list = list;
        this.title = title;
        this.listener = listener;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.pwd_choose_coupon_type, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-null background drawable is what lets outside touches and the back key dismiss a
        // PopupWindow on older platform versions.
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        // initViews reads context, list, title and listener, so all of them are assigned before
        // this call.
        initViews();
        initData();
    }

    public final void initViews() {
        recyclerView = contentView.findViewById(R.id.tv_coupon_type);
        contentView.findViewById(R.id.view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The adapter gets its listener and data only after it is attached to the RecyclerView
        // with a layout manager.
        adapter = new CouponTypeAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setListener(listener);
        adapter.setData(list,title);
    }

    /**
     * Empty; construction finishes here, and nothing runs after initViews.
     */
    public final void initData() {

    }
}
