package app.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import com.belralio.box.R;

import com.belralio.box.datasources.local.HashUtils;

import app.binding.ItemImageInDetailBinding;
import com.jakewharton.rxrelay2.PublishRelay;
import app.viewmodel.ImageViewModel;

import java.util.ArrayList;

/**
 * Pager adapter that shows one image page per entry in pages.
 */
public final class ImagePagerAdapter extends PagerAdapter {
    public final PublishRelay pageSelected = PublishRelay.create();
    public ArrayList pages = new ArrayList();

    @Override
    public final void destroyItem(ViewGroup container, int position, Object obj) {
        container.removeView((View) obj);
    }

    @Override
    public final int getCount() {
        return this.pages.size();
    }

    @Override
    public final int getItemPosition(Object obj) {
        // Returning -2 (POSITION_NONE) makes the pager drop and recreate every page on each data
        // change, so replacing pages always refreshes.
        return -2;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // Each page inflates a fresh binding; pages are never recycled.
        ItemImageInDetailBinding binding = (ItemImageInDetailBinding) HashUtils.inflateBinding(container, R.layout.item_image_in_detail, container, "inflate(...)");

        // bind the page model and request a rebind
        binding.model = (ImageViewModel) this.pages.get(position);
        synchronized (binding) {
            binding.dirtyBits |= 2L;
        }
        binding.invalidateAll();
        binding.executePendingBindings();

        AppCompatImageView imageView = binding.imageView;
        // A tap on the image reports its page.
        imageView.setOnClickListener(view -> pageSelected.accept(position));

        // The root must be added to the container and returned as the page key, because isViewFromObject
        // compares views with that key.
        container.addView(binding.getRoot());
        View root = binding.getRoot();
        return root;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // A page view matches its key only when it is the same view object returned by instantiateItem.
        return view.equals(obj);
    }
}
