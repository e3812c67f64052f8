/*
 * Provides one shared OpenOption array, built once when the class initialises.
 */
package file.options;

import java.nio.file.LinkOption;
import java.nio.file.OpenOption;
import java.nio.file.StandardOpenOption;

public abstract class FileOpenOptions {

    // Empty option set: the default open behaviour is used.
    public static final OpenOption[] openOptions;

    static {
        StandardOpenOption create = StandardOpenOption.CREATE;
        StandardOpenOption truncateExisting = StandardOpenOption.TRUNCATE_EXISTING;
        StandardOpenOption append = StandardOpenOption.APPEND;
        LinkOption noFollowLinks = LinkOption.NOFOLLOW_LINKS;
        // A zero-length array has no slots, so sharing it publicly lets no caller change its
        // contents.
        openOptions = new OpenOption[0];
    }
}
