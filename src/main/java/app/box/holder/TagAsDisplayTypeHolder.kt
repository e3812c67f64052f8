package app.box.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import app.binding.ItemTagAsDisplayTypeBinding

/**
 * The item_tag_as_display_type row (the binding class the data binder maps it to), inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class TagAsDisplayTypeHolder(private val parent: ViewGroup,
                             val binding: ItemTagAsDisplayTypeBinding = DataBindingUtil.inflate(
                                 LayoutInflater.from(parent.context),
                                 R.layout.item_tag_as_display_type,
                                 parent,
                                 false),
) : RecyclerView.ViewHolder(binding.root)
