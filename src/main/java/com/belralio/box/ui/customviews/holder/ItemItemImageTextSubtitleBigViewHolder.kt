package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemItemImageTextSubtitleBigBinding

/**
 * The item_item_image_text_subtitle_big row, inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class ItemItemImageTextSubtitleBigViewHolder(private val parent: ViewGroup,
                                             val binding: ItemItemImageTextSubtitleBigBinding = DataBindingUtil.inflate(
                                                 LayoutInflater.from(parent.context),
                                                 R.layout.item_item_image_text_subtitle_big,
                                                 parent,
                                                 false),
) : RecyclerView.ViewHolder(binding.root)
