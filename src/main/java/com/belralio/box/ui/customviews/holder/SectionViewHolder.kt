package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.SectionBinding

/**
 * The section row, inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class SectionViewHolder(private val parent: ViewGroup,
                        val binding: SectionBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(parent.context),
                            R.layout.section,
                            parent,
                            false),
) : RecyclerView.ViewHolder(binding.root)
