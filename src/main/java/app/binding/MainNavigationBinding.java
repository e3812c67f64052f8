/*
 * Finds a bottom navigation view and a ViewPager2 under root and passes them to BottomNavBinding;
 * it binds no data.
 */
package app.binding;

public final class MainNavigationBinding extends BottomNavBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belralio.box.R.id.navigation, 1);
        sViewsWithIds.put(com.belralio.box.R.id.pager, 2);
    }

    public MainNavigationBinding(android.view.View root) {
        // A three-slot scan: slot 0 holds the ConstraintLayout whose tag is cleared, navigation is
        // slot 1 and pager is slot 2.
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }
    private MainNavigationBinding(android.view.View root, java.lang.Object[] bindings) {
        super(root, (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Bit 0x1 keeps hasPendingBindings true until the first executeBindings clears it;
        // invalidateAll sets the same bit again.
        synchronized(this) {
            mDirtyFlags = 1L;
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No variable id is accepted, so no model can be attached to this binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
