package unnamed;

/**
 * The same-city package page's model: its presenter builds the tabs from data the page loads, so it
 * asks for nothing itself.
 */
public class CityLimitTimeOrdinaryOrderDeliveryModel extends AbstractPresenterHolder {
}
