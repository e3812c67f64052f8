package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.MulUserBinding

/**
 * The mul_user row, inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class MulUserViewHolder(private val parent: ViewGroup,
                        val binding: MulUserBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(parent.context),
                            R.layout.mul_user,
                            parent,
                            false),
) : RecyclerView.ViewHolder(binding.root)
