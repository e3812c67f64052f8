/*
 * Serves a ViewPager2 from a plain list: position n returns the n-th element cast to Fragment, and
 * the count is the list size. The constructor used fixes mode, which only changes how a bad
 * position fails.
 */
package app.adapters;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.model.AppError;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class FragmentListAdapter extends FragmentStateAdapter {
    public final int mode;
    public List items;

    @Override
    public final androidx.fragment.app.Fragment createFragment(int position) {
        switch (this.mode) {
            case 0:
                return (androidx.fragment.app.Fragment) this.items.get(position);
            default:
                List list = this.items;
                // In mode 1 an out-of-range position, such as 3 with a two-element list, throws
                // AppError instead of the list's own index exception.
                if (position >= 0 && position < list.size()) {
                    return (androidx.fragment.app.Fragment) list.get(position);
                }
                throw new AppError();
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * Mode 0 leaves items null, so the public field must be assigned before the pager asks for a
     * count or a fragment.
     */
    public FragmentListAdapter(androidx.fragment.app.FragmentManager fragmentManager, androidx.lifecycle.Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.mode = 0;
    }

    public FragmentListAdapter(List list, androidx.fragment.app.FragmentManager fragmentManager, androidx.lifecycle.Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.mode = 1;
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.items = list;
    }
}
