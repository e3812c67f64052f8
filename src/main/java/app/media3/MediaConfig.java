/*
 * Holds one shared, mutable MediaSelectionOptions instance that all callers read and change.
 */
package app.media3;

public abstract class MediaConfig {
    public static final MediaSelectionOptions defaults = new MediaSelectionOptions();
}
