/*
 * Shows a bottom-sheet list of live-stream goods in a RecyclerView and keeps a header count and an
 * "已选 N/200" label in step with the list. onCreate runs initViews, which inflates the layout,
 * binds the views, wires the adapter and fills it from the list given to the constructor. setGoods
 * later refills the adapter and recounts. Check requests from the adapter go to the outside
 * ItemCheckListener, and every check change redraws the labels through updateCount.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.wellatra.livecore.R;
import com.wellatra.livecore.goods.resp.GoodsResp;

import java.util.List;

public class GoodsSelectDialog extends BottomSheetDialog {
    public TextView countText;
    public ImageView arrowIcon;
    public TextView selectedText;
    public Button confirmButton;
    public LinearLayout numberLayout;
    public RecyclerView goodsList;
    public GoodsAdapter adapter;
    public ItemCheckListener listener;
    public List<GoodsResp> goods;
    public Context context;


    public GoodsSelectDialog(@NonNull Context context, int theme, List<GoodsResp> goods) {
        super(context, theme);
        this.goods  = goods;
    }

    /**
     * Runs from onCreate, so every view field and context stay null until the dialog is first
     * created.
     */
    public final void initViews() {
        setContentView(R.layout.lc_dialog_chose_goods);

        context = getContext();

        goodsList = findViewById(R.id.rv_goods);
        countText = findViewById(R.id.tv_chose_goods_count);
        arrowIcon = findViewById(R.id.iv_arrow_up);
        selectedText = findViewById(R.id.tv_chose);
        confirmButton = findViewById(R.id.btn_confirm);

        numberLayout = findViewById(R.id.ll_good_number);

        // Tapping the count bar closes the sheet.
        numberLayout.setOnClickListener(v -> dismiss());

        adapter = new GoodsAdapter(context);
        adapter.setOnCheckListener(new GoodsAdapter.OnCheckListener() {
            @Override
            public boolean onCheck(GoodsResp goodsResp) {
                if (listener != null) {
                    return listener.onCheck(goodsResp);
                }
                return false;
            }

            @Override
            public void onCheckChanged(GoodsResp goodsResp) {
                // Passes the adapter's total item count, not a count of checked items, so the
                // labels follow the list size.
                updateCount(adapter.getItemCount());
            }
        });
        goodsList.addItemDecoration(new ColorDividerDecoration(context.getResources().getColor(R.color.color_2A2933),1, 0, 0, 0));
        goodsList.setLayoutManager(new LinearLayoutManager(context , RecyclerView.VERTICAL, false));
        adapter.clear();
        adapter.addData(goods);

        int count = adapter.getItemCount();
        countText.setText("直播商品 " + (count > 0 ? count : ""));
        updateCount(count);

        goodsList.setAdapter(adapter);
    }

    /**
     * Before onCreate the adapter is still null, so the list is only stored and initViews loads it
     * later; afterwards the adapter is cleared, refilled and the labels recounted.
     */
    public void setGoods(List<GoodsResp> goods) {
        this.goods = goods;
        if (adapter != null) {
            adapter.clear();
            adapter.addData(goods);
            updateCount(adapter.getItemCount());
        }
    }

    public void setListener(ItemCheckListener listener) {
        this.listener = listener;
    }

    public interface ItemCheckListener {
        boolean onCheck(GoodsResp goodsResp);
    }


    /**
     * Needs initViews to have run, since countText, selectedText and context are set there. With
     * size 0 the label shows 0/200 in a grey colour; otherwise it is white with only the number
     * tinted.
     */
    public final void updateCount(int size) {
        countText.setText("直播商品 " + (size > 0 ? size : ""));
        if (size > 0) {
            selectedText.setText("已选 " + size + "/200");
            selectedText.setTextColor(Color.WHITE);

            SpannableString spannableString = new SpannableString(selectedText.getText());

            // Example: size 12 gives "已选 12/200"; "12/" starts at index 3 and the span end is 3 +
            // 3 - 1 = 5, so only characters 3..4, the digits 12, take the highlight colour.
            int number = selectedText.getText().toString().indexOf(size + "/");

            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_ff1c66)), number, number + (size + "/").length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            selectedText.setText(spannableString);

            arrowIcon.setImageResource(R.drawable.icon_goods_check_arrow_down);
        } else {
            selectedText.setText("已选 " + 0 + "/200");
            selectedText.setTextColor(context.getResources().getColor(R.color.color_66));
            arrowIcon.setImageResource(R.drawable.icon_goods_uncheck_arrow_down);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Clears the background of the parent that holds the root layout, so only the layout's own
        // background shows behind the sheet.
        View bottomSheet = findViewById(R.id.ll_dialog_root);
        if (bottomSheet != null) {
            ViewParent parent = bottomSheet.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).setBackgroundResource(R.color.transparent);
            }
        }
    }
}
