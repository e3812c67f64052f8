/*
 * Serializable value holding a payment's prepay id, order number, timestamp and signature; its
 * custom toString leaves all four fields out of the text.
 */
package app.model2

import java.io.Serializable

/**
 * 预支付信息
 */
data class PrepayInfo(
    /**
     * 预支付id
     */
    val prepayId: String,
    /**
     * 订单编号
     */
    val orderNo: String,
    /**
     * 时间戳
     */
    val timeStamp: String,
    /**
     * 签名
     */
    val sign: String
) : Serializable {
    override fun toString(): String {
        return "\n            " +
                "${String} ${String}" +
                "\n        "
    }
}
