/*
 * Abstract holder for a list screen's views: app bar and toolbar, header, category, filter, search
 * and footer rows, a side bar, a floating action button and a recycler view, plus the included
 * loading layout's binding. The constructor only copies each argument into the same-named final
 * field. A subclass owns the binding work for the two observed slots reserved here, and the
 * presenter is the one mutable field.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belralio.box.ui.customviews.WaveSideBar;
import app.detail.ItemListViewModel2;
import com.belralio.box.databinding.LayoutLoadingBinding;
import androidx.databinding.ViewDataBinding;

public abstract class ContactListBinding extends ViewDataBinding {

    /**
     * The fields are public and final, so callers read views straight from the binding and none
     * can be swapped after construction.
     */
    public final FloatingActionButton fab;
    public final LinearLayoutCompat headerLayout;
    public final AppBarLayout appBar;
    public final LinearLayoutCompat categoryLayout;
    public final LinearLayoutCompat filterLayout;
    public final AppCompatButton applyButton;
    public final LinearLayoutCompat searchLayout;
    public final AppCompatImageButton backButton;
    public final LayoutLoadingBinding viewModel;
    public final AppCompatImageButton menuButton;
    public final LinearLayoutCompat primaryLayout;
    public final LinearLayoutCompat secondaryLayout;
    public final RecyclerView recyclerView;
    public final AppCompatEditText searchInput;
    public final LinearLayoutCompat footerLayout;
    public final WaveSideBar sideBar;
    public final AppCompatImageButton cancelButton;
    public final Toolbar toolbar;
    public final AppCompatImageButton closeButton;
    /**
     * Not set by the constructor, so it stays null until something assigns it; nothing in this
     * class reads it.
     */
    public ItemListViewModel2 presenter;

    /**
     * Seven parameters are LinearLayoutCompat and four are AppCompatImageButton, so a caller that
     * swaps two of the same type still compiles but fills the wrong fields; keep the argument
     * order in step with the field assignments.
     */
    public ContactListBinding(View root, FloatingActionButton fab, LinearLayoutCompat headerLayout, AppBarLayout appBar, LinearLayoutCompat categoryLayout, LinearLayoutCompat filterLayout, AppCompatButton applyButton, LinearLayoutCompat searchLayout, AppCompatImageButton backButton, LayoutLoadingBinding viewModel, AppCompatImageButton menuButton, LinearLayoutCompat primaryLayout, LinearLayoutCompat secondaryLayout, RecyclerView recyclerView, AppCompatEditText searchInput, LinearLayoutCompat footerLayout, WaveSideBar sideBar, AppCompatImageButton cancelButton, Toolbar toolbar, AppCompatImageButton closeButton) {
        // The 2 sets how many observed slots a subclass may register with updateLiveDataRegistration, numbered 0 and 1.
        super(null, root, 2);
        this.fab = fab;
        this.headerLayout = headerLayout;
        this.appBar = appBar;
        this.categoryLayout = categoryLayout;
        this.filterLayout = filterLayout;
        this.applyButton = applyButton;
        this.searchLayout = searchLayout;
        this.backButton = backButton;
        // The LayoutLoadingBinding is fixed at construction and cannot be replaced later.
        this.viewModel = viewModel;
        this.menuButton = menuButton;
        this.primaryLayout = primaryLayout;
        this.secondaryLayout = secondaryLayout;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.footerLayout = footerLayout;
        this.sideBar = sideBar;
        this.cancelButton = cancelButton;
        this.toolbar = toolbar;
        this.closeButton = closeButton;
    }

}
