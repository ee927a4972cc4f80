/*
 * Declares a class with only an empty public no-argument constructor and no state.
 */
package unnamed;

public class EmptyStub {

	public EmptyStub(){
	}
}
