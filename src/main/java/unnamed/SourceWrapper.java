package unnamed;

public abstract class SourceWrapper extends te2 {

    /**
     * Set once at construction; subclasses decide how it is used.
     */
    public final ve2 source;

    public SourceWrapper(ve2 source) {
        this.source = source;
    }
}
