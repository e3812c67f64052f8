/*
 * Shows a web page under a toolbar. The view model supplies the toolbar title and the url, the
 * back icon dispatches through ClickHandler, and onPostInit passes the url to
 * viewModel.loadRequest.
 */
package app.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.lifecycle.ViewModelProvider
import app.binding.WebViewBinding
import app.listeners.ClickHandler
import app.ui.fragments.BaseFragment
import matching.ActivityUtils
import com.belralio.box.R

class WebFragment : BaseFragment() {
    lateinit var viewModel: WebViewModel
    lateinit var binding: WebViewBinding

    override fun onInitData() {
        val factory = ActivityUtils.viewModelFactory(this, viewModel)
        viewModel = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras).get(WebViewModel::class)
        // Lets the layout's binding expressions read from the view model.
        binding.setViewModel(viewModel)
    }

    override fun onPreInit() {
        binding.toolbar.setNavigationIcon(resources.getDrawable(R.mipmap.icon_back, null))
        binding.toolbar.setNavigationOnClickListener(ClickHandler(this, 22))
        binding.toolbar.title = viewModel.title
        val webView = binding.webView.settings
        // LOAD_DEFAULT lets the WebView follow normal HTTP cache rules, and JavaScript is switched
        // on for the loaded pages.
        webView.cacheMode = WebSettings.LOAD_DEFAULT
        webView.javaScriptEnabled = true
    }

    override fun onPostInit() {
        viewModel.loadRequest.j(viewModel.url)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = WebViewBinding.inflate(inflater, container, false)
        // Ties data-bound observers to the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
