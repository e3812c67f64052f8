/*
 * Wraps a row inflated from item_comment_header as a RecyclerView holder, exposing its
 * TextPairBinding for the adapter to fill on each bind.
 */
package app.box.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextPairBinding;
import com.belralio.box.R;
import com.belralio.box.datasources.local.HashUtils;

public final class CommentHeaderViewHolder extends RecyclerView.ViewHolder {

    public final TextPairBinding binding;

    public CommentHeaderViewHolder(ViewGroup parent) {
        this((TextPairBinding) HashUtils.inflateBinding(parent, R.layout.item_comment_header, parent, "inflate(...)"));
    }

    /**
     * Reached only from the public constructor, so the binding always comes from that layout.
     */
    private CommentHeaderViewHolder(TextPairBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
