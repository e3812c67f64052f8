/*
 * Declares a repository type for moments that has no members.
 */
package com.belralio.box.repositories

interface MomentRepository
