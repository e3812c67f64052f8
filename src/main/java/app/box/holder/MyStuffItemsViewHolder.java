/*
 * Wraps a row inflated from items_in_my_stuff as a RecyclerView holder, exposing its
 * RecyclerBinding to the adapter.
 */
package app.box.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerBinding;
import com.belralio.box.R;
import com.belralio.box.datasources.local.HashUtils;

public final class MyStuffItemsViewHolder extends RecyclerView.ViewHolder {

    public final RecyclerBinding binding;

    public MyStuffItemsViewHolder(ViewGroup parent) {
        // The cast throws ClassCastException at creation if HashUtils gives back a different
        // binding type.
        this((RecyclerBinding) HashUtils.inflateBinding(parent, R.layout.items_in_my_stuff, parent, "inflate(...)"));
    }

    private MyStuffItemsViewHolder(RecyclerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
