/*
 * Binds one ordered commodity row. The constructor looks up the row's image and text views once,
 * and bind fills them from a CommodityVO with the title and its tags, the quantity, the price, the
 * SKU text and an image loaded from skuImage.
 */
package unnamed;

import com.wellatra.smallstoretrade.R;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellatra.smallstorepublic.widget.TagTextView;
import com.wellatra.smallstoretrade.billing.vo.updateOrder.response.CommodityVO;

public class CommodityViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final TagTextView nameText;
    public final TextView countText;
    public final TextView skuText;
    public final TextView priceText;


    public CommodityViewHolder(View itemView) {
        super(itemView);
        image = (ImageView) itemView.findViewById(R.id.iv_goods_image);
        nameText = (TagTextView) itemView.findViewById(R.id.tv_good_name);
        countText = (TextView) itemView.findViewById(R.id.tv_count);
        skuText = (TextView) itemView.findViewById(R.id.tv_sku);
        priceText = (TextView) itemView.findViewById(R.id.tv_price);
    }


    public void bind(CommodityVO data) {
        // A null item returns early and leaves whatever a recycled row showed before.
        if(data==null){
            return;
        }
        // Without tag info, the title is drawn with no tags.
        if (data.tagInfo == null) {
            nameText.setTextTag(data.goodsTitle, 0, null);
        } else {
            nameText.setTextTag(data.goodsTitle, 0, data.getTagVOS());
        }

        // A buyNum of 3 shows as "x3".
        countText.setText(String.valueOf("x" + data.buyNum));
        // The currency symbol is put before the formatted amount, and salePrice is turned into a
        // string first.
        priceText.setText(CurrencyFormatter.getSymbol() + AmountFormatter.format("" + data.salePrice).toString());
        skuText.setText(data.skuAttrInfoStr);

        ImageLoader3.ImageLoaderBuilder imageRequest = ImageLoader3.with(itemView.getContext());
        imageRequest.load(data.skuImage);
        imageRequest.into(image);
    }
}
