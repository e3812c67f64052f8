/*
 * Holds a floating action button, a RecyclerView and a TabLayout for a layout binding, storing the
 * three views a subclass constructor passes in; it has no binding logic of its own.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding for views with a FAB, RecyclerView, and a TabLayout.
 */
public abstract class FabTabsBindingBase
        extends BindingBase {

    public final FloatingActionButton fab;

    public final RecyclerView list;

    public final TabLayout tabs;

    public FabTabsBindingBase(View view, FloatingActionButton fab, RecyclerView list, TabLayout tabs) {
        super(0, view, null);

        this.fab = fab;
        this.list = list;
        this.tabs = tabs;
    }
}
