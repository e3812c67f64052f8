package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemSubCategoryBinding

/**
 * The item_sub_category row, inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class ItemSubCategoryViewHolder(private val parent: ViewGroup,
                                val binding: ItemSubCategoryBinding = DataBindingUtil.inflate(
                                    LayoutInflater.from(parent.context),
                                    R.layout.item_sub_category,
                                    parent,
                                    false),
) : RecyclerView.ViewHolder(binding.root)
