package app.remind;

/** What the slider dialog's clear button runs (SliderAction calls clear() after the close event). */
public interface CapacityValue {
    /**
     * Runs after the dialog's close event and has no value to pass.
     */
    void clear();
}
