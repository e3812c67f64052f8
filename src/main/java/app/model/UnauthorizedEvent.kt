package app.model

import com.belralio.box.constants.Events

/**
 * The 401 event under the name RootActivity subscribes to and NetworkInterceptor posts: one class
 * with Events.AuthErrorEvent, which BoxClient posts.
 */
typealias UnauthorizedEvent = Events.AuthErrorEvent
