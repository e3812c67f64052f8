/*
 * Callback on an EditItemFragment that switches on kind. Kind 0 forwards a PageItems to onCancel
 * and any other kind forwards it to onSubmit. Kind 1 turns an item position into a Rect of
 * offsets. EventRouter kind 0 calls m and drops its result.
 */
package app.adapters;

import android.graphics.Rect;

import app.ui.Dimens;

public final class GridItemDecorator implements ga.b_2 {
    public final int kind;
    public final EditItemFragment target;

    public GridItemDecorator(EditItemFragment editItemFragment, int i) {
        this.kind = i;
        this.target = editItemFragment;
    }

    @Override
    public final Object m(Object obj) {
        // Kind 1 is the only path that returns a Rect; the others return t9.n_2.a. obj must be a
        // PageItems for kinds 0 and others and an Integer for kind 1, or the cast throws.
        switch (this.kind) {
            case 0:
                PageItems pageItems = (PageItems) obj;
                this.target.onCancel.accept(pageItems);
                break;
            case 1:
                // Position modulo 3 picks the column. Column 0 gets the full gap on the left and
                // half on the right. Column 1 gets half on both sides. Column 2 gets half on the
                // left and the full gap on the right. Top is 0 and bottom is the full gap. If
                // dpToPx(2) returned 6, position 4 gives Rect(3, 0, 3, 6) and position 5 gives
                // Rect(3, 0, 6, 6).
                int intValue = (Integer) obj;
                EditItemFragment editItemFragment = this.target;
                editItemFragment.getClass();
                // spacing for a three-column grid
                return new Rect(intValue % 3 != 0 ? intValue % 3 != 1 ? Dimens.dpToPx(2) / 2 : Dimens.dpToPx(2) / 2 : Dimens.dpToPx(2), 0, intValue % 3 != 0 ? intValue % 3 != 1 ? Dimens.dpToPx(2) : Dimens.dpToPx(2) / 2 : Dimens.dpToPx(2) / 2, Dimens.dpToPx(2));
            default:
                PageItems pageItems2 = (PageItems) obj;
                this.target.onSubmit.accept(pageItems2);
                break;
        }
        return t9.n_2.a;
    }
}
