package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.MulItemBinding

/**
 * The mul_item row, inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class MulItemViewHolder(private val parent: ViewGroup,
                        val binding: MulItemBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(parent.context),
                            R.layout.mul_item,
                            parent,
                            false),
) : RecyclerView.ViewHolder(binding.root)
