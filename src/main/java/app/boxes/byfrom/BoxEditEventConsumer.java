/*
 * Adapts a Kotlin Function1 to the reactive Consumer interface, so a lambda can receive the items
 * a stream emits. accept passes each item straight to target. Every branch of the switch, default
 * included, makes that same single call, so kind does not change behaviour and any int value
 * works. The item is forwarded as is, with no null check or cast, so target must cope with
 * whatever the stream emits.
 */
package app.boxes.byfrom;

import kotlin.jvm.functions.Function1;

import reactive.functions.Consumer;

public final class BoxEditEventConsumer implements Consumer {
    /**
     * Used only as the switch key, and no value selects different work.
     */
    public final int kind;
    /**
     * Receives every accepted item, and accept discards whatever invoke returns.
     */
    public final Function1 target;

    @Override
    public final void accept(Object obj) {
        // Branches differ only in their labels: kind 3 and kind 99 alike reach one
        // target.invoke(obj) call and return.
        switch (this.kind) {
            case 0:
                this.target.invoke(obj);
                return;
            case 1:
                this.target.invoke(obj);
                return;
            case 2:
                this.target.invoke(obj);
                return;
            case 3:
                this.target.invoke(obj);
                return;
            case 4:
                this.target.invoke(obj);
                return;
            case 5:
                this.target.invoke(obj);
                return;
            case 6:
                this.target.invoke(obj);
                return;
            case 7:
                this.target.invoke(obj);
                return;
            case 8:
                this.target.invoke(obj);
                return;
            case 9:
                this.target.invoke(obj);
                return;
            case 10:
                this.target.invoke(obj);
                return;
            case 11:
                this.target.invoke(obj);
                return;
            case 12:
                this.target.invoke(obj);
                return;
            case 13:
                this.target.invoke(obj);
                return;
            case 14:
                this.target.invoke(obj);
                return;
            case 15:
                this.target.invoke(obj);
                return;
            case 16:
                this.target.invoke(obj);
                return;
            case 17:
                this.target.invoke(obj);
                return;
            case 18:
                this.target.invoke(obj);
                return;
            case 19:
                this.target.invoke(obj);
                return;
            case 20:
                this.target.invoke(obj);
                return;
            case 21:
                this.target.invoke(obj);
                return;
            case 22:
                this.target.invoke(obj);
                return;
            case 23:
                this.target.invoke(obj);
                return;
            case 24:
                this.target.invoke(obj);
                return;
            case 25:
                this.target.invoke(obj);
                return;
            case 26:
                this.target.invoke(obj);
                return;
            case 27:
                this.target.invoke(obj);
                return;
            case 28:
                this.target.invoke(obj);
                return;
            default:
                this.target.invoke(obj);
                return;
        }
    }

    /**
     * The constructor takes the function first and the kind second, the reverse of the field
     * order.
     */
    public BoxEditEventConsumer(Function1 function1, int kind) {
        this.kind = kind;
        this.target = function1;
    }
}
