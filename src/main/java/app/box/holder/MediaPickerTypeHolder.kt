package app.box.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import app.binding.ItemMediaPickerTypeBinding

/**
 * The item_media_picker_type row (the binding class the data binder maps it to), inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class MediaPickerTypeHolder(private val parent: ViewGroup,
                            val binding: ItemMediaPickerTypeBinding = DataBindingUtil.inflate(
                                LayoutInflater.from(parent.context),
                                R.layout.item_media_picker_type,
                                parent,
                                false),
) : RecyclerView.ViewHolder(binding.root)
