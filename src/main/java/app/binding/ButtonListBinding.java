package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import r0.h_2;

/**
 * Holds the action button and list view for a layout with no bound variables, so it passes 0
 * observed fields to the base.
 */
public abstract class ButtonListBinding extends h_2 {

    public final AppCompatImageButton actionButton;
    public final RecyclerView listView;

    public ButtonListBinding(
        View view,
        AppCompatImageButton actionButton,
        RecyclerView listView) {
        super(0, view, null);
        this.actionButton = actionButton;
        this.listView = listView;
    }
}
