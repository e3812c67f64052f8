/*
 * Each route's lateinit state must be set before use; FeedDetailState's feed id defaults to -1L.
 */
package routes.feed

/** Routes to the feed screens, each with the state it opens with. */
class FeedFormState

class FeedFormRoute {
    lateinit var state: FeedFormState
}

class FeedDetailState(val feedId: Long = -1L)

class FeedDetailRoute {
    lateinit var state: FeedDetailState
}
