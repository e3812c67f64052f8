/*
 * Sets the owning edit view model's imageLoadingFlag to false when run. Kinds 0 to 5 and any other
 * value all do the same thing, so the kind does not change the effect.
 */
package app.detail;

public final class ClearFlagAction implements c9.a_2 {
    public final int kind;
    public final BoxItemEditViewModel owner;

    /**
     * type is stored in kind, but run treats every value alike.
     */
    public ClearFlagAction(BoxItemEditViewModel owner, int type) {
        this.kind = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5: {
                this.owner.imageLoadingFlag.accept(Boolean.FALSE);
                break;
            }
            case 4: {
                this.owner.imageLoadingFlag.accept(Boolean.FALSE);
                break;
            }
            case 3: {
                this.owner.imageLoadingFlag.accept(Boolean.FALSE);
                break;
            }
            case 2: {
                this.owner.imageLoadingFlag.accept(Boolean.FALSE);
                break;
            }
            case 1: {
                this.owner.imageLoadingFlag.accept(Boolean.FALSE);
                break;
            }
            default: {
                this.owner.imageLoadingFlag.accept(Boolean.FALSE);
            }
        }
    }
}
