/*
 * Wraps one items_in_my_stuff row in a RecyclerView holder, and the adapter sets the row's views
 * through the binding.
 */
package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemsInMyStuffBinding

/**
 * Inflation passes false for attachToRoot so that RecyclerView can attach the row, since attaching
 * it here would give itemView a parent too early.
 */
class ItemsInMyStuffViewHolder(private val parent: ViewGroup,
                               val binding: ItemsInMyStuffBinding = DataBindingUtil.inflate(
                                   LayoutInflater.from(parent.context),
                                   R.layout.items_in_my_stuff,
                                   parent,
                                   false)): RecyclerView.ViewHolder(binding.root)
