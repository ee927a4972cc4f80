package unnamed;

/**
 * The goods poster's model (PosterPresenter's); it makes no request of its own.
 */
public class PosterModel extends GoodsRemoteClient {
}
