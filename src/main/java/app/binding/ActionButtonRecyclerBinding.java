package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import r0.h_2;

/**
 * Holds an action button and a list from a subclass; it registers no observed fields.
 */
public abstract class ActionButtonRecyclerBinding extends h_2 {

    public final AppCompatImageButton actionButton;
    public final RecyclerView recyclerView;

    public ActionButtonRecyclerBinding(View view, AppCompatImageButton actionButton, RecyclerView recyclerView) {
        super(0, view, null);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
    }
}
