package unnamed;

/**
 * A click on one of the share sheet's targets (onItemClick: the view, its text, its index).
 */
public interface ShareItemClickListener extends OnItemActionListener {
}
