/*
 * Declares an empty repository type that DisussionRepositoryImpl implements.
 */
package com.belralio.box.repositories

interface DisussionRepository {

}
