package app.adapters;

import java.util.List;

import intrinsics.Intrinsics;
import app.model.AppError;
import pageradapter.StatePagerAdapter;

/**
 * mode is fixed by the constructor: 0 reads items without a bounds check, 1 checks the position
 * first.
 */
public final class FragmentListAdapter extends StatePagerAdapter {
    public final int mode;
    public List items;

    @Override
    public final androidx.fragment.app.f0_2 getItem(int position) {
        switch (this.mode) {
            case 0:
                return (androidx.fragment.app.f0_2) this.items.get(position);
            default:
                List list = this.items;
                // An out-of-range position throws AppError instead of IndexOutOfBoundsException.
                if (position >= 0 && position < list.size()) {
                    return (androidx.fragment.app.f0_2) list.get(position);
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
     * items stays null in this mode until assigned, so getItem and getItemCount throw
     * NullPointerException before then.
     */
    public FragmentListAdapter(androidx.fragment.app.c1 fragmentManager, androidx.lifecycle.o lifecycle) {
        super(fragmentManager, lifecycle);
        this.mode = 0;
    }

    public FragmentListAdapter(List list, androidx.fragment.app.c1 fragmentManager, androidx.lifecycle.o lifecycle) {
        super(fragmentManager, lifecycle);
        this.mode = 1;
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.items = list;
    }
}
