/*
 * Binding adapters let the layout attributes loadUrl, client and chromeClient drive a WebView.
 * Each ignores null, so an unset value leaves the WebView unchanged.
 */
@file:JvmName("WebViewModelKt")

package com.belralio.box.ui.fragments.web

import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.BindingAdapter

@BindingAdapter("loadUrl")
fun WebView.loadUrl(url: String?) {
    if (url == null) return
    // Resolves to WebView's own loadUrl(String), because members win over extensions, so this does
    // not recurse.
    loadUrl(url)
}

@BindingAdapter("client")
fun WebView.bindWebViewClient(client: WebViewClient?) {
    if (client == null) return
    webViewClient = client
}

@BindingAdapter("chromeClient")
fun WebView.bindWebViewChromeClient(client: WebChromeClient?) {
    if (client == null) return
    webChromeClient = client
}
