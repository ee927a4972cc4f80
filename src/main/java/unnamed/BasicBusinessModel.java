package unnamed;

/**
 * The model of base's BasicBusinessPresenter (the merchant's basic business types). The presenter declares no request, so the
 * model adds none to the shared API client.
 */
public class BasicBusinessModel extends AbstractApiClient {
}
