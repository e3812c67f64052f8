/*
 * Reports a view callback to an ImageViewModel by pushing the view model itself into its own
 * clickEvents sink, then returning n_2.a. The two switch branches are identical, so actionType
 * does not change the outcome.
 */
package app.adapters;

import android.view.View;

import app.viewmodel.ImageViewModel;
import ga.b_2;
import t9.n_2;

public final class DismissFunction implements b_2 {
    public final int actionType;
    public final ImageViewModel target;

    public DismissFunction(ImageViewModel having, int i) {
        this.actionType = i;
        this.target = having;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object m(Object view) {
        int i = this.actionType;
        View view2 = (android.view.View) view;
        switch (i) {
            case 0:
                {
                    ImageViewModel target = this.target;
                    // The emitted value is the view model, not the clicked View, so listeners
                    // receive the model that owns this callback.
                    target.clickEvents.accept(target);
                    break;
                }
            default:
                {
                    ImageViewModel target2 = this.target;
                    target2.clickEvents.accept(target2);
                    break;
                }
        }
        return n_2.a;
    }
}
