/*
 * Declares lookups by ISBN or by general barcode, each emitting one info model.
 */
package com.belralio.box.repositories

import com.belralio.box.models.BarcodeGoodInfo
import com.belralio.box.models.BarcodeIsbnInfo

import io.reactivex.Single

interface BarcodeRepository {

    fun getIsbnInfo(isbn: String): Single<BarcodeIsbnInfo>
    fun getGoodInfo(barcode: String): Single<BarcodeGoodInfo>
}
