package unnamed;

/**
 * The model of base's BusinessPermissionPresenter (the account's business permissions). The presenter declares no request, so the
 * model adds none to the shared API client.
 */
public class BusinessPermissionModel extends AbstractApiClient {
}
