package app.core;

/**
 * A string value with a flag telling how it is to be treated.
 */
public interface Token {

    /**
     * Never null in the shown implementation.
     */
    String text();

    boolean isSensitive();
}
