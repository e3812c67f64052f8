/*
 * Wraps the item_title_layout_in_detail layout in a RecyclerView holder, and the adapter drives
 * its views through the public binding.
 */
package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemTitleLayoutInDetailBinding

/**
 * The parent argument supplies the context and layout params for inflation, but false keeps the
 * view detached until RecyclerView places it.
 */
class ItemTitleLayoutInDetailViewHolder(private val parent: ViewGroup,
                                        val binding : ItemTitleLayoutInDetailBinding = DataBindingUtil.inflate(
                                            LayoutInflater.from(parent.context),
                                            R.layout.item_title_layout_in_detail,
                                            parent,
                                            false)): RecyclerView.ViewHolder(binding.root)
