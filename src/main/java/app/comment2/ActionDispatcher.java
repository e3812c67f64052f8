/*
 * Adapts Function1 targets to the Consumer and Function interfaces, so one class can stand in for
 * many callbacks. The int code fixed at construction picks which concrete class target is cast to
 * before its invoke is called: accept forwards the value and drops the result, while apply returns
 * it. No state changes after construction, so pairing each code with a target of the matching
 * class is the only rule callers must keep.
 */
package app.comment2;

import app.feed.ActionLambda;
import app.messages.ListLoadHandler;
import app.messages.ViewEffectHandler;
import app.mine.MineHandler;

import c9.Consumer;
import c9.Function;

import ga.Function1;

public final class ActionDispatcher implements Consumer, Function {
    /**
     * Chooses the branch in both accept and apply; a target whose class does not match the cast
     * for its code fails with ClassCastException on the first call, not at construction.
     */
    public final int type;
    public final Function1 target;

    public ActionDispatcher(final Function1 target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void accept(final Object value) {
        // Codes 6 to 15 and 17 cast to ViewEffectHandler, 16 and 23 to ResultMapper, 19 and 20 to
        // ListLoadHandler, 21 to ActionLambda, and 22 and 24 to 28 to MineHandler; any other code,
        // such as 18 or 0, falls to the MineHandler cast.
        switch (this.type) {
            case 6:
                ((ViewEffectHandler) this.target).invoke(value);
                return;
            case 7:
                ((ViewEffectHandler) this.target).invoke(value);
                return;
            case 8:
                ((ViewEffectHandler) this.target).invoke(value);
                return;
            case 9:
                ((ViewEffectHandler) this.target).invoke(value);
                return;
            case 10:
                ((ViewEffectHandler) this.target).invoke(value);
                return;
            case 11:
                ((ViewEffectHandler) this.target).invoke(value);
                return;
            case 12:
                ((ViewEffectHandler) this.target).invoke(value);
                return;
            case 13:
                ((ViewEffectHandler) this.target).invoke(value);
                return;
            case 14:
                ((ViewEffectHandler) this.target).invoke(value);
                return;
            case 15:
                ((ViewEffectHandler) this.target).invoke(value);
                return;
            case 16:
                ((ResultMapper) this.target).invoke(value);
                return;
            case 17:
                ((ViewEffectHandler) this.target).invoke(value);
                return;
            case 19:
                ((ListLoadHandler) this.target).invoke(value);
                return;
            case 20:
                ((ListLoadHandler) this.target).invoke(value);
                return;
            case 21:
                ((ActionLambda) this.target).invoke(value);
                return;
            case 22:
                ((MineHandler) this.target).invoke(value);
                return;
            case 23:
                ((ResultMapper) this.target).invoke(value);
                return;
            case 24:
                ((MineHandler) this.target).invoke(value);
                return;
            case 25:
                ((MineHandler) this.target).invoke(value);
                return;
            case 26:
                ((MineHandler) this.target).invoke(value);
                return;
            case 27:
                ((MineHandler) this.target).invoke(value);
                return;
            case 28:
                ((MineHandler) this.target).invoke(value);
                return;
            default:
                ((MineHandler) this.target).invoke(value);
                return;
        }
    }

    @Override
    public Object apply(final Object value) {
        // Only codes 0 to 5 expect a ResultMapper; every other code, including those accept routes
        // elsewhere, is cast to ListLoadHandler, so a dispatcher built with code 7 and a
        // ViewEffectHandler fails if used as a Function.
        switch (this.type) {
            case 0:
                return ((ResultMapper) this.target).invoke(value);
            case 1:
                return ((ResultMapper) this.target).invoke(value);
            case 2:
                return ((ResultMapper) this.target).invoke(value);
            case 3:
                return ((ResultMapper) this.target).invoke(value);
            case 4:
                return ((ResultMapper) this.target).invoke(value);
            case 5:
                return ((ResultMapper) this.target).invoke(value);
            default:
                return ((ListLoadHandler) this.target).invoke(value);
        }
    }
}
