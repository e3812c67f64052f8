package app.remind;

/** What the slider dialog's save button runs with the chosen progress (100 when none is set). */
public interface ProgressStyle {
    /**
     * A chosen 100 and no value at all arrive here alike.
     */
    void save(int progress);
}
