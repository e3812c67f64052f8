/*
 * Wraps a row inflated from section_in_my_stuff through HashUtils as a RecyclerView holder,
 * keeping its SectionInMyStuffBinding public so the adapter can set the row's views.
 */
package app.box.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SectionInMyStuffBinding;
import com.belralio.box.R;
import com.belralio.box.datasources.local.HashUtils;

public final class SectionInMyStuffViewHolder extends RecyclerView.ViewHolder {

    public final SectionInMyStuffBinding binding;

    public SectionInMyStuffViewHolder(ViewGroup parent) {
        // The inflated result is cast to SectionInMyStuffBinding.
        this((SectionInMyStuffBinding) HashUtils.inflateBinding(parent, R.layout.section_in_my_stuff, parent, "inflate(...)"));
    }

    private SectionInMyStuffViewHolder(SectionInMyStuffBinding binding) {
        super(binding.getRoot());
        // Final, so the binding stays tied to this itemView through every recycle.
        this.binding = binding;
    }
}
