/*
 * Implements DisussionRepository, which declares no members, so holds nothing.
 */
package com.belralio.box.repositories

class DisussionRepositoryImpl: DisussionRepository {

}
