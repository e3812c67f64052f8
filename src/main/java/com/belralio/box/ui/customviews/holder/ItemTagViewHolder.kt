/*
 * Builds a RecyclerView holder around the data-bound item_tag layout, and exposes the binding so
 * the adapter can fill it.
 */
package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemTagBinding

/**
 * Passing parent gives the inflated root the parent's layout params, while false leaves attaching
 * the view to RecyclerView.
 */
class ItemTagViewHolder(private val parent: ViewGroup,
                        val binding: ItemTagBinding =
                            DataBindingUtil.inflate(
                                LayoutInflater.from(parent.context),
                                R.layout.item_tag,
                                parent,
                                false)) : RecyclerView.ViewHolder(binding.root)
