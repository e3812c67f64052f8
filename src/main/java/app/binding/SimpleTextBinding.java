/*
 * Binds a LinearLayoutCompat root that holds one TextView. The constructor captures both views,
 * clears their tags, marks a full refresh and schedules a rebind. executeBindings writes the
 * TextView's text whenever any pending bit is set, and setVariable accepts no variable.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LiveData;



/**
 * Binding for a layout with a single TextView.
 */
public final class SimpleTextBinding
        extends BindingBase {

    public final TextView textView;

    public long dirtyFlags;

    public SimpleTextBinding(View view) {
        // Two slots: the root at 0 and the TextView at 1.
        this(view, mapBindings(view, 2, null));
    }

    private SimpleTextBinding(View view, Object[] varArgs) {
        super(1, view, null);
        textView = (TextView) varArgs[1];
        dirtyFlags = -1L;

        LinearLayoutCompat root = (LinearLayoutCompat) varArgs[0];
        root.setTag(null);

        textView.setTag(null);

        setRootTag(view);
        synchronized (this) {
            // 4 alone passes the 0x7 check, so the first pass runs.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Bits are copied and cleared under the lock, so a bit set during the pass is kept for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String textValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
            updateLiveDataRegistration(0, null);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(textView, textValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int index, int bindingVariableId, Object object) {
        // Only slot 0 with bindingVariableId 0 sets value 1; other values return false.
        switch (index) {
            case 0:
                LiveData textListener = (LiveData) object;
                if (bindingVariableId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed; value 4 alone passes the 0x7 check.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, so no variable can be set on this binding.
        return false;
    }
}
