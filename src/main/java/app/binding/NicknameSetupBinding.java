/*
 * Binds a nickname setup screen that has no binding expressions. The constructor finds four views
 * by id, hands the loading include, text field and button to the base class, and schedules one
 * pass, which only clears the flags. The class accepts no variables and observes no field changes,
 * so screen content changes only through the exposed views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belralio.box.R;

import com.belralio.box.databinding.LayoutLoadingBinding;

public final class NicknameSetupBinding extends InputFormBinding {

    public static final SparseIntArray sparseIntArray = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {

        sparseIntArray.put(R.id.layout_loading, 1);

        sparseIntArray.put(R.id.app_bar, 2);

        sparseIntArray.put(R.id.nickname_text, 3);

        sparseIntArray.put(R.id.setup_button, 4);

    }

    public NicknameSetupBinding(View root) {

        this(root, mapBindings(null, root, 5, null, sparseIntArray));

    }

    // views holds the bound views by index
    private NicknameSetupBinding(View root, Object[] views) {

        // The loading include is optional: when no view has that id, the base class gets null
        // instead of a binding, so code that uses it must check for null.
        super(root, views[1] != null ? LayoutLoadingBinding.bind((View) views[1]) : null, (AppCompatEditText) views[3], (AppCompatButton) views[4]);

        ((ConstraintLayout) views[0]).setTag(null);

        setRootTag(root);

        synchronized (this) {

            dirtyFlags = 0x2L;

        }

        requestRebind();

    }

    @Override
    public final void executeBindings() {

        synchronized (this) {

            dirtyFlags = 0L;

        }

    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0L) {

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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so setting any variable on this binding has no effect.
        return false;
    }
}
