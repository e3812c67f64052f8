package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemOtherImagesBinding

/**
 * The item_other_images row, inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class OtherImagesViewHolder(private val parent: ViewGroup,
                            val binding: ItemOtherImagesBinding = DataBindingUtil.inflate(
                                LayoutInflater.from(parent.context),
                                R.layout.item_other_images,
                                parent,
                                false),
) : RecyclerView.ViewHolder(binding.root)
