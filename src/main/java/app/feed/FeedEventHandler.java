/*
 * Carries out one kind of event, fixed at construction, on a FeedsCategoryFragment2. Depending on
 * the kind, it toggles state views and the refresh spinner, sends adapter change notifications,
 * starts item, web, user or box-listing screens, or asks the fragment's view model to remove or
 * reload feeds. invoke casts its argument to the type that the chosen kind expects, so each
 * instance must only receive that type. It returns Unit.INSTANCE whichever branch runs.
 */
package app.feed;

import android.content.Intent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.FeedAdapter2;
import app.binding.AbstractRefreshBinding;
import app.model.DurationHolder;
import app.model.LoadAction;
import app.model.TimestampHolder;
import app.model2.Box;
import app.model2.Feed;
import app.model2.Item;
import app.model2.User2;
import app.viewmodel.CoverItemState;
import com.belralio.box.ui.activities.ItemDetailActivity;
import com.belralio.box.ui.activities.ItemsByFromActivity;
import com.belralio.box.ui.activities.UserIndexActivity;
import com.belralio.box.ui.activities.WebActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FeedEventHandler implements Function1 {
    /**
     * Picks the branch in invoke; any value outside 0–13 falls through to the item-detail default.
     */
    public final int kind;
    public final FeedsCategoryFragment2 fragment;

    public FeedEventHandler(FeedsCategoryFragment2 feedsCategoryFragment2, int i2) {
        this.kind = i2;
        this.fragment = feedsCategoryFragment2;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        FeedsCategoryFragment2 fragment = this.fragment;
        switch (this.kind) {
            case 0:
                Boolean empty = (Boolean) p1;
                AbstractRefreshBinding abstractRefreshBinding = fragment.binding;
                ConstraintLayout constraintLayout = (ConstraintLayout) abstractRefreshBinding.stateLayout.root;
                // 0 and 8 are View.VISIBLE and View.GONE, so the empty-state layout shows only
                // while the flag is true and takes no space otherwise.
                constraintLayout.setVisibility(empty.booleanValue() ? 0 : 8);
                break;
            case 1:
                CoverItemState userItemState = (CoverItemState) p1;
                fragment.getClass();
                Intent intent = new Intent(fragment.getActivity(), ItemsByFromActivity.class);
                Feed feed = userItemState.feed;
                Box feedBox = feed.getBox();
                // A feed without a box still starts the screen, with null BoxId and UserId extras.
                intent.putExtra("BoxId", feedBox != null ? Long.valueOf(feedBox.getBoxId()) : null);
                Box feedBox2 = feed.getBox();
                intent.putExtra("UserId", feedBox2 != null ? Long.valueOf(feedBox2.getUserId()) : null);
                // The box-listing and item-detail launches below send the same ItemsFrom value,
                // 10.
                intent.putExtra("ItemsFrom", 10);
                fragment.startActivity(intent);
                break;
            case 2:
                CoverItemState userItemState2 = (CoverItemState) p1;
                Intent intent2 = new Intent(fragment.getActivity(), WebActivity.class);
                intent2.putExtra("URL", (String) userItemState2.linkUrl.d());
                fragment.startActivity(intent2);
                break;
            case 3:
                // Needs a User2 argument; the user id is the only extra sent.
                fragment.startActivity(new Intent(fragment.getActivity(), UserIndexActivity.class).putExtra("UserId", ((User2) p1).getUserId()));
                break;
            case 4:
                AdapterNotificationInfo adapterNotificationInfo = (AdapterNotificationInfo) p1;
                RecyclerView.Adapter adapter = fragment.adapter;
                int positionStart = adapterNotificationInfo.positionStart;
                // notifyDataSetChanged rebinds every row, whatever range the event carries.
                adapter.notifyDataSetChanged();
                break;
            case 5:
                Boolean bool = (Boolean) p1;
                AbstractRefreshBinding abstractRefreshBinding2 = fragment.binding;
                SwipeRefreshLayout swipeRefreshLayout = abstractRefreshBinding2.refreshLayout;
                swipeRefreshLayout.setRefreshing(bool.booleanValue());
                break;
            case 6:
                Box box = (Box) p1;
                fragment.getClass();
                Intent intent3 = new Intent(fragment.getActivity(), ItemsByFromActivity.class);
                // Unlike kind 1, this puts the whole Box object into the intent, so Box must be a
                // type Intent.putExtra accepts.
                intent3.putExtra("Box", box);
                intent3.putExtra("ItemsFrom", 10);
                fragment.startActivity(intent3);
                break;
            case 7:
                TimestampHolder timestampHolder = (TimestampHolder) p1;
                // This getClass() call throws NullPointerException on a null holder before any
                // feed lookup.
                timestampHolder.getClass();
                // Removes by feedId, not by list position.
                fragment.viewModel.removeFeed(timestampHolder.feedId);
                break;
            case 8:
                ((DurationHolder) p1).getClass();
                fragment.viewModel.loadFeedsOfSubType(LoadAction.Refresh);
                break;
            case 9:
                Unit unit2 = (Unit) p1;
                FeedAdapter2 feedAdapter = fragment.adapter;
                // Treats the new row as the last one: with 6 feeds, index 5 is reported inserted
                // and the list scrolls to that same index.
                feedAdapter.notifyItemInserted(feedAdapter.viewModel.feeds.size() - 1);
                RecyclerView recyclerView = fragment.binding.recyclerView;
                recyclerView.scrollToPosition(fragment.viewModel.feeds.size() - 1);
                break;
            case 10:
                Unit unit3 = (Unit) p1;
                FeedAdapter2 feedAdapter2 = fragment.adapter;
                // Reports the current size as the removed position, one past the last remaining
                // row; with 4 feeds left, row 4 is reported removed, which matches dropping the
                // former last item.
                feedAdapter2.notifyItemRemoved(feedAdapter2.viewModel.feeds.size());
                break;
            case 11:
                AdapterNotificationInfo adapterNotificationInfo2 = (AdapterNotificationInfo) p1;
                RecyclerView.Adapter adapter2 = fragment.adapter;
                // Takes both start and count from the event, so only that block of rows is
                // rebound.
                adapter2.notifyItemRangeChanged(adapterNotificationInfo2.positionStart, adapterNotificationInfo2.itemCount);
                break;
            case 12:
                Integer position = (Integer) p1;
                FeedAdapter2 feedAdapter3 = fragment.adapter;
                int intValue = position.intValue();
                feedAdapter3.notifyItemRemoved(intValue);
                // Rows after the removed one shift up and are rebound. Example: with 5 feeds left
                // and row 2 removed, rows 2, 3 and 4 are refreshed (count 5-2 = 3).
                feedAdapter3.notifyItemRangeChanged(intValue, feedAdapter3.viewModel.feeds.size() - intValue);
                break;
            case 13:
                Boolean o = (Boolean) p1;
                AbstractRefreshBinding abstractRefreshBinding4 = fragment.binding;
                // Uses the same VISIBLE/GONE mapping as kind 0, applied to the content container.
                abstractRefreshBinding4.container.setVisibility(o.booleanValue() ? 0 : 8);
                break;
            default:
                Item item = ((CoverItemState) p1).feed.getItem();
                // Feeds without an item open nothing.
                if (item != null) {
                    long itemId = item.getItemId();
                    fragment.getClass();
                    Intent intent4 = new Intent(fragment.getActivity(), ItemDetailActivity.class);
                    intent4.putExtra("ItemId", itemId);
                    intent4.putExtra("ItemsFrom", 10);
                    fragment.startActivity(intent4);
                }
                break;
        }
        return unit;
    }
}
