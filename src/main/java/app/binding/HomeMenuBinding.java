/*
 * Passes a home menu's already-found image views and linear layouts up to GridInfoBinding in the
 * order received, and binds no data. Unlike the scanning bindings, the constructor takes each view
 * as an argument, so the caller must locate them.
 */
package app.binding;

public final class HomeMenuBinding extends GridInfoBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belralio.box.R.id.message_layout, 1);
        sViewsWithIds.put(com.belralio.box.R.id.home_layout, 2);
        sViewsWithIds.put(com.belralio.box.R.id.box_layout, 3);
        sViewsWithIds.put(com.belralio.box.R.id.item_layout, 4);
        sViewsWithIds.put(com.belralio.box.R.id.grade_layout, 5);
        sViewsWithIds.put(com.belralio.box.R.id.grade_notification, 6);
        sViewsWithIds.put(com.belralio.box.R.id.statistic_layout, 7);
        sViewsWithIds.put(com.belralio.box.R.id.box_setting_layout, 8);
        sViewsWithIds.put(com.belralio.box.R.id.box_item_setting_notification, 9);
        sViewsWithIds.put(com.belralio.box.R.id.tutorial_layout, 10);
        sViewsWithIds.put(com.belralio.box.R.id.tutorial_notification, 11);
    }

    public HomeMenuBinding(android.view.View root, android.widget.ImageView imageView
            , androidx.appcompat.widget.LinearLayoutCompat layout
            , androidx.appcompat.widget.LinearLayoutCompat layout2
            , androidx.appcompat.widget.LinearLayoutCompat layout3
            , android.widget.ImageView imageView2
            , androidx.appcompat.widget.LinearLayoutCompat layout4
            , androidx.appcompat.widget.LinearLayoutCompat layout5
            , androidx.appcompat.widget.LinearLayoutCompat layout6
            , androidx.appcompat.widget.LinearLayoutCompat layout7
            , androidx.appcompat.widget.LinearLayoutCompat layout8
            , androidx.appcompat.widget.LinearLayoutCompat layout9
            , android.widget.ImageView imageView3) {
        // Arguments are forwarded by position; swapping two layouts of the same type still
        // compiles but hands the superclass the wrong view.
        super(root, imageView, layout, layout2, layout3, imageView2, layout4, layout5, layout6, layout7, layout8,
                layout9, imageView3);
    }

    // dirty flag
    public long mDirtyFlags;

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

    /**
     * Requests a rebind but sets no bit. mDirtyFlags starts at zero and nothing in this class sets
     * it, so hasPendingBindings returns false and executeBindings has only zero to clear.
     */
    @Override
    public void invalidateAll() {
        requestRebind();
    }

    /**
     * No variable id is accepted, so no model can be attached through this binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
