/*
 * Serves three kinds of list from one RecyclerView adapter, chosen by kind. Kind 0 shows a
 * StatisticGroup's TitleValueViewModel rows in CellKeyValueInDetailHolder cells. Kind 1 shows a
 * List of ImageViewModel in OnlyImageHolder cells. Kind 2, or any other value, shows a
 * GalleryMenuData's GalleryMenuItem entries in inflated menu rows. The untyped data field holds
 * whichever source the kind needs, and every method casts it, so a mismatch fails with
 * ClassCastException.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belralio.box.R;

import app.binding.ItemOnlyImageBinding;
import app.binding.ItemTwoTextBinding;
import app.gallery.GalleryMenuData;
import app.gallery.GalleryMenuHolder;
import app.gallery.GalleryMenuItem;
import app.box.holder.CellKeyValueInDetailHolder;
import app.box.holder.OnlyImageHolder;
import app.admin.ui.StatisticGroup;
import app.viewmodel.ImageViewModel;
import app.viewmodel.TitleValueViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class GalleryAdapter extends RecyclerView.Adapter
{
    public final int kind;
    /**
     * Not set by the int constructor, so the caller must assign the kind's source before the
     * RecyclerView asks for a count.
     */
    public Object data;

    public GalleryAdapter(final int kind) {
        this.kind = kind;
    }

    public GalleryAdapter(final GalleryMenuData data) {
        // The menu constructor always uses kind 2.
        this.kind = 2;
        this.data = data;
    }

    public final int getItemCount() {
        switch (this.kind) {
            default: {
                final ArrayList items = ((GalleryMenuData)this.data).items;
                // A menu with no item list counts as empty.
                return (items == null) ? 0 : items.size();
            }
            case 0: {
                return ((StatisticGroup)this.data).items.size();
            }
            case 1: {
                return ((List)this.data).size();
            }
        }
    }

    public final void onBindViewHolder(final RecyclerView.ViewHolder t1, final int n) {
        switch (this.kind) {
            default: {
                final GalleryMenuHolder galleryMenuHolder = (GalleryMenuHolder)t1;
                GalleryMenuItem galleryMenuItem;
                if (n >= 0 && n < this.getItemCount()) {
                    galleryMenuItem = (GalleryMenuItem)((GalleryMenuData)this.data).items.get(n);
                }
                else {
                    galleryMenuItem = null;
                }
                galleryMenuHolder.nameText.setText(galleryMenuItem.text);
                galleryMenuHolder.checkBox.setChecked(galleryMenuItem.checked);
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(t1, "holder");
                // Out-of-range positions return early without touching the holder.
                if (((List)this.data).size() <= n || n < 0) {
                    return;
                }
                final ImageViewModel imageViewModel = (ImageViewModel)((List)this.data).get(n);
                if (t1 instanceof OnlyImageHolder) {
                    final ItemOnlyImageBinding binding = ((OnlyImageHolder)t1).binding;
                    binding.viewModel = imageViewModel;
                    // The dirty bit is set while holding the binding's monitor, so the write is
                    // serialized with other code that locks the binding.
                    synchronized (binding) {
                        // Marks the view model as changed, so the rebind that follows refreshes
                        // the views that depend on it.
                        binding.dirtyFlags |= 2L;
                    }
                    binding.notifyViewModelChanged();
                    binding.rebind();
                    break;
                }
                break;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(t1, "holder");
                // The same bounds guard, applied to the statistics list.
                if (((StatisticGroup)this.data).items.size() <= n || n < 0) {
                    return;
                }
                final TitleValueViewModel titleValueViewModel = (TitleValueViewModel)((StatisticGroup)this.data).items.get(n);
                if (t1 instanceof CellKeyValueInDetailHolder) {
                    final ItemTwoTextBinding binding = ((CellKeyValueInDetailHolder)t1).binding;
                    binding.viewModel = titleValueViewModel;
                    synchronized (binding) {
                        // Bit 4 plays the same role for the two-text binding.
                        binding.dirtyFlags |= 4L;
                    }
                    binding.notifyViewModelChanged();
                    binding.rebind();
                    break;
                }
                break;
            }
        }
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        switch (this.kind) {
            case 1: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                return new OnlyImageHolder(viewGroup);
            }
            case 0: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                return new CellKeyValueInDetailHolder(viewGroup);
            }
            default: {
                final GalleryMenuData galleryMenuData = (GalleryMenuData)this.data;
                // The inflater is created lazily from the menu's context and cached on the
                // GalleryMenuData, so later rows reuse it.
                if (galleryMenuData.inflater == null) {
                    galleryMenuData.inflater = LayoutInflater.from(galleryMenuData.context);
                }
                // Passing the parent with attachToRoot false gives the row the parent's layout
                // params without adding it; RecyclerView attaches the row itself.
                final View inflate = galleryMenuData.inflater.inflate(R.layout.image_layout_gallery_menu_item, viewGroup, false);
                final GalleryMenuHolder holder = new GalleryMenuHolder(inflate);
                // The holder, which is also the row's click listener, keeps a reference to this
                // adapter.
                holder.adapter = this;
                final SimpleDraweeView image = (SimpleDraweeView)inflate.findViewById(R.id.sdv_image);
                holder.nameText = (TextView)inflate.findViewById(R.id.tv_name);
                holder.checkBox = (RadioButton)inflate.findViewById(R.id.rb_select);
                // The whole row is clickable, and the holder receives the click.
                inflate.setOnClickListener(holder);
                return holder;
            }
        }
    }
}
