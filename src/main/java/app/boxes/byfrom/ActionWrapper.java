/*
 * Wraps one Function1 so it can serve both as a mapping function (apply) and as a consumer
 * (accept) in the Rx-style chains built elsewhere, such as BoxViewModel.loadItems. The caller
 * pairs each function with an id. Both methods switch on that id to cast the function to a
 * concrete handler class before invoking it. The id and the function's class must match: a
 * mismatched pair fails with a ClassCastException when it is called, not when it is constructed.
 */
package app.boxes.byfrom;

import java.util.List;

import app.adapters.ClickHandler2;
import functions.Callback;
import functions.Consumer2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import rx.Single;
import ui.settings.SettingsCallbacks;

// Adapts a Kotlin function to the Rx callback interfaces; the id selects the wrapped function's type.
public final class ActionWrapper implements Consumer2, Callback {
    /**
     * Selects the cast in apply and accept; in loadItems, id 3 wraps a BoxListProcessor mapper, id
     * 4 a ClickHandler2, and ids 5 and 6 the BoxListProcessor result and error handlers.
     */
    public final int id;
    /**
     * Kept as the raw Function1 and cast again on every call.
     */
    public final Function1 function;

    public ActionWrapper(Function1 function1, int i) {
        this.id = i;
        this.function = function1;
    }

    /**
     * Only id 3 returns a List from a BoxListProcessor; every other id treats the function as a
     * ClickHandler2 returning a Single. Both branches reject a null argument before invoking.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.id) {
            case 3:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (List) ((BoxListProcessor) this.function).invoke(obj);
            default:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Single) ((ClickHandler2) this.function).invoke(obj);
        }
    }

    /**
     * Whatever invoke returns is dropped here. Ids 0–2 go to BoxesUiHandler, 7–12 to
     * ViewActionHandler and 14–15 to SettingsCallbacks. Id 22 and every unlisted id, including 3,
     * negatives and values above 27, go to BoxEditResultHandler.
     */
    @Override
    public void accept(Object obj) {
        switch (this.id) {
            case 0:
                ((BoxesUiHandler) this.function).invoke(obj);
                return;
            case 1:
                ((BoxesUiHandler) this.function).invoke(obj);
                return;
            case 2:
                ((BoxesUiHandler) this.function).invoke(obj);
                return;
            case 4:
                ((ClickHandler2) this.function).invoke(obj);
                return;
            case 5:
                ((BoxListProcessor) this.function).invoke(obj);
                return;
            case 6:
                ((BoxListProcessor) this.function).invoke(obj);
                return;
            case 7:
                ((ViewActionHandler) this.function).invoke(obj);
                return;
            case 8:
                ((ViewActionHandler) this.function).invoke(obj);
                return;
            case 9:
                ((ViewActionHandler) this.function).invoke(obj);
                return;
            case 10:
                ((ViewActionHandler) this.function).invoke(obj);
                return;
            case 11:
                ((ViewActionHandler) this.function).invoke(obj);
                return;
            case 12:
                ((ViewActionHandler) this.function).invoke(obj);
                return;
            case 13:
                ((BoxEditActions) this.function).invoke(obj);
                return;
            case 14:
                ((SettingsCallbacks) this.function).invoke(obj);
                return;
            case 15:
                ((SettingsCallbacks) this.function).invoke(obj);
                return;
            case 16:
                ((BoxEditActions) this.function).invoke(obj);
                return;
            case 17:
                ((BoxEditActions) this.function).invoke(obj);
                return;
            case 18:
                ((BoxEditActions) this.function).invoke(obj);
                return;
            case 19:
                ((BoxEditActions) this.function).invoke(obj);
                return;
            case 20:
                ((BoxEditActions) this.function).invoke(obj);
                return;
            case 21:
                ((BoxEditActions) this.function).invoke(obj);
                return;
            case 22:
                ((BoxEditResultHandler) this.function).invoke(obj);
                return;
            case 23:
                ((BoxEditResultHandler) this.function).invoke(obj);
                return;
            case 24:
                ((BoxEditResultHandler) this.function).invoke(obj);
                return;
            case 25:
                ((BoxEditResultHandler) this.function).invoke(obj);
                return;
            case 26:
                ((BoxEditResultHandler) this.function).invoke(obj);
                return;
            case 27:
                ((BoxEditResultHandler) this.function).invoke(obj);
                return;
            default:
                ((BoxEditResultHandler) this.function).invoke(obj);
                return;
        }
    }
}
