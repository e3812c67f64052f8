/*
 * Holds the web screen's state: URL, load progress and loading flag as LiveData, plus a relay that
 * emits load errors. The two client objects report back through postValue, which may be called
 * from any thread and delivers on the main thread. Only the creation of webViewClient sets
 * isLoading to true; a finished or failed page sets it to false, and later navigations do not set
 * it true again.
 */
package com.belralio.box.ui.fragments.web

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay2.PublishRelay
import com.belralio.box.ui.base.BaseViewModel

class WebViewModel(val title: String?, private val injectedUrl: String): BaseViewModel() {
    private val mIsLoading = MutableLiveData<Boolean>()
    private val mUrl = MutableLiveData<String>()
    private val mProgress = MutableLiveData<Int>()
    var url: LiveData<String> = mUrl
    /**
     * A PublishRelay has no replay, so subscribers only see errors raised after they subscribe.
     */
    val onError = PublishRelay.create<WebResourceError>()
    val progress: LiveData<Int> = mProgress
    val isLoading: LiveData<Boolean> = mIsLoading
    val webViewClient = object: WebViewClient() {
        init {
            mIsLoading.postValue(true)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            mIsLoading.postValue(false)
            onError.accept(error!!)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            mIsLoading.postValue(false)
        }
    }
    val chromeClient = object: WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // newProgress runs from 0 to 100.
            mProgress.postValue(newProgress)
        }
        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            // Returning true marks console messages as handled, so the WebView does not log them
            // itself.
            return true
        }
    }

    fun load() {
        // postValue is asynchronous; if it is called twice before delivery, observers see only the
        // last value.
        mUrl.postValue(injectedUrl)
    }
}
