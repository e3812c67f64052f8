/*
 * Keeps the guide fragment in step with the pager: on each page selection it moves the paging
 * control, records the page in the view model, and on the last page marks the guide as completed.
 * The completion flag is both persisted in app settings and emitted on the view model's
 * guideCompleted subject, so later screens and current observers agree.
 */
package guide;

import app.binding.PagingBinding;

import com.belralio.box.datasources.local.AppLocalDataSource;

import kotlin.jvm.internal.Intrinsics;

import pager.PageChangeCallback;

public final class GuidePageChangeListener extends PageChangeCallback {
    public final GuideFragment owner;

    public GuidePageChangeListener(GuideFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onPageSelected(int i) {
        GuideFragment guideFragment = this.owner;
        PagingBinding pagingBinding = guideFragment.binding;
        if (pagingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The binding and view model must be set before the pager reports a page, or this callback
        // throws.
        pagingBinding.pagingControl.setSelectedIndex(i);
        ListViewState listViewState = guideFragment.viewModel;
        if (listViewState == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // selectedPage is stored so the view model knows the current index after the fragment's
        // view is rebuilt.
        listViewState.selectedPage = i;
        if (listViewState != null) {
            // With three guides the last index is 2; reaching it persists completion and emits
            // true each time that page is selected again.
            if (i == listViewState.guides.size() - 1) {
                AppLocalDataSource.AppSettings.INSTANCE.setGuideCompleted(true);
                ListViewState listViewState2 = guideFragment.viewModel;
                if (listViewState2 != null) {
                    listViewState2.guideCompleted.accept(Boolean.TRUE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
