/*
 * Provides a RecyclerView holder for the item_view_mode layout, whose views are reached through
 * its generated binding.
 */
package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemViewModeBinding

/**
 * parent feeds the inflation of the default binding, which gives the row the parent's layout
 * params while leaving it unattached.
 */
class ItemViewModeHolder(private val parent: ViewGroup,
                         val binding: ItemViewModeBinding = DataBindingUtil.inflate(
                             LayoutInflater.from(parent.context),
                             R.layout.item_view_mode,
                             parent,
                             false)) : RecyclerView.ViewHolder(binding.root)
