package routes.moment

/** Route to the moment detail screen, with the state it opens with. */
class MomentDetailState(val momentId: String)

class MomentDetailRoute {
    lateinit var state: MomentDetailState
}
