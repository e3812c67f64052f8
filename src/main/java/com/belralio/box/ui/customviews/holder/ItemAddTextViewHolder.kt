package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemAddTextBinding

/**
 * The item_add_text row, inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class ItemAddTextViewHolder(private val parent: ViewGroup,
                            val binding: ItemAddTextBinding = DataBindingUtil.inflate(
                                LayoutInflater.from(parent.context),
                                R.layout.item_add_text,
                                parent,
                                false),
) : RecyclerView.ViewHolder(binding.root)
