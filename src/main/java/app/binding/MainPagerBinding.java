/*
 * Binds a guide pager screen: the view model's guides LiveData feeds the pager's adapter, and the
 * bottom buttons and paging control are only passed to the superclass. Setting the view model
 * through setVariable forces a full rebind, and a change in the guides data sets bit 1 through
 * onFieldChange. executeBindings reads the current list, keeps the observer on that LiveData, and
 * copies the list into the adapter when the adapter is a GuidePagerAdapter.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import app.adapters.GuidePagerAdapter;
import com.belralio.box.R;
import com.belralio.box.ui.customviews.PagingControlView;
import guide.ListViewState;

import java.util.ArrayList;
import java.util.List;

public final class MainPagerBinding extends PagingBinding
{
    /**
     * Slots 2 to 5 come by id; slot 1, the view pager, and slot 0, the root, come from tags that
     * the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public MainPagerBinding(final View view) {
        this(view, mapBindings(null, view, 6, null, MainPagerBinding.sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private MainPagerBinding(final View view, final Object[] mapBindings) {
        super(view, (LinearLayoutCompat)mapBindings[2], (AppCompatButton)mapBindings[4], (PagingControlView)mapBindings[5], (AppCompatButton)mapBindings[3], (ViewPager)mapBindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
        this.viewPager.setTag((Object)null);
        this.setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ListViewState viewModel = this.viewModel;
        // Mask 0x7 covers bit 1 (guides changed) and bits 2 and 4; any of them makes the pass
        // reread the list.
        final long changed = dirtyFlags & 0x7L;
        GuidePagerAdapter guidePagerAdapter = null;
        List<String> list;
        if (changed != 0x0L) {
            MutableLiveData guides;
            if (viewModel != null) {
                guides = viewModel.guides;
            }
            else {
                guides = null;
            }
            // Slot 0 follows whichever guides LiveData the model holds now and drops the old one;
            // with a null model the observer is removed and the list is null.
            this.updateLiveDataRegistration(0, guides);
            if (guides != null) {
                list = (List<String>)guides.getValue();
            }
            else {
                list = null;
            }
        }
        else {
            list = null;
        }
        if (changed != 0x0L) {
            final ViewPager viewPager = this.viewPager;
            // Throws if the pager is null, before any adapter work.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewPager, "<this>");
            // A null list leaves the adapter untouched, so the pager keeps its last pages instead
            // of being emptied.
            if (list != null) {
                final androidx.viewpager.widget.PagerAdapter adapter = viewPager.getAdapter();
                if (adapter instanceof GuidePagerAdapter) {
                    guidePagerAdapter = (GuidePagerAdapter)adapter;
                }
                if (guidePagerAdapter != null) {
                    // The adapter gets a new ArrayList holding the list's element references, so
                    // later structural edits to the LiveData's own list do not reach it.
                    final List<String> list2 = guidePagerAdapter.guides = new ArrayList<String>();
                    list2.addAll(list);
                    guidePagerAdapter.g();
                }
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            final LiveData liveData = (LiveData)object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.bottom_layout, 2);
        MainPagerBinding.sViewsWithIds.put(R.id.regist_button, 3);
        MainPagerBinding.sViewsWithIds.put(R.id.login_button, 4);
        MainPagerBinding.sViewsWithIds.put(R.id.paging_control, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        // A value of another type throws ClassCastException here. A null value is accepted; it
        // yields a null list and leaves the adapter untouched.
        this.viewModel = (guide.ListViewState) variable;
        invalidateAll();
        return true;
    }
}
