/*
 * Scans a title editing screen into a nine-slot array and passes only the close button, save
 * button and title edit field to InputDialogBinding. It binds no data and accepts no variables.
 */
package app.binding;

public final class ToolbarEditBinding extends InputDialogBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belralio.box.R.id.app_bar, 1);
        sViewsWithIds.put(com.belralio.box.R.id.tool_bar, 2);
        sViewsWithIds.put(com.belralio.box.R.id.close_button, 3);
        sViewsWithIds.put(com.belralio.box.R.id.title_edit, 4);
        sViewsWithIds.put(com.belralio.box.R.id.bottom_layout, 5);
        sViewsWithIds.put(com.belralio.box.R.id.save_button, 6);
        sViewsWithIds.put(com.belralio.box.R.id.loading_layout, 7);
        sViewsWithIds.put(com.belralio.box.R.id.loading_progress, 8);
    }

    public ToolbarEditBinding(android.view.View root) {
        // Slot 0 holds the FrameLayout whose tag is cleared, and the id table fills slots 1 to 8,
        // so nine slots are needed.
        this(root, mapBindings(null, root, 9, null, sViewsWithIds));
    }
    private ToolbarEditBinding(android.view.View root, java.lang.Object[] bindings) {
        // Example: close_button is slot 3, save_button slot 6 and title_edit slot 4, and they are
        // passed in that order. The app bar, toolbar, bottom layout and loading views are scanned
        // but not kept.
        super(root, (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Bit 0x2 keeps hasPendingBindings true until executeBindings clears it; invalidateAll
        // restores the same bit and requests another rebind.
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
