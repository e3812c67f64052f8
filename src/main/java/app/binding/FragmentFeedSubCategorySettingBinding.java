/*
 * Abstract base binding that stores a RecyclerView and a Toolbar given by a subclass, and passes
 * no binding component and zero observed fields to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a list and toolbar; 0 observed fields, so it never registers for data changes.
 */
public abstract class FragmentFeedSubCategorySettingBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public FragmentFeedSubCategorySettingBinding(View view, RecyclerView recyclerView, Toolbar toolbar) {
        super(null, view, 0);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
