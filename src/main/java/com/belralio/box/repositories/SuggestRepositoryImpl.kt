/*
 * Sends a suggestion by wrapping the text in a SuggestBody and posting it through the client's
 * feedback call; ApiConvertor turns the reply into a Completable.
 */
package com.belralio.box.repositories

import com.belralio.box.datasources.remote.ApiConvertor
import com.belralio.box.datasources.remote.BoxClient
import app.item.SuggestBody
import io.reactivex.Completable

class SuggestRepositoryImpl : SuggestRepository{
    override fun suggest(suggest: String): Completable {
        return ApiConvertor.convertCompleted(BoxClient.retrofit().feedback(SuggestBody(suggest)))
    }
}
