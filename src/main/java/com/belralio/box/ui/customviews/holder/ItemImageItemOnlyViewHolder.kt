package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemItemImageOnlyBinding

/**
 * The item_item_image_only row, inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class ItemImageItemOnlyViewHolder(private val parent: ViewGroup,
                                  val binding: ItemItemImageOnlyBinding = DataBindingUtil.inflate(
                                      LayoutInflater.from(parent.context),
                                      R.layout.item_item_image_only,
                                      parent,
                                      false),
) : RecyclerView.ViewHolder(binding.root)
