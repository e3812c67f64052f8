package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.SectionInMyStuffBinding

/**
 * The section_in_my_stuff row, inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class SectionInMyStuffViewHolder(private val parent: ViewGroup,
                                 val binding: SectionInMyStuffBinding = DataBindingUtil.inflate(
                                     LayoutInflater.from(parent.context),
                                     R.layout.section_in_my_stuff,
                                     parent,
                                     false),
) : RecyclerView.ViewHolder(binding.root)
