package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.SectionLineBinding

/**
 * The section_line row, inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class SectionLineViewHolder(private val parent: ViewGroup,
                            val binding: SectionLineBinding = DataBindingUtil.inflate(
                                LayoutInflater.from(parent.context),
                                R.layout.section_line,
                                parent,
                                false),
) : RecyclerView.ViewHolder(binding.root)
