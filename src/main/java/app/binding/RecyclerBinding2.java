package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import r0.h_2;

/**
 * Holds only the recycler view; passes zero observed fields up.
 */
public abstract class RecyclerBinding2 extends h_2 {

    public final RecyclerView recyclerView;

    public RecyclerBinding2(RecyclerView recyclerView, View view) {
        super(0, view, null);
        this.recyclerView = recyclerView;
    }
}
