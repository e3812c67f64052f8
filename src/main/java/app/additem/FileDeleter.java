/*
 * Deletes its file if it exists, for either kind, and ignores whether the deletion succeeded.
 */
package app.additem;

import functional.Action;

import java.io.File;

public final class FileDeleter implements Action {
    public final int kind;
    public final File file;

    public FileDeleter(File file, int kind) {
        this.kind = kind;
        this.file = file;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                if (this.file.exists()) {
                    this.file.delete();
                }
                break;
            default:
                if (this.file.exists()) {
                    this.file.delete();
                }
                break;
        }
    }
}
