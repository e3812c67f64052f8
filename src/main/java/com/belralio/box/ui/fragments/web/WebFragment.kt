/*
 * Shows a web page in a WebView under a toolbar titled from the view model. The back icon steps
 * back through the WebView's history first and pops the fragment stack only once there is none
 * left. setupRx routes the instance passed to newInstance through viewModelFactory and binds it to
 * the layout. startActionOnActivityCreated then calls load, which publishes the injected URL to
 * the view model's url LiveData.
 */
package com.belralio.box.ui.fragments.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.belralio.box.R
import com.belralio.box.databinding.FragmentWebBinding
import com.belralio.box.extensions.getStackFragment
import com.belralio.box.extensions.viewModelFactory
import com.belralio.box.ui.base.BaseFragment

class WebFragment: BaseFragment() {
    private lateinit var binding: FragmentWebBinding
    private lateinit var viewModel: WebViewModel

    companion object {
        fun newInstance(viewModel: WebViewModel): WebFragment {
            return WebFragment().apply {
                this.viewModel = viewModel
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return DataBindingUtil.inflate<FragmentWebBinding>(inflater, R.layout.fragment_web, container, false).apply {
            binding = this
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun setupUI() {
        binding.toolBar.apply {
            navigationIcon = resources.getDrawable(R.mipmap.icon_back, null)
            setNavigationOnClickListener {
                // After following two links, two taps go back two pages and a third pops the
                // fragment.
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    getStackFragment()?.pop()
                }
            }
        }
        // The field is already set by newInstance, so this does not depend on setupRx having run;
        // a null title leaves the toolbar without one.
        binding.toolBar.title = viewModel.title
        binding.webView.apply {
            settings.apply {
                // LOAD_DEFAULT uses cached responses as their HTTP headers allow.
                cacheMode = WebSettings.LOAD_DEFAULT
                javaScriptEnabled = true
            }
        }
    }

    override fun setupRx() {
        viewModel = ViewModelProvider(this,
            viewModelFactory(viewModel)
        ).get(WebViewModel::class.java)
        binding.viewModel = viewModel
    }

    override fun startActionOnActivityCreated() {
        viewModel.load()
    }
}
