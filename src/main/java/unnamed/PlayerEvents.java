package unnamed;

/**
 * The player's events; VideoPlayerControl.animateTo reports through a SeekListener, whose calls the
 * tree does not name.
 */
public class PlayerEvents {

    public interface SeekListener {
    }
}
