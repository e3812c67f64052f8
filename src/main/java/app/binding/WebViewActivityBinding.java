/*
 * Binds the in-app browser screen to its WebViewModel. A progress LiveData drives the bar's value,
 * a visible LiveData shows or hides the bar, the URL LiveData is loaded into the WebView, and the
 * model's client handlers are installed on it. executeBindings reads each source only when its
 * mask matches a dirty bit, and it registers the three LiveData at indices 0 to 2 so that
 * onFieldChange can turn a change back into a single bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.belralio.box.R;

import webview.WebChromeHandler;
import webview.WebViewHandler;
import app.webview.WebViewModel;

public final class WebViewActivityBinding extends WebViewBinding {
	public WebViewActivityBinding(View rootView) {
		// Five slots: 0 is the root FrameLayout, 1 the progress bar and 2 the WebView, both found
		// by binding tags, and 3 and 4 the app bar and toolbar from VIEW_IDS.
		this(rootView, mapBindings(null, rootView, 5, null, VIEW_IDS));
	}
	
	private WebViewActivityBinding(View rootView, Object[] bindings) {
		// The superclass receives the toolbar and the WebView; the progress bar is kept in this
		// class's own field.
		super(rootView, (Toolbar) bindings[4], (WebView) bindings[2]);
		
		((FrameLayout) bindings[0]).setTag(null);
		progressBar = (ProgressBar) bindings[1];
		this.progressBar.setTag(null);
		this.webView.setTag(null);
		
		setRootTag(rootView);
		{
			synchronized(this) {
				// 0x10 is in all four masks (0x19, 0x18, 0x1a, 0x1c), so the first pass binds the
				// progress, the visibility, the handlers and the URL.
				dirtyFlags = 0x10L;
			}
		}
		requestRebind();
	}
	
	// maps view ids to their index in the bindings array
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	public final ProgressBar progressBar;
	// 0x1 progress, 0x2 url, 0x4 progress visibility changed
	public long dirtyFlags = -0x1L;
	static {
				VIEW_IDS.put(R.id.app_bar, 0x3);
				VIEW_IDS.put(R.id.tool_bar, 0x4);
			}
	@Override
	public final void executeBindings() {
		long dirtyFlagsCache;
		synchronized(this) {
			dirtyFlagsCache = this.dirtyFlags;
			this.dirtyFlags = 0x0L;
		}
		WebViewModel viewmodel = this.viewModel;
		WebChromeHandler viewModelChromeHandler = null;
		WebViewHandler viewModelViewHandler = null;
		String viewModelUrlData = null;
		int regionProgressDataViewModelProgressDataGetValue = 0x0;
		// 0 is View.VISIBLE; it stays when the visible flag is true.
		int viewRegionsProgressBarVISIBLEInvisible = 0x0;
		
		if((dirtyFlagsCache & 0x1fL) != 0L) {
			// 0x19 combines the progress bit 0x1 with 0x10 and 0x8. Example: a progress-only
			// change leaves 0x1, which passes this test and fails the 0x18, 0x1a and 0x1c tests,
			// so only setProgress runs.
			if((dirtyFlagsCache & 0x19L) != 0L) {
				// The progress, URL and visibility sources are all read this way, through getValue();
				// register them with updateLiveDataRegistration even when null so an old source is dropped.
				androidx.lifecycle.MutableLiveData viewModelProgressData = null;
				if(viewmodel != null) {
					viewModelProgressData = viewmodel.progress;
				}
				updateLiveDataRegistration(0, viewModelProgressData);
				// safeUnbox turns a null value into a plain int before it reaches setProgress.
				regionProgressDataViewModelProgressDataGetValue = safeUnbox(viewModelProgressData != null ? (Integer) viewModelProgressData.getValue() : null);
			}
			// The handlers are not LiveData, so they are read only on a model refresh, never on a
			// field change.
			if((dirtyFlagsCache & 0x18L) != 0L) {
				if(viewmodel != null) {
					viewModelChromeHandler = viewmodel.chromeHandler;
					viewModelViewHandler = viewmodel.viewHandler;
				}
			}
			// Example: a URL change sets 0x2, which matches only this mask, so the page reloads
			// without touching the progress bar.
			if((dirtyFlagsCache & 0x1aL) != 0L) {
				androidx.lifecycle.MutableLiveData viewModelUrlData1 = null;
				if(viewmodel != null) {
					viewModelUrlData1 = viewmodel.urlData;
				}
				updateLiveDataRegistration(1, viewModelUrlData1);
				if(viewModelUrlData1 != null) {
					viewModelUrlData = (String) viewModelUrlData1.getValue();
				}
			}
			long progressVisibleFlags = dirtyFlagsCache & 0x1cL;
			if(progressVisibleFlags != 0L) {
				androidx.lifecycle.MutableLiveData viewModelProgressVisible = null;
				if(viewmodel != null) {
					viewModelProgressVisible = viewmodel.progressVisible;
				}
				updateLiveDataRegistration(2, viewModelProgressVisible);
				// A null LiveData or a null value unboxes to false, which hides the bar.
				boolean regionProgressVisible = safeUnbox(viewModelProgressVisible != null ? (Boolean) viewModelProgressVisible.getValue() : null);
				if(progressVisibleFlags != 0L) {
					dirtyFlagsCache |= regionProgressVisible ? 0x40L : 0x20L;
				}
				// GONE rather than INVISIBLE, so the hidden bar gives up its layout space.
				if(!regionProgressVisible) {
					viewRegionsProgressBarVISIBLEInvisible = View.GONE;
				}
			}
		}
		if((dirtyFlagsCache & 0x19L) != 0L) {
			this.progressBar.setProgress(regionProgressDataViewModelProgressDataGetValue);
		}
		if((dirtyFlagsCache & 0x1cL) != 0L) {
			this.progressBar.setVisibility(viewRegionsProgressBarVISIBLEInvisible);
		}
		if((dirtyFlagsCache & 0x18L) != 0L) {
			// Null handlers are skipped, leaving whatever clients the WebView already has.
			if(viewModelViewHandler != null) {
				this.webView.setWebViewClient(viewModelViewHandler);
			}
			if(viewModelChromeHandler != null) {
				this.webView.setWebChromeClient(viewModelChromeHandler);
			}
		}
		if((dirtyFlagsCache & 0x1aL) != 0L) {
			// A null URL skips loadUrl, so the current page stays; a non-null URL is loaded again
			// on each full refresh.
			if(viewModelUrlData != null) {
				this.webView.loadUrl(viewModelUrlData);
			}
		}
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if(this.dirtyFlags != 0x0L) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch(localFieldId) {
			case 0: 
				// Each case forwards to the handler for the field registered with the same index
				// by updateLiveDataRegistration in executeBindings.
				return onChangeRegionProgressData((androidx.lifecycle.LiveData) object, fieldId);
			case 1: 
				return onChangeRegionUrl((androidx.lifecycle.LiveData) object, fieldId);
			case 2: 
				return onChangeRegionProgressVisible((androidx.lifecycle.LiveData) object, fieldId);
			default: {
				return false;
			}
		}
	}
	
	// fieldId 0 stands for a change of the whole observed value
	private boolean onChangeRegionProgressData(androidx.lifecycle.LiveData object, int fieldId) {
		if(fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeRegionUrl(androidx.lifecycle.LiveData object, int fieldId) {
		if(fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeRegionProgressVisible(androidx.lifecycle.LiveData object, int fieldId) {
		if(fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted, and the cast throws if a value of another
        // type is passed.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (app.webview.WebViewModel) variable;
        invalidateAll();
        return true;
    }
}
