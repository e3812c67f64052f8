package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemChooseBoxBinding

/**
 * The item_choose_box row, inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class ItemChooseBoxViewHolder(private val parent: ViewGroup,
                              val binding: ItemChooseBoxBinding = DataBindingUtil.inflate(
                                  LayoutInflater.from(parent.context),
                                  R.layout.item_choose_box,
                                  parent,
                                  false),
) : RecyclerView.ViewHolder(binding.root)
