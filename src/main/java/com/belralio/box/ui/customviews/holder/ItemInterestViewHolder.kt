package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemInterestBinding

/**
 * The item_interest row, inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class ItemInterestViewHolder(private val parent: ViewGroup,
                             val binding: ItemInterestBinding = DataBindingUtil.inflate(
                                 LayoutInflater.from(parent.context),
                                 R.layout.item_interest,
                                 parent,
                                 false),
) : RecyclerView.ViewHolder(binding.root)
