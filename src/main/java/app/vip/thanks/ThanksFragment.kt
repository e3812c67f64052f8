/*
 * Shows a toolbar screen with a one-column list, where tapping an item opens its html_url in an
 * in-app web page titled with the item's title. onPreInit sets up the toolbar and the RecyclerView
 * with the fragment's adapter, and onInitData binds OpenSourceViewModel and subscribes to the
 * adapter's item clicks.
 */
package app.vip.thanks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.ListAdapter
import app.binding.FragmentThanksBinding
import app.binding.RecyclerToolbarBinding
import app.ui.fragments.BaseFragment
import com.belralio.box.R

class ThanksFragment : BaseFragment() {

    lateinit var binding: FragmentThanksBinding
    lateinit var viewModel: OpenSourceViewModel

    /**
     * Created together with the fragment, so the same adapter instance is attached to the
     * RecyclerView each time onPreInit runs.
     */
    val adapter = ListAdapter()


    override fun onInitData() {
        viewModel = this.viewModelProvider(viewModel)
        (binding as RecyclerToolbarBinding).viewModel = viewModel

        adapter.apply {
            onItemClick
                .observeOnMain {
                    // Each click is handled on the main thread, and the subscription is kept in
                    // the fragment's subscriptions.
                    toH5Page(it.title, it.html_url)
                }
                .subscribeWrapped() addTo subscriptions
        }

    }


    override fun onPreInit() {
        binding.apply {

            toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.icon_back, null))
            toolbar.setNavigationOnClickListener { activity!!.finish() }

            // A GridLayoutManager with a span count of 1 and vertical orientation lays the items
            // out as a single column, like a plain vertical list.
            recyclerView.layoutManager =
                GridLayoutManager(context, 1).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
            recyclerView.adapter = adapter
        }
    }


    override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_thanks, container, false)
        // Ties the binding to the view lifecycle, so bound data updates the views only while they
        // exist.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

}
