/*
 * Sends its stored value to one of three consumers on the view model, chosen by kind when m runs.
 * The input argument is ignored and the call always returns t9.n_2.a.
 */
package app.adapters;

public final class EventForwarder implements ga.b_2 {
    public final int kind;
    public final BaseTextViewModel viewModel;
    public final Object value;

    public EventForwarder(BaseTextViewModel viewModel, Object object, int i) {
        this.kind = i;
        this.viewModel = viewModel;
        this.value = object;
    }

    @Override
    public final Object m(Object input) {
        switch (this.kind) {
            case 0:
                this.viewModel.selectionA.accept(this.value);
                break;
            case 1:
                this.viewModel.selectionB.accept(this.value);
                break;
            // Every kind other than 0 or 1 lands here and goes to items.
            default:
                ((i5.d_2) this.viewModel.items).accept(this.value);
                break;
        }

        return t9.n_2.a;
    }
}
