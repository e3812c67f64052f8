/*
 * Lists the images of an item being edited, reading one of two BoxItemEditViewModel lists chosen
 * by variant: 0 reads cardImages and any other value reads otherImages. Every method repeats the
 * same variant switch, so the count, view types and bindings all read the same list.
 * ImageViewModel rows get a delete handler, and ImageAddViewModel rows get an add handler. Row
 * taps and long presses are forwarded through two private ChangeEvent fields, and the delete and
 * add handlers receive a number that marks which list they serve.
 */
package app.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.box.holder.ImageAddViewHolder
import app.box.holder.ImageViewHolder
import app.common.ChangeEvent
import app.box.holder.EmptyViewHolder
import app.detail.BoxItemEditViewModel
import com.belralio.box.ui.customviewmodels.ImageAddViewModel
import com.belralio.box.ui.customviewmodels.ImageViewModel

/**
 * variant is fixed for the adapter's life, so showing both lists takes two instances.
 */
class ImageListAdapter(
    val viewModel: BoxItemEditViewModel,
    private val variant: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * disposables receives the tapped ImageViewModel, and secondaryDisposables receives the holder
     * whose row was long-pressed.
     */
    private val disposables = ChangeEvent()
    private val secondaryDisposables = ChangeEvent()
    override fun getItemCount(): Int {
        // Counts are read live, so the matching list must already hold its new contents before
        // RecyclerView is notified.
        return when (variant) {
            0 -> {
                viewModel.cardImages.count()
            }
            else -> {
                viewModel.otherImages.count()
            }
        }
    }

    // 1: add button, 2: image, 102: fallback
    override fun getItemViewType(position: Int): Int {
        // Example: with variant 0 and cardImages [ImageViewModel, ImageViewModel,
        // ImageAddViewModel], the codes are 2, 2 and 1; there is no bounds check here, so an index
        // outside the list throws.
        return when (variant) {
            0 -> {
                val item = viewModel.cardImages[position]
                when (item) {
                    is ImageAddViewModel -> {
                        1
                    }
                    is ImageViewModel -> {
                        2
                    }
                    else -> {
                        102
                    }
                }
            }
            else -> {
                val item = viewModel.otherImages[position]
                when (item) {
                    is ImageAddViewModel -> {
                        1
                    }
                    is ImageViewModel -> {
                        2
                    }
                    else -> {
                        102
                    }
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both branches map the codes the same way, so variant never changes which holder is
        // built; only code 102 reaches EmptyViewHolder.
        return when (variant) {
            0 -> {
                when (viewType) {
                    1 -> {
                        ImageAddViewHolder(parent)
                    }
                    2 -> {
                        ImageViewHolder(parent)
                    }
                    else -> {
                        EmptyViewHolder(parent, 7)
                    }
                }
            }
            else -> {
                when (viewType) {
                    1 -> {
                        ImageAddViewHolder(parent)
                    }
                    2 -> {
                        ImageViewHolder(parent)
                    }
                    else -> {
                        EmptyViewHolder(parent, 7)
                    }
                }
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (variant) {
            0 -> {
                val images = viewModel.cardImages
                // An out-of-range position binds nothing.
                if (images.count() > position && position >= 0) {
                    val item = images[position]
                    when (holder) {
                        is ImageViewHolder -> {
                            // The cast is unchecked but matches, because ImageViewHolder is only
                            // created for code 2, which means an ImageViewModel row.
                            val image = item as ImageViewModel
                            // The model's events are cleared before binding, so whatever an
                            // earlier bind left there is dropped first.
                            image.events.clear()
                            val binding = holder.binding
                            binding.bind(image)
                            // The second argument marks the list: 0 here for cardImages, and 1 in
                            // the otherImages branch.
                            com.bumptech.glide.d_2.u(
                                binding.deleteButton,
                                DeleteImageListener(
                                    image,
                                    0
                                )
                            )
                            com.bumptech.glide.d_2.x(holder.itemView)
                            com.bumptech.glide.d_2.u(holder.itemView) {
                                // The lambda captures the item bound now, so the tap forwards this
                                // row's model.
                                disposables.accept(item)
                            }
                            // Returning true marks the long press as consumed, so Android fires no
                            // click after it.
                            holder.itemView.setOnLongClickListener {
                                secondaryDisposables.accept(holder)
                                true
                            }
                        }
                        is ImageAddViewHolder -> {
                            val addItem = item as ImageAddViewModel
                            val binding = holder.binding
                            // ImageAddClickListener gets 1 for cardImages and 2 for otherImages,
                            // which differ from the 0 and 1 used for deletes.
                            com.bumptech.glide.d_2.u(binding.addButton, ImageAddClickListener(addItem, 1))
                        }
                    }
                }
            }
            else -> {
                // This repeats the variant 0 branch over otherImages, using list numbers 1 for
                // delete and 2 for add.
                val images = viewModel.otherImages
                if (images.count() > position && position >= 0) {
                    val item = images[position]
                    when (holder) {
                        is ImageViewHolder -> {
                            val image = item as ImageViewModel
                            image.events.clear()
                            val binding = holder.binding
                            binding.bind(image)
                            com.bumptech.glide.d_2.u(
                                binding.deleteButton,
                                DeleteImageListener(
                                    image,
                                    1
                                )
                            )
                            com.bumptech.glide.d_2.x(holder.itemView)
                            com.bumptech.glide.d_2.u(holder.itemView) {
                                disposables.accept(item)
                            }
                            holder.itemView.setOnLongClickListener {
                                secondaryDisposables.accept(holder)
                                true
                            }
                        }
                        is ImageAddViewHolder -> {
                            val addItem = item as ImageAddViewModel
                            val binding = holder.binding
                            com.bumptech.glide.d_2.u(binding.addButton, ImageAddClickListener(addItem, 2))
                        }
                    }
                }
            }
        }

    }
}
