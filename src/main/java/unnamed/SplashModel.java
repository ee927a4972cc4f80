package unnamed;

/**
 * The start screen's requests: it makes none.
 */
public abstract class SplashModel extends BaseRemoteModel {
}
