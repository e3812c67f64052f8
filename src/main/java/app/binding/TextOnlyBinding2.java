package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewmodel.TitleViewModel;
import com.bumptech.glide.d_2;
import r0.h_2;

/**
 * Binds one title TextView to a TitleViewModel; pendingFlags bit 0 marks a model change and bit 1
 * a full rebind.
 */
public final class TextOnlyBinding2 extends h_2 {

    public long pendingFlags;
    public final TextView titleView;

    public TitleViewModel viewModel;

    public TextOnlyBinding2(View view) {
        super(0, view, null);
        // views[0] is the root layout and views[1] the title view; both tags are cleared so they
        // are not looked up again.
        Object[] views = h_2.I(view, 2, null);
        pendingFlags = -1L;
        ConstraintLayout rootView = (ConstraintLayout) views[0];
        rootView.setTag(null);
        titleView = (TextView) views[1];
        titleView.setTag(null);
        P(view);
        synchronized (this) {
            // Setting only bit 1 asks the first F() pass to write every bound view once.
            pendingFlags = 2L;
        }
        L();
    }

    @Override
    public final void F() {
        long flags;
        synchronized (this) {
            flags = pendingFlags;
            pendingFlags = 0L;
        }

        TitleViewModel viewModel = this.viewModel;

        // bit 0: view model changed, bit 1: full rebind
        long modelFlag = flags & 3L;
        // With no view model the text is set to null rather than left at its old value.
        String modelText = modelFlag != 0L && viewModel != null ? viewModel.title : null;

        if (modelFlag != 0L) {
            d_2.w(titleView, modelText);
        }
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public final boolean J(int localFieldId, int variableId, Object viewModel) {
        return false;
    }
}
