/*
 * Adapts one stored object to two callback shapes. accept passes a value to a handler chosen by
 * the arity code, and onConfigureTab builds a custom tab view from a fragment. Both read the same
 * function field, so what may be called depends on what was stored: a FeedsSubCategoryFragment for
 * tab setup, or the handler type that the arity code selects for accept. A mismatch shows up only
 * at call time, as a ClassCastException.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.handlers.ResultHandler;
import app.handlers.ResultHandler2;
import app.payment.PayFragmentAction;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.belralio.box.R;

public final class ConsumerWrapper implements c9.b_2, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Selector code read by accept to choose the type that function is cast to; onConfigureTab
     * ignores it.
     */
    public final int arity;
    /**
     * Held as Object and cast again on each call; set once in the constructor and never replaced.
     */
    public final Object function;

    /**
     * Takes the function first and the code second; for example, new ConsumerWrapper(handler, 24)
     * makes accept cast handler to PayFragmentAction.
     */
    public ConsumerWrapper(Object function2, int i2) {
        this.arity = i2;
        this.function = function2;
    }

    @Override
    public void accept(Object t) {
        // Codes 0–4, 6–13 and 15 go to FeedEventHandler; 5, 14, 21, 26 and 27 go to
        // app.comment.ResultMapper; 17–20 go to ResultHandler; 22–23 go to ResultHandler2; 24, 25
        // and 28 go to PayFragmentAction. Each branch passes t unchanged and drops the value
        // invoke returns.
        switch (this.arity) {
            case 0:
                ((FeedEventHandler) this.function).invoke(t);
                return;
            case 1:
                ((FeedEventHandler) this.function).invoke(t);
                return;
            case 2:
                ((FeedEventHandler) this.function).invoke(t);
                return;
            case 3:
                ((FeedEventHandler) this.function).invoke(t);
                return;
            case 4:
                ((FeedEventHandler) this.function).invoke(t);
                return;
            case 5:
                ((app.comment.ResultMapper) this.function).invoke(t);
                return;
            case 6:
                ((FeedEventHandler) this.function).invoke(t);
                return;
            case 7:
                ((FeedEventHandler) this.function).invoke(t);
                return;
            case 8:
                ((FeedEventHandler) this.function).invoke(t);
                return;
            case 9:
                ((FeedEventHandler) this.function).invoke(t);
                return;
            case 10:
                ((FeedEventHandler) this.function).invoke(t);
                return;
            case 11:
                ((FeedEventHandler) this.function).invoke(t);
                return;
            case 12:
                ((FeedEventHandler) this.function).invoke(t);
                return;
            case 13:
                ((FeedEventHandler) this.function).invoke(t);
                return;
            case 14:
                ((app.comment.ResultMapper) this.function).invoke(t);
                return;
            case 15:
                ((FeedEventHandler) this.function).invoke(t);
                return;
            case 17:
                ((ResultHandler) this.function).invoke(t);
                return;
            case 18:
                ((ResultHandler) this.function).invoke(t);
                return;
            case 19:
                ((ResultHandler) this.function).invoke(t);
                return;
            case 20:
                ((ResultHandler) this.function).invoke(t);
                return;
            case 21:
                ((app.comment.ResultMapper) this.function).invoke(t);
                return;
            case 22:
                ((ResultHandler2) this.function).invoke(t);
                return;
            case 23:
                ((ResultHandler2) this.function).invoke(t);
                return;
            case 24:
                ((PayFragmentAction) this.function).invoke(t);
                return;
            case 25:
                ((PayFragmentAction) this.function).invoke(t);
                return;
            case 26:
                ((app.comment.ResultMapper) this.function).invoke(t);
                return;
            case 27:
                ((app.comment.ResultMapper) this.function).invoke(t);
                return;
            case 28:
                ((PayFragmentAction) this.function).invoke(t);
                return;
            // Any other code, such as 16 or a negative value, lands here, so function must then be
            // a PayFragmentAction.
            default:
                ((PayFragmentAction) this.function).invoke(t);
                return;
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i2) {
        // Needs function to be a FeedsSubCategoryFragment whose binding is set, because
        // binding.tabLayout is used as the inflation parent.
        FeedsSubCategoryFragment fragment = (FeedsSubCategoryFragment) this.function;
        // With the tab layout as parent and attachToRoot false, the row gets matching layout
        // params but is not added to that parent; setCustomView below hands it to the tab.
        View inflate = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.item_sub_category_item, fragment.binding.tabLayout, false);
        View findViewById = inflate.findViewById(R.id.text_title);
        TextView textView = (TextView) findViewById;
        CategoryViewModel2 viewModel = fragment.viewModel;
        // The title index is the page position given to this strategy, so titles needs an entry
        // for every page; for example, position 2 needs titles.size() of at least 3.
        textView.setText((CharSequence) viewModel.titles.get(i2));
        tab.setCustomView(inflate);
    }
}
