/*
 * Distinguishes three kinds of update; the constants carry no data.
 */
package com.belralio.box.constants

enum class UpdateType {
    Initialize,
    Refresh,
    More,
}
