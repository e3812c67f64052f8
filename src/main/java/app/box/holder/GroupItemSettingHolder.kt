package app.box.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import app.binding.ImageItemBinding

/**
 * The item_group_item_setting row, inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class GroupItemSettingHolder(private val parent: ViewGroup,
                             val binding: ImageItemBinding = DataBindingUtil.inflate(
                                 LayoutInflater.from(parent.context),
                                 R.layout.item_group_item_setting,
                                 parent,
                                 false),
) : RecyclerView.ViewHolder(binding.root)
