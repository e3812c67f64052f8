/*
 * Holds an image button and a RecyclerView found in one inflated layout, for concrete data-binding
 * subclasses to fill in.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonListBinding extends ViewDataBinding {

    public final AppCompatImageButton actionButton;
    public final RecyclerView listView;

    public ButtonListBinding(
        View view,
        AppCompatImageButton actionButton,
        RecyclerView listView) {
        // Zero observable field slots are reserved, so no LiveData or observable can be tracked
        // through this base.
        super(null, view, 0);
        this.actionButton = actionButton;
        this.listView = listView;
    }
}
