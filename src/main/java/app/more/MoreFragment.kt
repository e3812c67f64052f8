/*
 * Backs the "more" screen: onCreateView inflates and binds the layout, onInitData gets an
 * AboutViewModel and hands it to the binding, and onPreInit sets the toolbar back icon and
 * handlers for nine rows. Each row gets a ClickHandler built with this fragment and its own index.
 */
package app.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.binding.FragmentMoreBinding
import app.common.FragmentClickListener
import app.ui.fragments.BaseFragment
import matching.ActivityUtils
import com.bumptech.glide.d_2
import com.belralio.box.R

class MoreFragment : BaseFragment() {
    lateinit var viewModel: AboutViewModel
    lateinit var binding: FragmentMoreBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
	val view = inflater.inflate(R.layout.fragment_more, container, false)
	// The inflated view is wrapped in a FragmentMoreBinding, and the view returned below is taken
	// from that binding.
	binding = r0.c_2.a.b(R.layout.fragment_more, view) as FragmentMoreBinding
	binding.O(viewLifecycleOwner)

	return binding.e
    }
    
    override fun onInitData() {
	// Assigning binding.viewModel afterwards lets the layout read from this view model.
	viewModel = ViewModelProvider(this, ActivityUtils.viewModelFactory(this, viewModel))[AboutViewModel::class.java]
	binding.viewModel = viewModel
    }

    override fun onPreInit() {
	val back = resources.getDrawable(R.mipmap.icon_back, null)
	binding.toolbar.setNavigationIcon(back)
	binding.toolbar.setNavigationOnClickListener(FragmentClickListener(this, 29))

	// The rows get indices 0 through 8 in order, and the index is the only argument that
	// distinguishes one row's ClickHandler from another's.
	d_2.u(binding.versionLayout, ClickHandler(this, 0))
	d_2.u(binding.suggestLayout, ClickHandler(this, 1))
	d_2.u(binding.joinUsLayout, ClickHandler(this, 2))
	d_2.u(binding.userPolicyLayout, ClickHandler(this, 3))
	d_2.u(binding.privacyLayout, ClickHandler(this, 4))
	d_2.u(binding.thanksLayout, ClickHandler(this, 5))
	d_2.u(binding.appRateLayout, ClickHandler(this, 6))
	d_2.u(binding.accountLayout, ClickHandler(this, 7))
	d_2.u(binding.shareAppLayout, ClickHandler(this, 8))
    }
}
