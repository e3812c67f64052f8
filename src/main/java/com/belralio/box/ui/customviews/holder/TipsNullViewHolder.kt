package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.TipsNullBinding

/**
 * The tips_null row, inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class TipsNullViewHolder(private val parent: ViewGroup,
                         val binding: TipsNullBinding = DataBindingUtil.inflate(
                             LayoutInflater.from(parent.context),
                             R.layout.tips_null,
                             parent,
                             false),
) : RecyclerView.ViewHolder(binding.root)
