package unnamed;

import android.view.View;

import com.wellatra.smallstoregoods.goods.vo.GoodsImageVO;
import com.wellatra.smallstoregoods.widget.goods.EditGoodsImageListLayout;

/**
 * Binds a picture row of EditGoodsImageListLayout: its delete icon removes the picture from the
 * list at the row's position.
 */
public class GoodsImageBinder implements ItemBinder<GoodsImageVO, BaseViewHolder2> {
    public final EditGoodsImageListLayout layout;

    public GoodsImageBinder(EditGoodsImageListLayout layout) {
        this.layout = layout;
    }

    @Override
    public void bind(GoodsImageVO item, final int position, BaseViewHolder2 holder) {
        ((GoodsImageHolderFactory.Holder) holder).delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout.deleteItemImage(position);
            }
        });
    }
}
