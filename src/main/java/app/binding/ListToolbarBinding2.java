package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import r0.h_2;

/**
 * Holds a menu button and a recycler view; it tracks no observables.
 */
public abstract class ListToolbarBinding2 extends h_2
{

    public final AppCompatImageButton mMenuButton;

    public final RecyclerView mRecyclerView;

    public ListToolbarBinding2(final View view, final AppCompatImageButton mMenuButton, final RecyclerView mRecyclerView) {
        super(0, view, null);
        this.mMenuButton = mMenuButton;
        this.mRecyclerView = mRecyclerView;
    }
}
