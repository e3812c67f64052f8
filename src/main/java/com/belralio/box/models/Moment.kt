package com.belralio.box.models

import java.io.Serializable

/**
 * Moment model
 * @param momentId moment id
 * @param userId user-id: creator-id
 * @param cover moment cover
 * @param title moment title
 * @param user user info
 *
 * @constructor create an instance for moment model
 */
data class Moment(
    val momentId: Long,
    val userId: Long,
    var cover: String,
    var title: String,
    var user: User? = null
) : Serializable
