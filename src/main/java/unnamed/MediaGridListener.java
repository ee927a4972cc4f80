package unnamed;

/**
 * The picker grid's listener.
 */
public interface MediaGridListener {

    /**
     * Told the position of the grid cell that was tapped.
     */
    interface MediaItemClickListener {
        void onItemSelected(int selectIndex);
    }
}
