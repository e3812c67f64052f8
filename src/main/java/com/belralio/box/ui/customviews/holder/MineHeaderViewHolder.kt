/*
 * Gives a RecyclerView a holder for the mine_header layout, inflated with DataBindingUtil and
 * exposed as binding.
 */
package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.MineHeaderBinding

/**
 * The binding's root is passed up as itemView, so the adapter reads and writes this header's views
 * through the binding.
 */
class MineHeaderViewHolder(private val parent: ViewGroup,
                           val binding: MineHeaderBinding = DataBindingUtil.inflate(
                               LayoutInflater.from(parent.context),
                               R.layout.mine_header,
                               parent,
                               false)
) : RecyclerView.ViewHolder(binding.root)
