/*
 * Holds an inflated mine_menu layout for a RecyclerView, and keeps its data binding public for the
 * adapter.
 */
package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.MineMenuBinding

/**
 * Parent provides the context and layout params, and the view stays unattached because
 * RecyclerView adds it during layout.
 */
class MineMenuViewHolder(private val parent: ViewGroup,
                         val binding: MineMenuBinding = DataBindingUtil.inflate(
                             LayoutInflater.from(parent.context),
                             R.layout.mine_menu,
                             parent,
                             false)
) : RecyclerView.ViewHolder(binding.root)
