/*
 * Adapts a Kotlin function into an RxJava Consumer by passing each emitted value to it. Kinds 0 to
 * 2 expect a DialogActionHandler2 and every other kind expects an AppConfigHandler. A mismatched
 * pairing throws ClassCastException on the first emission.
 */
package app.boxcategory;

import app.config.AppConfigHandler;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ForwardingConsumer implements Consumer {
    public final Function1 action;
    public final int kind;


    public ForwardingConsumer(Function1 action, int kind) {

        this.kind = kind;
        this.action = action;

    }

    @Override
    public final void accept(Object obj) {

        switch (kind) {
            case 0:
                ((DialogActionHandler2) this.action).invoke(obj);
                return;
            case 1:
                ((DialogActionHandler2) this.action).invoke(obj);
                return;
            case 2:
                ((DialogActionHandler2) this.action).invoke(obj);
                return;
            case 3:
                ((AppConfigHandler) this.action).invoke(obj);
                return;
            default:
                ((AppConfigHandler) this.action).invoke(obj);
        }
    }
}
