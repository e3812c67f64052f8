package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import r0.h_2;
import app.viewmodel.GroupModeItem;

/**
 * Binds a plain title field rather than LiveData, so only bits 1 and 2 ever make F write the
 * title.
 */
public final class TitleBinding extends h_2 {
    public long dirtyFlags;
    public GroupModeItem viewModel;
    public final TextView titleView;

    public TitleBinding(View view) {
        Object[] objects = h_2.I(view, 2, null);
        TextView textView = (TextView) objects[1];
        super(0, view, null);
        this.titleView = textView;
        this.dirtyFlags = -1;
        ((ConstraintLayout) objects[0]).setTag(null);
        this.titleView.setTag(null);
        P(view);
        synchronized (this) {
            // 2 is inside mask 3, so the first pass writes the title.
            this.dirtyFlags = 2;
        }
        L();
    }

    @Override
    public final void F() {
        long dirtyFlags;
        String title;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GroupModeItem groupModeItem = this.viewModel;
        // If no bit of 3 is set, or there is no viewModel, the title is null. The write below is
        // still skipped when neither bit is set.
        if ((3 & dirtyFlags) == 0 || groupModeItem == null) {
            title = null;
        } else {
            title = groupModeItem.title;
        }
        if ((dirtyFlags & 3) != 0) {
            com.bumptech.glide.d_2.w(this.titleView, title);
        }
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            // The check happens under the same lock F uses to clear the flags.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean J(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
