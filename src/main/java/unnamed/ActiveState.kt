/*
 * Singleton incomplete state whose only behavior is printing itself as Active.
 */
package unnamed

public object ActiveState : IncompleteState {
    override fun toString(): String = "Active"
}
