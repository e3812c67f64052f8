package app.box.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import app.binding.PhotoItemBinding

/**
 * The item_group_item_setting row (the binding class the data binder maps it to), inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class GroupItemSettingHolder(private val parent: ViewGroup,
                             val binding: PhotoItemBinding = DataBindingUtil.inflate(
                                 LayoutInflater.from(parent.context),
                                 R.layout.item_group_item_setting,
                                 parent,
                                 false),
) : RecyclerView.ViewHolder(binding.root)
