package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.MulImageBinding

/**
 * The mul_image row, inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class MulImageViewHolder(private val parent: ViewGroup,
                         val binding: MulImageBinding = DataBindingUtil.inflate(
                             LayoutInflater.from(parent.context),
                             R.layout.mul_image,
                             parent,
                             false),
) : RecyclerView.ViewHolder(binding.root)
