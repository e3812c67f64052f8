/*
 * Inflates item_group_tag_setting through DataBindingUtil and wraps the resulting
 * CardItemBinding's root as a RecyclerView holder the adapter binds through the public field.
 */
package app.box.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardItemBinding;
import com.belralio.box.R;
import androidx.databinding.DataBindingUtil;

public final class GroupTagSettingViewHolder extends RecyclerView.ViewHolder {

    public final CardItemBinding binding;

    public GroupTagSettingViewHolder(ViewGroup parent) {
        // Passing false leaves attaching to RecyclerView, while parent still supplies the layout
        // params.
        this((CardItemBinding) DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.item_group_tag_setting, parent, false));
    }

    private GroupTagSettingViewHolder(CardItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
