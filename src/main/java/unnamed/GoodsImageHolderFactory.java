/*
 * Creates the picture rows of the image list. Each Holder inflates the row layout, keeps its image
 * and delete views, and sends image taps to the factory's listener. bind only stores the item and
 * shows the platform gallery icon; GoodsImageBinder sets the delete view's click.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.wellatra.smallstoregoods.R;
import com.wellatra.smallstoregoods.goods.vo.GoodsImageVO;

/**
 * The picture rows of the goods page's picture list (EditGoodsImageListLayout): a tap on a
 * picture goes to the list's listener with its position.
 */
public class GoodsImageHolderFactory extends ListenerHolder<GoodsImageVO> {

    @Override
    public BaseViewHolder2 createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.ecgoods_vi_goods_image_item, parent, false), this);
    }

    public static class Holder extends BaseViewHolder2<GoodsImageVO> {
        public final ImageView image;
        public final View delete;

        public Holder(View itemView, final GoodsImageHolderFactory factory) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_goods_image);
            delete = itemView.findViewById(R.id.iv_icon_delete);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time, so the position is still right after rows above it were
                    // removed.
                    int position = getAdapterPosition();
                    // A tap before the first bind, when item is still null, or with no listener
                    // set, does nothing.
                    if (factory.listener != null && item != null) {
                        factory.listener.onItemClick(v, position, item);
                    }
                }
            });
        }

        public GoodsImageVO item;

        @Override
        public void bind(Object tag, int position, GoodsImageVO item) {
            this.item = item;
            image.setImageResource(android.R.drawable.ic_menu_gallery);
        }
    }
}
