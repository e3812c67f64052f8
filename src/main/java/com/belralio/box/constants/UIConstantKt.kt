/*
 * Declares one string constant; @file:JvmName fixes its Java-side class name.
 */
@file:JvmName("UIConstantKt")

package com.belralio.box.constants

const val titleCoverTag = "<title>"
