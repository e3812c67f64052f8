/*
 * Abstract holder for the item group add layout: a subclass passes every view, including a nested
 * LayoutLoadingBinding, to the constructor, which keeps them in final fields. The one variable it
 * accepts is an ItemGroupViewModel under BR.viewModel. Setting it calls requestRebind, which
 * schedules the executeBindings that a subclass supplies to do the view work.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.databinding.LayoutLoadingBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

import app.itemgroup.ItemGroupViewModel;

/**
 * Base for the item group add layout (absent from the first commit; written from ItemEditBinding's constructor and
 * the item group add screen, which reads the title field as titleEditText).
 */
public abstract class ItemEditBindingBase extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final FrameLayout bottomLayout;
    public final AppCompatImageButton itemEditButton;
    public final RecyclerView itemRecyclerView;
    public final LayoutLoadingBinding layoutLoading;
    public final AppCompatButton saveButton;
    public final AppCompatImageButton tagEditButton;
    public final RecyclerView tagRecyclerView;
    public final TextInputEditText titleEditText;
    public final Toolbar toolbar;
    /**
     * Not final and not observed: it changes only through setVariable or direct assignment, and
     * direct assignment starts no rebind.
     */
    public ItemGroupViewModel viewModel;

    public ItemEditBindingBase(View root, AppBarLayout appBar, FrameLayout bottomLayout, AppCompatImageButton itemEditButton,
            RecyclerView itemRecyclerView, LayoutLoadingBinding layoutLoading, AppCompatButton saveButton,
            AppCompatImageButton tagEditButton, RecyclerView tagRecyclerView, TextInputEditText titleEditText, Toolbar toolbar) {
        // Passes no binding component and declares zero locally observed fields.
        super(null, root, 0);
        this.appBar = appBar;
        this.bottomLayout = bottomLayout;
        this.itemEditButton = itemEditButton;
        this.itemRecyclerView = itemRecyclerView;
        this.layoutLoading = layoutLoading;
        this.saveButton = saveButton;
        this.tagEditButton = tagEditButton;
        this.tagRecyclerView = tagRecyclerView;
        this.titleEditText = titleEditText;
        this.toolbar = toolbar;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than BR.viewModel leave viewModel untouched and return false.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (ItemGroupViewModel) variable;
        // Nothing observes viewModel, so without this call the views would keep showing the
        // previous model until some other rebind.
        invalidateAll();
        return true;
    }
}
