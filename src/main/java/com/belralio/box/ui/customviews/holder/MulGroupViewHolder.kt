/*
 * Wraps the mul_group layout in a RecyclerView holder, and exposes the binding so the adapter can
 * fill it.
 */
package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.MulGroupBinding

/**
 * Inflating against parent without attaching gives the row the parent's layout params and leaves
 * inserting it to RecyclerView.
 */
class MulGroupViewHolder(private val parent: ViewGroup,
                         val binding: MulGroupBinding = DataBindingUtil.inflate(
                             LayoutInflater.from(parent.context),
                             R.layout.mul_group,
                             parent,
                             false)
) : RecyclerView.ViewHolder(binding.root)
