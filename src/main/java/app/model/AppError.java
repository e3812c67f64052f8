/*
 * Error that carries an AppErrorCode, which the no-argument constructor sets to Other; equality
 * and hash depend only on that code.
 */
package app.model;

import com.belralio.box.R;
import com.belralio.box.extensions.Context_ExtensionKt;

public final class AppError extends Error {
    public final AppErrorCode code;

    public AppError() {
        this.code = AppErrorCode.Other;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return o instanceof AppError
                    && this.code == ((AppError) o).code;
        }
        return true;
    }

    @Override
    public final String getLocalizedMessage() {
        String it;
        AppErrorCode code = this.code;
        // Chooses by declaration order, not by the numeric code: ordinals 0 and 2 to 5 give empty
        // text, and the rest give a generic resource text. Other is ordinal 1, so its message is
        // that text, a newline and code=app-100.
        switch (code.ordinal()) {
            case 0:
            case 2:
            case 3:
            case 4:
            case 5: {
                it = "";
                break;
            }
            default: {
                it = Context_ExtensionKt.getString(R.string.messge_code_e9999);
            }
        }
        return it + "\ncode=app-" + code.code;
    }

    @Override
    public final int hashCode() {
        return this.code.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "AppError(code=" + this.code + ", info=" + null + ')';
    }
}
