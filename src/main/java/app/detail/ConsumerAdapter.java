/*
 * Adapts a Kotlin Function1 to two single-method callback interfaces: accept forwards an event and
 * discards the result, while apply forwards an input and returns the result. The int given at
 * construction is a dispatch code that only decides which concrete function type the stored
 * handler is cast to before invoke is called. The call is the same in every branch, so the code
 * must match the handler's real class or the cast throws ClassCastException.
 */
package app.detail;

import app.comment.ContinuationLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerAdapter implements c9.b_2, c9.c_2 {

    /**
     * Codes with no case of their own in accept, such as 4, 9 and 11, reach its default branch and
     * are treated as DetailActionHandler.
     */
    public final int arg_kind;
    public final Function1 owner;

    public ConsumerAdapter(Function1 handler, int kind) {
        this.arg_kind = kind;
        this.owner = handler;
    }

    @Override
    public void accept(Object event) {
        // Codes 0 and 1 expect a DetailUiHandler, 2 a ContinuationLambda, 3, 5 and 6 a
        // ResultHandler2, and 7, 17 and 22 a ResultMapper2. Every other code expects a
        // DetailActionHandler.
        switch (this.arg_kind) {
            case 0:
                ((DetailUiHandler) this.owner).invoke(event);
                break;
            case 1:
                ((DetailUiHandler) this.owner).invoke(event);
                break;
            case 2:
                ((ContinuationLambda) this.owner).invoke(event);
                break;
            case 3:
                ((ResultHandler2) this.owner).invoke(event);
                break;
            case 5:
                ((ResultHandler2) this.owner).invoke(event);
                break;
            case 6:
                ((ResultHandler2) this.owner).invoke(event);
                break;
            case 7:
                ((ResultMapper2) this.owner).invoke(event);
                break;
            case 8:
                ((DetailActionHandler) this.owner).invoke(event);
                break;
            case 10:
                ((DetailActionHandler) this.owner).invoke(event);
                break;
            case 12:
                ((DetailActionHandler) this.owner).invoke(event);
                break;
            case 13:
                ((DetailActionHandler) this.owner).invoke(event);
                break;
            case 14:
                ((DetailActionHandler) this.owner).invoke(event);
                break;
            case 15:
                ((DetailActionHandler) this.owner).invoke(event);
                break;
            case 16:
                ((DetailActionHandler) this.owner).invoke(event);
                break;
            case 17:
                ((ResultMapper2) this.owner).invoke(event);
                break;
            case 18:
                ((DetailActionHandler) this.owner).invoke(event);
                break;
            case 19:
                ((DetailActionHandler) this.owner).invoke(event);
                break;
            case 20:
                ((DetailActionHandler) this.owner).invoke(event);
                break;
            case 21:
                ((DetailActionHandler) this.owner).invoke(event);
                break;
            case 22:
                ((ResultMapper2) this.owner).invoke(event);
                break;
            case 23:
                ((DetailActionHandler) this.owner).invoke(event);
                break;
            case 24:
                ((DetailActionHandler) this.owner).invoke(event);
                break;
            case 25:
                ((DetailActionHandler) this.owner).invoke(event);
                break;
            case 26:
                ((DetailActionHandler) this.owner).invoke(event);
                break;
            case 27:
                ((DetailActionHandler) this.owner).invoke(event);
                break;
            case 28:
                ((DetailActionHandler) this.owner).invoke(event);
                break;
            default:
                ((DetailActionHandler) this.owner).invoke(event);
                break;
        }
    }

    @Override
    public Object apply(Object input) {
        // Code 4 returns the handler's result cast to y8.i without checking the input. Code 9 and
        // every other code reject a null input with an exception and return the result cast to
        // String.
        switch (this.arg_kind) {
            case 4:
                return (y8.i) ((ContinuationLambda) this.owner).invoke(input);
            case 9:
                DetailActionHandler handler = (DetailActionHandler) this.owner;
                Intrinsics.checkNotNullParameter(input, "p0");
                return (String) handler.invoke(input);
            default:
                DetailActionHandler handler2 = (DetailActionHandler) this.owner;
                Intrinsics.checkNotNullParameter(input, "p0");
                return (String) handler2.invoke(input);
        }
    }
}
