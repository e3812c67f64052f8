/*
 * Abstract data-binding holder exposing a toolbar and a WebView as final fields plus an assignable
 * WebViewModel; the super call reserves three observed-field slots for subclasses.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import app.webview.WebViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public WebViewModel viewModel;
    public final WebView webView;
    public WebViewBinding(View view, Toolbar toolbar, WebView webView) {
        super(null, view, 3);
        this.toolbar = toolbar;
        this.webView = webView;
    }

}
