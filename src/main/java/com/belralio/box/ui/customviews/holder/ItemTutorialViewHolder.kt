/*
 * Creates a RecyclerView holder for one item_tutorial row, backed by its generated data binding.
 */
package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemTutorialBinding

/**
 * The binding defaults from parent, so constructing the holder with only parent inflates a fresh,
 * unattached row each time the adapter asks for one.
 */
class ItemTutorialViewHolder(private val parent: ViewGroup ,
                             val binding: ItemTutorialBinding = DataBindingUtil.inflate(
                                 LayoutInflater.from(parent.context),
                                 R.layout.item_tutorial,
                                 parent,
                                 false)): RecyclerView.ViewHolder(binding.root)
