/*
 * Creates list view holders that inflate the goods image item layout and show the image of a
 * GoodsVO. bind relies on the context and ImageView that bindViews stored, and uses them to load
 * the item's image URL into the view through ImageLoader3. A null item leaves the view as it was.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.wellatra.smallstoretrade.R;
import com.wellatra.smallstoretrade.order.vo.GoodsVO;

public class GoodsImageViewHolderFactory implements ViewHolderFactory {

  @Override
  public BaseViewHolder2 createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // attachToRoot is false so the parent list can attach the inflated row itself.
    return new GoodsImageViewHolder(
        inflater.inflate(R.layout.ectrade_vi_goods_image_item, parent, false));
  }

  public static class GoodsImageViewHolder extends BaseViewHolder2<GoodsVO> {

    public Context context;
    public ImageView imageView;

    public GoodsImageViewHolder(View itemView) {
      super(itemView);
    }

    @Override
    public void bindViews(View itemView) {
      context = itemView.getContext();
      imageView = (ImageView) itemView.findViewById(R.id.iv_goods_image);
    }

    @Override
    public void bind(Object adapter, int position, GoodsVO data) {
      if (data == null) {
        return;
      }
      ImageLoader3.ImageLoaderBuilder builder = ImageLoader3.with(context);
      builder.load(data.getImageUrl());
      builder.into(imageView);
    }
  }
}
