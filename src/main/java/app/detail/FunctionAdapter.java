/*
 * Lets a stored function object be handed to code that expects either a consumer or a mapping
 * function. accept chooses the concrete class to cast to from kind, calls its m method with the
 * argument and drops the return value. apply takes no account of kind. The pairing of function and
 * kind is fixed when the adapter is built, and a mismatch shows up only when accept runs, as a
 * ClassCastException.
 */
package app.detail;

import app.comment.ContinuationLambda;
import app.comment.ResultMapper;

/**
 * Wraps a Function1 so it can serve as a consumer or a function; kind picks the concrete type the
 * wrapped function is cast to.
 */
public final class FunctionAdapter implements c9.b_2, c9.c_2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    /**
     * Declared as ga.b_2 but downcast in accept, so the declared type alone does not decide which
     * m runs.
     */
    public final ga.b_2 function;

    public FunctionAdapter(ga.b_2 function1, int i) {
        this.kind = i;
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 0 to 4 go to EditItemCallback, 5 and 6 to ResultMapper, and 7 to ItemSaveAction.
        // Kinds 8 to 17, 19 and 21 go to ResultHandler3, 18 to CardSelectionAction and 26 to
        // ResultMapper2. Kinds 20, 22 to 25, 27, 28 and every unlisted value go to
        // DetailUiHandler.
        switch (this.kind) {
            case 0:
                ((EditItemCallback) this.function).m(obj);
                return;
            case 1:
                ((EditItemCallback) this.function).m(obj);
                return;
            case 2:
                ((EditItemCallback) this.function).m(obj);
                return;
            case 3:
                ((EditItemCallback) this.function).m(obj);
                return;
            case 4:
                ((EditItemCallback) this.function).m(obj);
                return;
            case 5:
                ((ResultMapper) this.function).m(obj);
                return;
            case 6:
                ((ResultMapper) this.function).m(obj);
                return;
            case 7:
                ((ItemSaveAction) this.function).m(obj);
                return;
            case 8:
                ((ResultHandler3) this.function).m(obj);
                return;
            case 9:
                ((ResultHandler3) this.function).m(obj);
                return;
            case 10:
                ((ResultHandler3) this.function).m(obj);
                return;
            case 11:
                ((ResultHandler3) this.function).m(obj);
                return;
            case 12:
                ((ResultHandler3) this.function).m(obj);
                return;
            case 13:
                ((ResultHandler3) this.function).m(obj);
                return;
            case 14:
                ((ResultHandler3) this.function).m(obj);
                return;
            case 15:
                ((ResultHandler3) this.function).m(obj);
                return;
            case 16:
                ((ResultHandler3) this.function).m(obj);
                return;
            case 17:
                ((ResultHandler3) this.function).m(obj);
                return;
            case 18:
                ((CardSelectionAction) this.function).m(obj);
                return;
            case 19:
                ((ResultHandler3) this.function).m(obj);
                return;
            case 20:
            // Because 20 shares the default label, a kind outside 0 to 28 is cast to
            // DetailUiHandler instead of being ignored.
            default:
                ((DetailUiHandler) this.function).m(obj);
                return;
            case 21:
                ((ResultHandler3) this.function).m(obj);
                return;
            case 22:
                ((DetailUiHandler) this.function).m(obj);
                return;
            case 23:
                ((DetailUiHandler) this.function).m(obj);
                return;
            case 24:
                ((DetailUiHandler) this.function).m(obj);
                return;
            case 25:
                ((DetailUiHandler) this.function).m(obj);
                return;
            case 26:
                ((ResultMapper2) this.function).m(obj);
                return;
            case 27:
                ((DetailUiHandler) this.function).m(obj);
                return;
            case 28:
                ((DetailUiHandler) this.function).m(obj);
                return;
        }
    }

    /**
     * apply ignores kind and always casts the function to ContinuationLambda, whose result must be
     * a Single.
     */
    @Override
    public final Object apply(Object obj) {
        // A null result passes the cast and is returned as null.
        return (y8.i) ((ContinuationLambda) this.function).m(obj);
    }
}
