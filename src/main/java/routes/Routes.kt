/*
 * Extension functions turn each route object into a ScreenResult. Each one builds a view model,
 * hands it to the matching fragment's newInstance, and wraps that fragment with
 * ActivityUtils.wrapInStack. The form routes pass no route state, while the detail routes read an
 * id from their state.
 */
package routes

import com.belralio.box.repositories.FeedRepositoryImpl
import com.belralio.box.repositories.GroupRepositoryImpl
import com.belralio.box.repositories.MomentRepositoryImpl
import com.belralio.box.ui.fragments.feed.AddFeedFragment
import com.belralio.box.ui.fragments.feed.AddFeedViewModel
import com.belralio.box.ui.fragments.feed.FeedDetailFragment
import com.belralio.box.ui.fragments.feed.FeedDetailViewModel
import com.belralio.box.ui.fragments.group.AddGroupFragment
import com.belralio.box.ui.fragments.group.AddGroupViewModel
import com.belralio.box.ui.fragments.group.GroupDetailFragment
import com.belralio.box.ui.fragments.group.GroupDetailViewModel
import com.belralio.box.ui.fragments.moment.MomentDetailFragment
import com.belralio.box.ui.fragments.moment.MomentDetailViewModel
import routes.feed.FeedDetailRoute
import routes.feed.FeedFormRoute
import routes.group.GroupDetailRoute
import routes.group.GroupFormRoute
import routes.moment.MomentDetailRoute
import matching.ActivityUtils
import routes.screen.ScreenResult

/*
 * Each route's screen:
 * the screen that already exists for it, with its view model made from the route's state, in a stack.
 */
fun FeedFormRoute.toScreen() = ScreenResult(ActivityUtils.wrapInStack(AddFeedFragment.newInstance(AddFeedViewModel(FeedRepositoryImpl()))))

/**
 * A new FeedRepositoryImpl is made on every call, so two screens opened from this route never
 * share one repository object.
 */
fun FeedDetailRoute.toScreen() =
    ScreenResult(ActivityUtils.wrapInStack(FeedDetailFragment.newInstance(FeedDetailViewModel(FeedRepositoryImpl(), state.feedId))))

fun GroupFormRoute.toScreen() = ScreenResult(ActivityUtils.wrapInStack(AddGroupFragment.newInstance(AddGroupViewModel(GroupRepositoryImpl()))))

/**
 * Unlike the other detail routes, this view model receives only the group id and no repository.
 */
fun GroupDetailRoute.toScreen() = ScreenResult(ActivityUtils.wrapInStack(GroupDetailFragment.newInstance(GroupDetailViewModel(state.groupId))))

/**
 * MomentDetailRoute declares state as lateinit. Calling this before state is assigned throws
 * UninitializedPropertyAccessException instead of opening the screen.
 */
fun MomentDetailRoute.toScreen() =
    ScreenResult(ActivityUtils.wrapInStack(MomentDetailFragment.newInstance(MomentDetailViewModel(MomentRepositoryImpl(), state.momentId))))
