package unnamed;

/**
 * LiveHomePresenter's model: the home page issues no requests of its own.
 */
public class LiveHomeComponent extends BaseComponent {
}
