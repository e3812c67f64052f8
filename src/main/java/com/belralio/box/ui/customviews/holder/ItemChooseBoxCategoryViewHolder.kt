package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemChooseBoxCategoryBinding

/**
 * The item_choose_box_category row, inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class ItemChooseBoxCategoryViewHolder(private val parent: ViewGroup,
                                      val binding: ItemChooseBoxCategoryBinding = DataBindingUtil.inflate(
                                          LayoutInflater.from(parent.context),
                                          R.layout.item_choose_box_category,
                                          parent,
                                          false),
) : RecyclerView.ViewHolder(binding.root)
