/*
 * Abstract data-binding holder for a list screen, exposing a RecyclerView, an action button, a
 * ConstraintLayout root and an included LayoutLoadingBinding, plus an assignable
 * CategoryGridViewModel; inflate builds the generated subclass from a layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.R;
import com.belralio.box.databinding.LayoutLoadingBinding;
import history.CategoryGridViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintListBinding extends ViewDataBinding {
    public final AppCompatImageButton actionButton;
    public CategoryGridViewModel itemViewModel;
    public final RecyclerView listView;
    public final LayoutLoadingBinding pageViewModel;
    public final ConstraintLayout rootLayout;
    public ConstraintListBinding(View view, LayoutLoadingBinding pageViewModel, ConstraintLayout rootLayout, RecyclerView listView, AppCompatImageButton actionButton) {
        // Passing 0 observed fields means this holder registers no LiveData itself.
        super(null, view, 0);
        this.pageViewModel = pageViewModel;
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.actionButton = actionButton;
    }

    /** Inflates the history tab's layout, fragment_item_history. */
    public static ConstraintListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is typed by inference from the return type, so the layout must map to a
        // ConstraintListBinding subclass or a ClassCastException follows.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_item_history, root, attachToRoot);
    }
}
