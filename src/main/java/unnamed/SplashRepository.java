package unnamed;

/**
 * The start screen's model (SplashModel): it makes no request.
 */
public class SplashRepository extends SplashModel {
}
