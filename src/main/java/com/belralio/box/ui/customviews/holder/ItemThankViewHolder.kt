/*
 * Holds one inflated item_thank row for a RecyclerView, and keeps its data binding public so data
 * can be bound to it.
 */
package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemThankBinding

/**
 * The row is not attached to parent during inflation, because RecyclerView adds and removes item
 * views itself.
 */
class ItemThankViewHolder(private val parent: ViewGroup,
                          val binding: ItemThankBinding =  DataBindingUtil.inflate(
                              LayoutInflater.from(parent.context),
                              R.layout.item_thank,
                              parent,
                              false),
) : RecyclerView.ViewHolder(binding.root)
