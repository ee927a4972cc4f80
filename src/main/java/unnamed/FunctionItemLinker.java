package unnamed;

import android.view.View;

import com.wellatra.base.widget.function.FunctionVO;
import com.wellatra.base.widget.function.FunctionView;

/**
 * Links a function grid's item row to its grid: a tap on the row is reported as the grid's
 * itemClick with the row's position.
 */
public class FunctionItemLinker implements ItemBinder<FunctionVO, BaseViewHolder2> {

    public final FunctionView functionView;

    public FunctionItemLinker(FunctionView functionView) {
        this.functionView = functionView;
    }

    @Override
    public void bind(FunctionVO item, final int position, BaseViewHolder2 holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                functionView.itemClick(position);
            }
        });
    }
}
