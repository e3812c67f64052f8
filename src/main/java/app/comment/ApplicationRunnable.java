/*
 * Runs an action chosen by the kind code: kind 0 does nothing, and every other kind only reads the
 * shared BoxApplication instance.
 */
package app.comment;

import actions.Action;

import com.belralio.box.BoxApplication;

public final class ApplicationRunnable implements Action {
    public final int kind;

    public ApplicationRunnable(int kindParam) {
        this.kind = kindParam;
    }

    private final void noop() {}

    @Override
    public final void run() { switch (kind) {
        case 0: {
        } break;

        default: {
            BoxApplication app = BoxApplication.shared;
        }

    } }
}
