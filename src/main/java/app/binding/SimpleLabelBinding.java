package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.viewmodel.TextViewModel;

/**
 * Single-label row that shows TextViewModel.text.
 */
public final class SimpleLabelBinding extends r0.h_2 {

    public final TextView label;

    public long dirtyFlags;
    public TextViewModel viewModel;

    public SimpleLabelBinding(View root) {
        // Collects 2 views with no id map: the root at index 0 and the label at index 1.
        this(root, I(root, 2, null));
    }

    private SimpleLabelBinding(View root, Object[] views) {
        super(1, root, null);
        this.dirtyFlags = -1;
        ((LinearLayout) views[0]).setTag(null);
        this.label = (TextView) views[1];
        this.label.setTag(null);
        P(root);
        synchronized (this) {
            // 4 is the initial-bind bit; 2 marks a new viewModel and 1 a text change.
            dirtyFlags = 4;
        }
        L();
    }

    @Override
    public final void F() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        TextViewModel textViewModel = this.viewModel;
        androidx.lifecycle.d0_2 text = null;
        String textData = null;
        long flags = dirty & 7;
        if (flags != 0) {
            if (textViewModel != null) {
                text = textViewModel.text;
            }
            // Slot 0 observes the text LiveData, or nothing when viewModel is null, and the label
            // then gets null.
            Q(0, text);
            if (text != null) {
                textData = (String) text.d();
            }
        }
        if (flags != 0) {
            com.bumptech.glide.d_2.w(this.label, textData);
        }
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean J(int localFieldId, int fieldId, Object observable) {
        if (localFieldId == 0) {
            androidx.lifecycle.c0_2 value = (androidx.lifecycle.c0_2) observable;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The field is assigned before setting bit 2, so F() reads the new model.
     */
    public final void setViewModel(TextViewModel textViewModel) {
        this.viewModel = textViewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        z();
        L();
    }
}
