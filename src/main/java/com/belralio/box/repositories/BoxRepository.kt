/*
 * Declares box operations: create, edit and delete a box, list the current user's or another
 * user's boxes, list a user's favorite boxes, and set a box favorite. Edit accepts a null title,
 * category and cover.
 */
package com.belralio.box.repositories

import app.model2.Box

import io.reactivex.Completable
import io.reactivex.Single

interface BoxRepository {

    fun addBox(title: String, boxCategoryId: Long?, isPublic: Boolean, cover: String?): Single<Long>
    fun editBox(boxId: Long, title: String?, boxCategoryId: Long?, isPublic: Boolean, cover: String?): Completable
    fun deleteBox(boxId: Long, alsoDeleteItems: Boolean): Completable
    fun getMyBoxes(): Single<List<Box>>
    fun getUserBoxes(userId: Long): Single<List<Box>>
    fun getUserFavoriteBoxes(userId: Long): Single<List<Box>>
    fun favorite(toBoxId: Long, favorite: Boolean): Completable
}
