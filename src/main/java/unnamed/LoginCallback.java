/*
 * Callback receiving an integer event type together with a message string.
 */
package unnamed;

public interface LoginCallback
{
	void onEvent(int eventType, String message);
}
