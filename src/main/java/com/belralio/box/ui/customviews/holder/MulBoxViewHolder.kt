/*
 * Builds a RecyclerView holder for the mul_box layout, backed by its generated data binding.
 */
package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.MulBoxBinding

/**
 * A binding can be injected; by default one is inflated unattached against parent, and its root
 * becomes itemView.
 */
class MulBoxViewHolder(private val parent: ViewGroup ,
                      val binding: MulBoxBinding = DataBindingUtil.inflate(
                          LayoutInflater.from(parent.context),
                          R.layout.mul_box,
                          parent,
                          false)
) : RecyclerView.ViewHolder(binding.root)
