/*
 * Wraps a single required Long productId in a data class with generated equals and copy.
 */
package app.item

data class CreateWechatOrderBodyV2(
    val productId: Long
)
