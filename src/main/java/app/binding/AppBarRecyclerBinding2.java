package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;
import r0.h_2;

/**
 * The toolbar and app bar are looked up but never kept. Only the close button and recycler go to
 * the parent.
 */
public final class AppBarRecyclerBinding2 extends ButtonListBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.app_bar, 1);
        viewIdMap.put(R.id.tool_bar, 2);
        viewIdMap.put(R.id.close_button, 3);
        viewIdMap.put(R.id.recycler_view, 4);
    }

    public AppBarRecyclerBinding2(View view) {
        // Slots 1 to 4 follow viewIdMap. Slot 0 is the root LinearLayoutCompat.
        Object[] objects = h_2.I(view, 5, viewIdMap);
        AppBarLayout appBarLayout = (AppBarLayout) objects[1];
        AppCompatImageButton closeButton = (AppCompatImageButton) objects[3];
        RecyclerView recyclerView = (RecyclerView) objects[4];
        Toolbar toolbar = (Toolbar) objects[2];
        super(view, closeButton, recyclerView);

        ((LinearLayoutCompat) objects[0]).setTag(null);

        P(view);

        synchronized (this) {
            // 2 keeps G true until the first call to F clears it.
            dirtyFlags = 2L;
        }

        L();
    }

    @Override
    public final void F() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean J(int localFieldId, int fieldId, Object object) {
        // No LiveData is observed, so changes are never handled here.
        return false;
    }
}
