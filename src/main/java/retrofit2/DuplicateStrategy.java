/*
 * Two options for handling duplicates; each returns the lowercase label passed to its constructor
 * from toString.
 */
package retrofit2;

public enum DuplicateStrategy {
    THROTTLE_OLD("throttle_old"),
    THROTTLE_NEW("throttle_new"),
    ;

    private final String strategy;

    DuplicateStrategy(String strategy) {
        this.strategy = strategy;
    }

    @Override
    public String toString() {
        return strategy;
    }
}
