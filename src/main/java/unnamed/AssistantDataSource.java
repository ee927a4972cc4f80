package unnamed;

/**
 * The assistant list's data from the backend (AssistantRemoteDataSource is the one in use).
 */
public abstract class AssistantDataSource extends AssistantListRepository {
}
