package unnamed;

/**
 * Base of the merchant modules' repositories: a model on the shared request/response plumbing.
 */
public abstract class RepositoryBase extends BaseModel {
}
