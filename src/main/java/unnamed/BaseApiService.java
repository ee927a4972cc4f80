package unnamed;

/**
 * The base of the newer modules' request models (LiveUserRepository, IdCardOcrApi, ...): requests
 * are built with the store fields, as the other models of these modules build them.
 */
public abstract class BaseApiService extends StoreIdRequestInterceptor {
}
