package app.core;

import java.util.Objects;

/**
 * A {@link Token} that wraps a plain string.
 */
public final class StringToken implements Token {

    private final String value;

    /**
     * @param value The string to be wrapped. Must not be null.
     */
    public StringToken(final String value) {
        this.value = Objects.requireNonNull(value);
    }

    @Override
    public String text() {
        return this.value;
    }

    @Override
    public boolean isSensitive() {
        return false;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) return true;
        // Only another StringToken with equal text is equal, even if some other Token has the same
        // text.
        if (!(obj instanceof StringToken other)) return false;
        return this.value.equals(other.value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
