/*
 * Adapts one target object into several callback shapes, and kind, fixed at construction, chooses
 * how accept casts and forwards. accept passes its argument to the target's m method under the
 * cast that the kind selects. apply passes its argument to a ListTransformer's m and casts the
 * result to List. onConfigureTab fills a tab of a FeedsMainFragment's tab layout with a custom
 * title view. The target must be of the type the kind expects; a mismatch throws
 * ClassCastException when the callback runs, not when it is created.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.binding.TabPagerBinding;
import app.comment.ResultMapper;
import app.feed.CallbackHandler;
import app.feed.ErrorConsumer;
import app.feed.FeedEventHandler;
import app.feed.FeedTabTitles;
import app.feed.FeedsMainFragment;
import app.feed.ListTransformer;
import app.feed.NavigationHandler;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.belralio.box.R;

import java.util.List;

public final class DelegatingCallback implements c9.b_2, c9.c_2, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Selects the branch in accept. Values without a case, such as 20, 24 and anything above 27 or
     * below 0, reach the default and go to an ErrorConsumer.
     */
    public final int kind;
    /**
     * Held as Object and cast on each call; the constructor does no type check.
     */
    public final Object target;

    public DelegatingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 0:
                ((StatisticsLoader) target).m(obj);
                return;
            case 1:
                ((CallbackHandler) target).m(obj);
                return;
            case 2:
                ((CallbackHandler) target).m(obj);
                return;
            case 3:
                ((FeedEventHandler) target).m(obj);
                return;
            case 4:
                ((FeedEventHandler) target).m(obj);
                return;
            case 5:
                ((FeedEventHandler) target).m(obj);
                return;
            case 6:
                ((FeedEventHandler) target).m(obj);
                return;
            case 7:
                ((FeedEventHandler) target).m(obj);
                return;
            case 8:
                ((FeedEventHandler) target).m(obj);
                return;
            case 9:
                ((ResultMapper) target).m(obj);
                return;
            case 10:
                ((FeedEventHandler) target).m(obj);
                return;
            case 11:
                ((FeedEventHandler) target).m(obj);
                return;
            case 12:
                ((FeedEventHandler) target).m(obj);
                return;
            case 13:
                ((FeedEventHandler) target).m(obj);
                return;
            case 14:
                ((FeedEventHandler) target).m(obj);
                return;
            case 15:
                ((FeedEventHandler) target).m(obj);
                return;
            case 16:
                ((FeedEventHandler) target).m(obj);
                return;
            case 17:
                ((FeedEventHandler) target).m(obj);
                return;
            case 18:
                ((ResultMapper) target).m(obj);
                return;
            case 19:
                ((FeedEventHandler) target).m(obj);
                return;
            case 21:
                ((ResultMapper) target).m(obj);
                return;
            case 22:
                ((ListTransformer) target).m(obj);
                return;
            case 23:
                ((NavigationHandler) target).m(obj);
                return;
            case 25:
                ((ResultMapper) target).m(obj);
                return;
            case 26:
                ((ListTransformer) target).m(obj);
                return;
            case 27:
                ((NavigationHandler) target).m(obj);
                return;
            default:
                ((ErrorConsumer) target).m(obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Both branches cast target to ListTransformer, so only instances built around one can be
        // used through apply.
        switch (kind) {
            case 20:
                return (List) ((ListTransformer) target).m(obj);
            default:
                return (List) ((ListTransformer) target).m(obj);
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        FeedsMainFragment fragment = (FeedsMainFragment) target;
        // requireContext throws IllegalStateException if the fragment is not attached, so tabs
        // must be configured while it is attached.
        LayoutInflater inflater = LayoutInflater.from(fragment.requireContext());
        TabPagerBinding binding = fragment.binding;
        // Passing the tab layout as parent with attachToRoot false gives the view that layout's
        // params without adding it; setCustomView then hands the view to the tab.
        View view = inflater.inflate(R.layout.item_tablayout_main, binding.tabLayout, false);
        View titleView = view.findViewById(R.id.text_title);
        TextView title = (TextView) titleView;
        FeedTabTitles viewModel = fragment.viewModel;
        // The title is read from the view model's titles at the tab's position, so titles needs an
        // entry for every tab position.
        title.setText((CharSequence) viewModel.titles.get(position));
        tab.setCustomView(view);
    }
}
