/*
 * Abstract binding base that exposes an image button and a recycler view from one layout;
 * subclasses pass both in, and the base gets no component and zero observed slots.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonRecyclerBinding extends ViewDataBinding {

    public final AppCompatImageButton actionButton;
    public final RecyclerView recyclerView;

    public ActionButtonRecyclerBinding(View view, AppCompatImageButton actionButton, RecyclerView recyclerView) {
        super(null, view, 0);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
    }
}
