/*
 * Keeps a web screen's views in step with a WebViewModel. The progress bar's value and visibility
 * follow the model's progress and isLoading LiveData, the WebView's page follows its url LiveData,
 * and the WebView's two clients come from the model. Setters and LiveData callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * object's lock and updates only the views whose bits are set. Bit 0x1 is progress, 0x2 url, 0x4
 * isLoading, 0x8 the view model and 0x10 a full refresh, so a model swap or invalidateAll redoes
 * every view.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belralio.box.R;

public class FragmentWebBindingImpl extends FragmentWebBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag; 3 and 4 are their slots in the
        // bindings array, matching the casts passed to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.tool_bar, 4);
    }
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.ProgressBar mboundView1;

    public FragmentWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 to 2 for the tagged root, progress bar and WebView, and 3 and 4 for the
        // app bar and toolbar listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots watched, matching updateLiveDataRegistration
        // indices 0 to 2 in executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned; it sets the full-refresh bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since the full-refresh bit 0x10 is part of every mask
                // tested in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones value the field holds before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable; any other id returns false so the caller knows it was not
        // taken.
        if (1 == variableId) {
            setViewModel((com.belralio.box.ui.fragments.web.WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.belralio.box.ui.fragments.web.WebViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask in executeBindings, so a new or null model rebinds every
            // view and re-registers all three LiveData slots.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 progress, 1 url, 2
        // isLoading; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProgress, int fieldId) {
        // Only field id 0, a change of the LiveData value, marks this view dirty; returning true
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change arriving mid-update sets fresh bits
        // for its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelProgressGetValue = 0;
        int viewVISIBLEViewGONE = 0;
        android.webkit.WebChromeClient viewModelChromeClient = null;
        android.webkit.WebViewClient viewModelWebViewClient = null;
        java.lang.String viewModelUrlGetValue = null;
        java.lang.Boolean viewModelIsLoadingGetValue= null;
        com.belralio.box.ui.fragments.web.WebViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUrl= null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgress= null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading= null;
        boolean viewModelIsLoadingGetValueBoolean = false;

        // 0x19 is progress, model or full refresh. Example: only progress emits, so dirtyFlags is
        // 0x1; 0x1 & 0x19 is nonzero so progress is reread, while 0x1 & 0x1a is zero so the page
        // is not reloaded.
        if ((dirtyFlags & 0x19L) != 0) {
            // read viewModel.progress
            viewModelProgress = viewModel != null ? viewModel.getProgress() : null;
            // Points slot 0 at the current model's LiveData, so a replaced model's progress no
            // longer triggers this binding.
            updateLiveDataRegistration(0, viewModelProgress);


            if (viewModelProgress != null) {
                // read safeUnbox(viewModel.progress.getValue())
                viewModelProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgress.getValue());
            }
        }
        // The clients are read only on a model change or full refresh (0x18), never on LiveData
        // updates; a null model passes both as null.
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {
                // read viewModel.chromeClient
                viewModelChromeClient = viewModel.getChromeClient();
                // read viewModel.webViewClient
                viewModelWebViewClient = viewModel.getWebViewClient();
            }
        }
        // 0x1a covers url, model and full refresh; a null model or unset value hands loadUrl a
        // null string.
        if ((dirtyFlags & 0x1aL) != 0) {
            // read viewModel.url
            viewModelUrl = viewModel != null ? viewModel.getUrl() : null;
            updateLiveDataRegistration(1, viewModelUrl);


            if (viewModelUrl != null) {
                // read viewModel.url.getValue()
                viewModelUrlGetValue = viewModelUrl.getValue();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // read viewModel.isLoading
            viewModelIsLoading = viewModel != null ? viewModel.isLoading() : null;
            updateLiveDataRegistration(2, viewModelIsLoading);


            if (viewModelIsLoading != null) {
                // read viewModel.isLoading.getValue()
                viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
            }


            // read safeUnbox(viewModel.isLoading.getValue())
            viewModelIsLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelIsLoadingGetValueBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((viewModelIsLoadingGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView1.setProgress(viewModelProgressGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView1.setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.belralio.box.ui.fragments.web.WebViewModelKt.bindWebViewClient(this.webView, viewModelWebViewClient);
            com.belralio.box.ui.fragments.web.WebViewModelKt.bindWebViewChromeClient(this.webView, viewModelChromeClient);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.belralio.box.ui.fragments.web.WebViewModelKt.loadUrl(this.webView, viewModelUrlGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
