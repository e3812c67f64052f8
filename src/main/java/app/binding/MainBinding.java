/*
 * Holds final references to a screen's views: an app bar, a toolbar, two search edit fields, a
 * container and a content layout, a RecyclerView, an empty-state layout with its text, a clear
 * layout, a divider and an overlay view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.ViewDataBinding;

public abstract class MainBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final LinearLayoutCompat clearLayout;
    public final ConstraintLayout containerLayout;
    public final View divider;
    public final ConstraintLayout emptyLayout;
    public final TextView emptyText;
    public final AppCompatEditText searchEdit;
    public final AppCompatEditText searchInput;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    public final View overlay;
    public final Toolbar toolbar;

    /**
     * The parameters come in a different order from the field declarations. Each one is stored in
     * the field of the same name, so callers must follow this parameter order and not the field
     * order.
     */
    public MainBinding(View view, AppBarLayout appBar, ConstraintLayout containerLayout, View divider, AppCompatEditText searchInput, AppCompatEditText searchEdit, ConstraintLayout emptyLayout, ConstraintLayout contentLayout, RecyclerView recyclerView, TextView emptyText, LinearLayoutCompat clearLayout, View overlay, Toolbar toolbar) {
        // No observed slots are given to ViewDataBinding, and no variable is held.
        super(null, view, 0);
        this.appBar = appBar;
        this.containerLayout = containerLayout;
        this.divider = divider;
        this.searchInput = searchInput;
        this.searchEdit = searchEdit;
        this.emptyLayout = emptyLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.clearLayout = clearLayout;
        this.overlay = overlay;
        this.toolbar = toolbar;
    }
}
