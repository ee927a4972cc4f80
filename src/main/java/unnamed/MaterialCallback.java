package unnamed;

/**
 * What a material download shows: its progress, the unpacked material's path, or an error text.
 */
public interface MaterialCallback {
    void showProgress(int progress);

    void showSuccess(String path);

    void showError(String error);
}
