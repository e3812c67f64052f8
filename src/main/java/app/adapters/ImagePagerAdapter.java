package app.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import com.belralio.box.R;

import com.belralio.box.datasources.local.HashUtils;

import app.binding.ImageItemBinding4;
import app.detail.ImageClickHandler;
import app.viewmodel.ImageViewModel;

import java.util.ArrayList;

/**
 * Pager adapter that shows one image page per entry in pages.
 */
public final class ImagePagerAdapter extends q1.a_2 {
    public final i5.d_2 pageSelected = new i5.d_2();
    public ArrayList pages = new ArrayList();

    @Override
    public final void a(ViewPager container, Object obj) {
        ha.h_2.f(container, "container");
        ha.h_2.f(obj, "object");
        container.removeView((View) obj);
    }

    @Override
    public final int c() {
        return this.pages.size();
    }

    @Override
    public final int d(Object obj) {
        ha.h_2.f(obj, "object");
        // Returning -2 (POSITION_NONE) makes the pager drop and recreate every page on each data
        // change, so replacing pages always refreshes.
        return -2;
    }

    @Override
    public final Object e(ViewGroup container, int position) {
        // Each page inflates a fresh binding; pages are never recycled.
        ImageItemBinding4 binding = (ImageItemBinding4) HashUtils.inflate(container, R.layout.item_image_in_detail, container, "inflate(...)");

        // bind the page model and request a rebind
        binding.model = (ImageViewModel) this.pages.get(position);
        synchronized (binding) {
            binding.dirtyFlags |= 2L;
        }
        binding.z();
        binding.L();

        AppCompatImageView imageView = binding.image;
        ha.h_2.e(imageView, "image");
        com.bumptech.glide.d_2.u(imageView, new ImageClickHandler(this, position, 1));

        // The root must be added to the container and returned as the page key, because f()
        // compares views with that key.
        container.addView(binding.e);
        View root = binding.e;
        ha.h_2.e(root, "getRoot(...)");
        return root;
    }

    @Override
    public final boolean f(View view, Object obj) {
        ha.h_2.f(view, "view");
        ha.h_2.f(obj, "object");
        // A page view matches its key only when it is the same view object returned by e().
        return view.equals(obj);
    }
}
