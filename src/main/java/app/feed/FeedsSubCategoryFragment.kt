/*
 * Hosts a ViewPager2 of category pages with a linked tab strip, built lazily in onFirstVisible
 * after onCreateView has inflated the binding. The pager adapter and the offscreen page limit both
 * read viewModel, and TabLayoutMediator pairs tabs with pages using FeedCallback(this, 16) to
 * configure each tab. The view model is then fetched from this fragment's viewModelStore under the
 * default androidx key.
 */
package app.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayoutMediator
import com.belralio.box.R
import adapters.CategoryPagerAdapter
import app.binding.FragmentFeedsSubCategoryMainBinding
import app.ui.fragments.LazyLoadFragment
import matching.ActivityUtils
import viewmodel.ViewModelResolver

class FeedsSubCategoryFragment : LazyLoadFragment() {
    lateinit var binding: FragmentFeedsSubCategoryMainBinding
    lateinit var viewModel: CategoryViewModel2

    /**
     * Bind fragment
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_feeds_sub_category_main,
            container,
            false
        )
        // Binding observers stop with the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Bind view pager, ViewModel
     */
    override fun onFirstVisible() {
        // ViewPager2
        val pagerAdapter = CategoryPagerAdapter(
            viewModel,
            childFragmentManager,
            viewLifecycleOwner.lifecycle
        )
        // The adapter is set before the mediator is attached, because TabLayoutMediator.attach
        // throws if the pager has no adapter.
        binding.pager.adapter = pagerAdapter
        // Keeping as many pages offscreen as there are recommends means every tab stays created
        // once visited; with an empty list the limit is one.
        binding.pager.offscreenPageLimit = viewModel.recommends.size.coerceAtLeast(1)
        // attach() builds the tabs right away and keeps them in sync with later adapter changes.
        TabLayoutMediator(binding.tabLayout, binding.pager, FeedCallback(this, 16)).attach()
        com.bumptech.glide.d_2.u(binding.editLayout, SubCategoryAction(this, 0))


        // Link ViewModel
        val factory = ActivityUtils.viewModelFactory(this, viewModel)
        val provider = ViewModelResolver(viewModelStore, factory, defaultViewModelCreationExtras)
        val modelClass = CategoryViewModel2::class
        val className = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The same default key form as androidx's ViewModelProvider, so the same instance as a
        // plain lookup is returned.
        viewModel = provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className) as CategoryViewModel2
    }
}
