/*
 * Click callback for ViewModelAdapter rows, routed by the kind fixed at construction. Kinds 0 and
 * 1 send the captured TagEditViewModel's tagName to selectionA or selectionB. Any other kind
 * pushes the captured data object itself into the owner's items field, cast to ChangeEvent.
 */
package app.adapters;

import android.view.View;

import app.relay.ChangeEvent;
import app.viewmodel.TagEditViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickHandler implements Function1 {
    public final int kind;
    public final ViewModelAdapter owner;
    public final Object data;

    public ClickHandler(ViewModelAdapter viewModelAdapter, Object obj, int i) {
        this.kind = i;
        this.owner = viewModelAdapter;
        this.data = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The View cast runs first, so a wrong argument type fails before any relay is notified.
        View view = (View) obj;
        switch (i) {
            case 0:
                this.owner.selectionA.accept(((TagEditViewModel) this.data).tagName);
                break;
            case 1:
                this.owner.selectionB.accept(((TagEditViewModel) this.data).tagName);
                break;
            default:
                ((ChangeEvent) this.owner.items).accept(this.data);
                break;
        }
        return Unit.INSTANCE;
    }
}
