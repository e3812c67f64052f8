/*
 * Holds an inflated item_user row for a RecyclerView and exposes its data binding to the adapter.
 */
package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemUserBinding

/**
 * When no binding is passed, one is inflated from the parent's context, and its root becomes
 * itemView.
 */
class ItemUserViewHolder (private val parent: ViewGroup,
                         val binding: ItemUserBinding = DataBindingUtil.inflate(
                             LayoutInflater.from(parent.context),
                             R.layout.item_user,
                             parent,
                             false)
) : RecyclerView.ViewHolder(binding.root)
