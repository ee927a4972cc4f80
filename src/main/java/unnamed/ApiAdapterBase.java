package unnamed;

/**
 * The base of the API adapters (PullNewApiAdapter).
 */
public class ApiAdapterBase {
}
