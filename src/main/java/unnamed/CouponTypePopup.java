/*
 * Shows a full-screen, focusable popup that lists coupon types in a vertical RecyclerView, all
 * built inside the constructor. The constructor inflates the layout, sets it as the content, sizes
 * the window and sets its touch behaviour. It then calls initViews, which binds the list to a
 * CouponTypeAdapter, passes in the items and the selected-type string, and forwards item clicks to
 * the supplied listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatra.livecore.R;

import java.util.List;

public class CouponTypePopup<T> extends PopupWindow {

    public Context context;

    public View contentView;

    public LayoutInflater inflater;

    public List<T> items;

    public String selectCanReceivedCouponType;

    public  OnItemClickListener<T> listener;

    public RecyclerView typeList;

    public CouponTypeAdapter<T> adapter;


    public CouponTypePopup(Context context, List<T> items, String selectCanReceivedCouponType, OnItemClickListener<T>  listener) {
        super(context);
        this.context = context;
        this.items = items;
        this.selectCanReceivedCouponType = selectCanReceivedCouponType;
        this.listener = listener;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because the popup, not a view group, owns this content; sizing
        // is set on the window just below.
        contentView = inflater.inflate(R.layout.lc_pwd_choose_coupon_type, null);
        setContentView(contentView);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // A background drawable is set so that, together with focus and outside touches, a tap
        // outside or a back press can dismiss the popup.
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);

        // Must run after setContentView, because initViews looks up its views in contentView.
        initViews();
        initExtras();
    }

    public final void initExtras() {
    }

    public final void initViews() {
        typeList = contentView.findViewById(R.id.tv_coupon_type);
        // Tapping the view with id view closes the popup.
        contentView.findViewById(R.id.view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        adapter = new CouponTypeAdapter<>(context);
        typeList.setLayoutManager(new LinearLayoutManager(context));
        typeList.setAdapter(adapter);
        // A method reference reads its receiver at once, so a null listener fails here during
        // construction, not on the first click.
        adapter.setListener(listener::onItemClick);
        adapter.setData(items,selectCanReceivedCouponType);
    }


}
