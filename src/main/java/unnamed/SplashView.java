package unnamed;

/**
 * The start screen (SplashActivity).
 */
public interface SplashView extends MvpBaseView {
}
