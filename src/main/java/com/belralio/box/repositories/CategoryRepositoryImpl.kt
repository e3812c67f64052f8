/*
 * Implements CategoryRepository, which requires no members, so the class is empty.
 */
package com.belralio.box.repositories

class CategoryRepositoryImpl: CategoryRepository
