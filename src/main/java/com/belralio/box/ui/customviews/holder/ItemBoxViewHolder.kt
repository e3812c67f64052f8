package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemBoxBinding

/**
 * The item_box row, inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class ItemBoxViewHolder(private val parent: ViewGroup,
                        val binding: ItemBoxBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(parent.context),
                            R.layout.item_box,
                            parent,
                            false),
) : RecyclerView.ViewHolder(binding.root)
