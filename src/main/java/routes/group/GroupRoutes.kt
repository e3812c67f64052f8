/*
 * Each route's lateinit state must be set before use; GroupDetailState requires a group id and has
 * no default.
 */
package routes.group

/** Routes to the group screens, each with the state it opens with. */
class GroupFormState

class GroupFormRoute {
    lateinit var state: GroupFormState
}

class GroupDetailState(val groupId: String)

class GroupDetailRoute {
    lateinit var state: GroupDetailState
}
