/*
 * Pairs the item_user_from layout with a RecyclerView holder, so the adapter can bind row data
 * through the binding.
 */
package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemUserFromBinding

/**
 * The root is inflated against parent without being attached, which RecyclerView needs because it
 * inserts itemView on its own.
 */
class ItemUserFromViewHolder(private val parent: ViewGroup,
                             val binding: ItemUserFromBinding = DataBindingUtil.inflate(
                                 LayoutInflater.from(parent.context),
                                 R.layout.item_user_from,
                                 parent,
                                 false)
) : RecyclerView.ViewHolder(binding.root)
