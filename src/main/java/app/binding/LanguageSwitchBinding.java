/*
 * Shows a check image beside the current language choice. executeBindings reads checkedZh and
 * checkedEn from the ToggleState in includedBinding and sets the two image views to visible or
 * gone. It acts only when bit 0x1 or 0x2 is set. In this class only the constructor and
 * invalidateAll set a bit (0x2), so a changed state appears after invalidateAll is called.
 * setVariable and onFieldChange accept nothing.
 */
package app.binding;

public final class LanguageSwitchBinding extends FooterBarBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belralio.box.R.id.app_bar, 3);
        sViewsWithIds.put(com.belralio.box.R.id.tool_bar, 4);
        sViewsWithIds.put(com.belralio.box.R.id.zh_layout, 5);
        sViewsWithIds.put(com.belralio.box.R.id.zh_text, 6);
        sViewsWithIds.put(com.belralio.box.R.id.en_layout, 7);
        sViewsWithIds.put(com.belralio.box.R.id.en_text, 8);
    }
    /**
     * mboundView1 follows checkedZh and mboundView2 follows checkedEn; slots 1 and 2 are not in
     * the id table.
     */
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public LanguageSwitchBinding(android.view.View root) {
        this(root, mapBindings(null, root, 9, null, sViewsWithIds));
    }
    private LanguageSwitchBinding(android.view.View root, java.lang.Object[] bindings) {
        // Only en_layout (slot 7), tool_bar (4) and zh_layout (5) go to the superclass; app_bar,
        // zh_text and en_text are scanned but not kept here.
        super(root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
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
        long dirtyFlags = 0;
        int stateCheckedEnVISIBLEGONE = 0;
        boolean stateCheckedEn = false;
        int stateCheckedZhVISIBLEGONE = 0;
        boolean stateCheckedZh = false;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null state both flags stay false, so both check images are hidden.
        app.language.ToggleState state = this.includedBinding;
        if ((dirtyFlags & 0x3) != 0) {
            if (state != null) {
                // read state.checkedEn
                stateCheckedEn = state.checkedEn;
                // read state.checkedZh
                stateCheckedZh = state.checkedZh;
            }
            // Bits 0x4 to 0x20 only record the chosen branches; the final test uses mask 0x3 and
            // ignores them.
            if((dirtyFlags & 0x3) != 0) {
                if(stateCheckedEn) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3) != 0) {
                if(stateCheckedZh) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // Example: checkedZh true and checkedEn false make mboundView1 VISIBLE and mboundView2
            // GONE. If both are true, both images show; nothing here makes them exclusive.
            stateCheckedEnVISIBLEGONE = stateCheckedEn ? android.view.View.VISIBLE : android.view.View.GONE;
            stateCheckedZhVISIBLEGONE = stateCheckedZh ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3) != 0) {
            this.mboundView1.setVisibility(stateCheckedZhVISIBLEGONE);
            this.mboundView2.setVisibility(stateCheckedEnVISIBLEGONE);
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
     * Sets bit 0x2, which is inside mask 0x3, so the next pass reapplies both visibilities.
     */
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
