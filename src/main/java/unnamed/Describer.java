/*
 * Produces a text description of a given recorder configuration.
 */
package unnamed;

public interface Describer {

    public String describe(RecorderConfig config);
}
