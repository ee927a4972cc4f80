/*
 * Declares an empty interface that extends BaseContract and carries the SinceKotlin annotation.
 */
package unnamed;

import kotlin.SinceKotlin;

@SinceKotlin
public interface ApiResultContract extends BaseContract {
}
