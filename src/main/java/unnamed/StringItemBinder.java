/*
 * Makes each string row clickable. A tap reports the row's position to the dialog's
 * `onPeriodSelected`. A null item clears the click listener so a recycled holder does not keep the
 * old click.
 */
package unnamed;

import android.view.View;

public class StringItemBinder implements ItemBinder<String, ScreenTypeAdapter.ValueViewHolder> {

    public CycleOrderPeriodsDialog listener;
    public StringItemBinder(CycleOrderPeriodsDialog listener) {
        this.listener = listener;
    }

    @Override
    public void bind(String data, int position, ScreenTypeAdapter.ValueViewHolder holder) {
        if(data == null){
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onPeriodSelected(position);
                }
            }
        });
    }
}
