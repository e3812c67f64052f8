package com.belralio.box.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    open val compositeDisposable = CompositeDisposable()

    /** Where the Java view models keep their subscriptions; disposed with the view model too. */
    @JvmField
    val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()

        compositeDisposable.dispose()
        disposables.dispose()
    }

    /**
     * viewModelScope runs on the main dispatcher and cancels the block when the view model is
     * cleared.
     */
    fun runOnUI(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch {
            block()
        }
    }

    /** Runs a job object that a Java view model hands in (a suspending lambda) like runOnUI. */
    fun launch(block: suspend CoroutineScope.() -> Unit) = runOnUI(block)

    fun runOnIO(block: suspend CoroutineScope.() -> Unit) {
        // Same scope and cancellation as runOnUI, but the block runs on the IO dispatcher.
        viewModelScope.launch(viewModelScope.coroutineContext + Dispatchers.IO) {
            block()
        }
    }
}
