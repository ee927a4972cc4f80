package unnamed;

/**
 * Where the items an ItemResolver picks from come from: the camera they are for.
 */
public interface ItemSource {
    int getCameraId();
}
