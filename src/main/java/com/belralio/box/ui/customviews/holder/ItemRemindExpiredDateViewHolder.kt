package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemRemindExpiredDateBinding

/**
 * The item_remind_expired_date row, inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class ItemRemindExpiredDateViewHolder(private val parent: ViewGroup,
                                      val binding: ItemRemindExpiredDateBinding = DataBindingUtil.inflate(
                                          LayoutInflater.from(parent.context),
                                          R.layout.item_remind_expired_date,
                                          parent,
                                          false),
) : RecyclerView.ViewHolder(binding.root)
