/*
 * Holds final references to a RecyclerView, a search edit field, a TabLayout and a toolbar; no
 * variable is held, and 0 observed slots are given to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TabBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final AppCompatEditText searchInput;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;

    /**
     * Callers must pass the views in this parameter order; each one is stored in the field of the
     * same name.
     */
    public TabBinding(View view, RecyclerView recyclerView, AppCompatEditText searchInput, TabLayout tabLayout, Toolbar toolbar) {
        super(null, view, 0);
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }
}
