/*
 * Implements MomentRepository, which has no members, so nothing is overridden.
 */
package com.belralio.box.repositories

class MomentRepositoryImpl : MomentRepository
