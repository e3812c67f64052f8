package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemSubtitleDisplayTypeBinding

/**
 * The item_subtitle_display_type row, inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class ItemSubTitleDisplayTypeHolder(private val parent: ViewGroup,
                                    val binding: ItemSubtitleDisplayTypeBinding = DataBindingUtil.inflate(
                                        LayoutInflater.from(parent.context),
                                        R.layout.item_subtitle_display_type,
                                        parent,
                                        false),
) : RecyclerView.ViewHolder(binding.root)
