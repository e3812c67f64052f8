/*
 * Callback that ignores its argument and sends the value captured at construction to one of
 * EditItemFragment's relays, picked by kind.
 */
package app.adapters;

public final class ForwardingAction implements ga.b_2 {
    public final int kind;
    public final EditItemFragment target;
    public final Object value;

    public ForwardingAction(EditItemFragment target, Object value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object m(Object argument) {
        // Kind 0 sends to onCancel, and kind 1 sends to onChange after a cast to i5.d_2. Any other
        // kind sends to onSubmit. Every path returns t9.n_2.a.
        switch (this.kind) {
            case 0:
                this.target.onCancel.accept(this.value);
                break;
            case 1:
                ((i5.d_2) this.target.onChange).accept(this.value);
                break;
            default:
                this.target.onSubmit.accept(this.value);
                break;
        }
        return t9.n_2.a;
    }
}
