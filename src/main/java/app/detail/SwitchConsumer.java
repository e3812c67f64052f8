/*
 * A Consumer2 that forwards each value to its target, casting the target to a handler type chosen
 * by switchIndex.
 */
package app.detail;

import callbacks.Consumer2;
import lambdas.Function1;

public final class SwitchConsumer implements Consumer2 {
    public final int switchIndex;
    public final Function1 target;

    public SwitchConsumer(Function1 function1, int index) {
        this.switchIndex = index;
        this.target = function1;
    }

    @Override
    public final void accept(Object o) {
        // 0–5 go to ActionHandler.handle, 6–11 and 13–27 to ItemListActionHandler, 12 to
        // ItemMenuHandler and 28 to ItemPickerHandler. Any other index goes to PopupMenuAction.
        // The target must have the type its index selects, or the cast throws ClassCastException.
        switch (switchIndex) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                ((ActionHandler) this.target).handle(o);
                return;
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                ((ItemListActionHandler) this.target).invoke(o);
                return;
            case 12:
                ((ItemMenuHandler) this.target).invoke(o);
                return;
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
                ((ItemListActionHandler) this.target).invoke(o);
                return;
            case 28:
                ((ItemPickerHandler) this.target).invoke(o);
                return;
            default:
                ((PopupMenuAction) this.target).accept(o);
                return;
        }
    }
}
