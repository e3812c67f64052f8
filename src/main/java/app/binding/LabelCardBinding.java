package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;

import app.viewmodel.SortModeViewModel;
import r0.h_2;

/**
 * Binds a text view to the plain label of a SortModeViewModel; the label is not observed.
 */
public final class LabelCardBinding extends h_2 {
    public SortModeViewModel viewModel;
    public final TextView labelText;
    public long dirtyFlags;

    public LabelCardBinding(View view) {
        this(view, h_2.I(view, 2, null));
    }

    // The views are looked up once, before the superclass constructor runs.
    private LabelCardBinding(View view, Object[] mapBindings) {
        super(0, view, null);
        labelText = (TextView) mapBindings[1];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        labelText.setTag(null);
        P(view);
        synchronized (this) {
            // Bit 2 is the first pass; bit 1 is a model change.
            dirtyFlags = 2L;
        }
        L();
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void F() {
        long j;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0L;
        }
        SortModeViewModel sortModeViewModel = this.viewModel;
        long changed = j & 3;
        // A null model gives a null label, which still gets written.
        String str = changed != 0 && sortModeViewModel != null ? sortModeViewModel.label : null;
        if (changed != 0) {
            d_2.w(this.labelText, str);
        }
    }

    @Override
    public final boolean J(int localFieldId, int i, Object object) {
        // Nothing is observed, so a label change only shows after the model is set again.
        return false;
    }
}
