package unnamed;

/**
 * The view of base's MVP sample (TestActivity): its presenter's messages and refusals come as
 * toasts.
 */
public interface TestContractView extends MvpView {

    default void showToast3(CharSequence message) {
        showToast(message);
    }
}
