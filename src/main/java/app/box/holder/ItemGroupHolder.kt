package app.box.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import app.binding.ImageListBinding

/**
 * The item_item_group row (the binding class the data binder maps it to), inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class ItemGroupHolder(private val parent: ViewGroup,
                      val binding: ImageListBinding = DataBindingUtil.inflate(
                          LayoutInflater.from(parent.context),
                          R.layout.item_item_group,
                          parent,
                          false),
) : RecyclerView.ViewHolder(binding.root)
