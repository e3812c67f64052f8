/*
 * Scans a tag editing screen into a nine-slot array and hands its app bar, toolbar, list, input
 * panel and add controls to BaseTagBinding; it binds no data. The constructor marks bit 0x2 so
 * that a first rebind is pending, and executeBindings only clears it.
 */
package app.binding;

public final class TagEditBinding extends BaseTagBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belralio.box.R.id.app_bar, 1);
        sViewsWithIds.put(com.belralio.box.R.id.tool_bar, 2);
        sViewsWithIds.put(com.belralio.box.R.id.recycler_view, 3);
        sViewsWithIds.put(com.belralio.box.R.id.input_view, 4);
        sViewsWithIds.put(com.belralio.box.R.id.add_button, 5);
        sViewsWithIds.put(com.belralio.box.R.id.add_tag_text, 6);
        sViewsWithIds.put(com.belralio.box.R.id.input_bg, 7);
        sViewsWithIds.put(com.belralio.box.R.id.tag_edit, 8);
    }

    public TagEditBinding(android.view.View root) {
        this(root, mapBindings(null, root, 9, null, sViewsWithIds));
    }
    private TagEditBinding(android.view.View root, java.lang.Object[] bindings) {
        // Arguments follow the superclass order: add_button (slot 5), add_tag_text (6), app_bar
        // (1), input_view (4), recycler_view (3), tag_edit (8) and tool_bar (2). The input_bg view
        // at slot 7 is found but not passed on, and slot 0 holds the RelativeLayout whose tag is
        // cleared.
        super(root
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
    /**
     * Field changes are never acted on: every slot returns false and no bit is set.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
