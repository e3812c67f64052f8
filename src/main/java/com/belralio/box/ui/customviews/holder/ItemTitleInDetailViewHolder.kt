/*
 * Supplies a RecyclerView holder for the item_title_in_detail layout, inflated through
 * DataBindingUtil so the adapter sets content through the binding.
 */
package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemTitleInDetailBinding

/**
 * binding.root is handed to the superclass, so itemView and the binding always share one view
 * tree.
 */
class ItemTitleInDetailViewHolder(private val parent: ViewGroup,
                                  val binding:ItemTitleInDetailBinding = DataBindingUtil.inflate(
                                      LayoutInflater.from(parent.context),
                                      R.layout.item_title_in_detail,
                                      parent,
                                      false)): RecyclerView.ViewHolder(binding.root)
