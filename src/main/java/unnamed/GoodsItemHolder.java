/*
 * Builds one goods row of an order list without a RecyclerView adapter: the constructor inflates
 * the row layout and caches its child views, and bindData fills them from a GoodsLayoutItemVO. A
 * caller creates the holder, directly or through create, binds an item, then adds getRootView() to
 * its own parent. Clicks on the combination label go to whichever OnItemClickListener is stored
 * when the click happens, so setClickListener may come before or after bindData.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellatra.smallstorepublic.widget.TagTextView;
import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.common.vo.GoodsLayoutItemVO;

public class GoodsItemHolder {
    public Context context;
    public TagTextView nameText;
    public TextView specText;
    public TextView skuCodeText;
    public TextView warehouseText;
    public TextView comboText;
    public TextView countText;
    public TextView pointText;
    public TextView statusText;
    public ImageView imageView;
    public TextView giftText;
    public TextView whiteMarginText;
    public View bottomLine;
    public ConstraintLayout rootLayout;
    public View rootView;
    public OnItemClickListener clickListener;

    public GoodsItemHolder(Context context) {
        this.context = context;
        // The view is inflated with a null parent, so the row's root layout parameters are not
        // applied until the caller adds it to a container.
        rootView = View.inflate(context, R.layout.ectrade_vi_order_list_item_goods_item, null);
        nameText = rootView.findViewById(R.id.tv_goods_name);
        specText = rootView.findViewById(R.id.tv_goods_specifications);
        skuCodeText = rootView.findViewById(R.id.tv_goods_sku_code);
        warehouseText = rootView.findViewById(R.id.tv_warehouse_name);
        comboText = rootView.findViewById(R.id.tv_combination);
        // The combination label is styled once here with 10.0f and a fixed light colour, so
        // bindData only changes its text and visibility.
        EditTextStyler.applyBackground(comboText, 10.0f, Color.parseColor("#DFEEFF"));
        countText = rootView.findViewById(R.id.tv_goods_count);
        pointText = rootView.findViewById(R.id.tv_goods_point);
        statusText = rootView.findViewById(R.id.tv_goods_status);
        imageView = rootView.findViewById(R.id.ic_goods_image);
        giftText = rootView.findViewById(R.id.tv_goods_gift);
        whiteMarginText = rootView.findViewById(R.id.tv_white_margin);
        bottomLine = rootView.findViewById(R.id.view_goods_item_bottom_line);
        rootLayout = rootView.findViewById(R.id.cl_root);
    }

    public void bindData(GoodsLayoutItemVO item) {
        nameText.setTextTag(item.getLeftOneText(), 0, item.getLeftOneTextTags());
        specText.setText(item.getLeftTwoText());
        skuCodeText.setText(item.getLeftThreeText());
        warehouseText.setText(item.getLeftFourText());
        // The warehouse line collapses to GONE, taking no space, whenever the fourth left text is
        // empty.
        warehouseText.setVisibility(StringUtils4.isEmpty(item.getLeftFourText()) ? View.GONE : View.VISIBLE);
        countText.setText(item.getRightOneText());
        pointText.setText(item.getRightTwoText());
        statusText.setText(item.getRightThreeText());
        statusText.setTextColor(item.getRightThreeTextColor());
        giftText.setText(item.getRightCenterText());
        ImageLoader3.Builder imageLoader = ImageLoader3.with(context);
        imageLoader.load(item.getImageUrl());
        imageLoader.into(imageView);
        // The spec is read back from the view after it is set, so a null spec is seen here as an
        // empty string.
        String specText1 = specText.getText().toString();
        // With no spec the name may wrap to 2 lines; with a spec it is held to a single line, e.g.
        // spec "500g" gives 1 line and "" gives 2.
        nameText.setLines(StringUtils4.isEmpty(specText1) ? 2 : 1);
        nameText.setSingleLine(!StringUtils4.isEmpty(specText1));
        if(StringUtils4.isEmpty(item.getLeftThreeTextLeft())){
            comboText.setVisibility(View.GONE);
        }else{
            comboText.setVisibility(View.VISIBLE);
            comboText.setText(item.getLeftThreeTextLeft());
            // A fresh listener is attached on each bind that has combination text. It reads
            // clickListener at click time and reports the combination label itself as the clicked
            // view.
            comboText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(clickListener != null){
                        clickListener.onItemClick(comboText);
                    }
                }
            });
        }
        // The two separators are toggled separately, the white margin block and the thin bottom
        // line, each from its own item flag.
        whiteMarginText.setVisibility(item.isShowBottomIntervalLine() ? View.VISIBLE : View.GONE);
        bottomLine.setVisibility(item.isShowBottomLine() ? View.VISIBLE : View.GONE);
        rootLayout.setBackgroundColor(item.getRootLayoutColor());
    }

    public View getRootView() {
        return rootView;
    }

    public static GoodsItemHolder create(Context context) {
        return new GoodsItemHolder(context);
    }

    public void setClickListener(OnItemClickListener listener){
        this.clickListener = listener;
    }


    /**
     * bindData reports only the combination label through this callback.
     */
    public interface OnItemClickListener{
        void onItemClick(View view);
    }
}
