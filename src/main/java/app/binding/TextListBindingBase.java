/*
 * Holds a title TextView and a RecyclerView for a layout binding, plus an ItemListViewModel field
 * that the constructor leaves null.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ItemListViewModel;

public abstract class TextListBindingBase
        extends BindingBase {

    public final TextView titleText;

    public final RecyclerView list;

    public ItemListViewModel viewModel;

    public TextListBindingBase(View view, TextView titleText, RecyclerView list) {
        super(1, view, null);

        this.titleText = titleText;

        this.list = list;
    }
}
