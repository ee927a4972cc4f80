/*
 * Callback contract for hosts that deliver one true-or-false result.
 */
package unnamed;

public interface BooleanCallbackHost extends BaseCallbackHost {

	public interface BooleanCallback {

		void onResult(boolean result);
	}
}
