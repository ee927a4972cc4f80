package unnamed;

/**
 * Reloads the cart page once a row has changed the cart.
 */
public interface CartPresenter {
    void loadCart();
}
