/*
 * Empty abstract subtype of BaseRemoteModel that adds no members.
 */
package unnamed;

public abstract class BaseComponent extends BaseRemoteModel {
}
