package repository;

/**
 * The object PhoneBrand.lookup holds, built once with its kind when the enum class loads; its
 * readers only check that it is there.
 */
public final class CommentRepository {
    /**
     * This is set once in the constructor and never changes afterwards.
     */
    public final int kind;

    public CommentRepository(int kind) {
        this.kind = kind;
    }
}
