package unnamed;

import android.os.Bundle;

/**
 * The presenter of wmbase's BaseMvpActivity: it holds the page as its view from attachView and
 * follows the page's lifecycle; it lets the view go when the page is destroyed.
 */
public abstract class BaseMvpPresenter<V> {
    public V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        view = null;
    }
}
