/*
 * Gives an adapter a holder whose item_item_text_only views are reached through a generated data
 * binding.
 */
package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemItemTextOnlyBinding

/**
 * A caller may pass a ready binding; otherwise one is inflated from the parent's context, and its
 * root becomes itemView.
 */
class ItemTextOnlyViewHolder(private val parent: ViewGroup,
                             val binding: ItemItemTextOnlyBinding =  DataBindingUtil.inflate(
                                 LayoutInflater.from(parent.context),
                                 R.layout.item_item_text_only,
                                 parent,
                                 false),): RecyclerView.ViewHolder(binding.root)
