/*
 * Groups a prepay id, order number, timestamp and signature as one Serializable value.
 */
package com.belralio.box.models

import java.io.Serializable

data class CreateWechatOrderInfo(
     val prepayId: String,
     val orderNo: String,
     val timeStamp: String,
     val sign: String) : Serializable {
     override fun toString(): String {
          return """
            ${String} ${String}
        """
     }

}
