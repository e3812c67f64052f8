/*
 * Implements BarcodeRepository against the BoxClient Retrofit service. Each lookup passes the code
 * string straight into its request and runs the call through ApiConvertor.convertSingle. It then
 * maps the payload into the returned model with convert().
 */
package com.belralio.box.repositories

import com.belralio.box.datasources.remote.ApiConvertor
import com.belralio.box.datasources.remote.convert
import com.belralio.box.datasources.remote.BoxClient
import com.belralio.box.models.BarcodeGoodInfo
import com.belralio.box.models.BarcodeIsbnInfo

import io.reactivex.Single

class BarcodeRepositoryImpl: BarcodeRepository {

    override fun getIsbnInfo(isbn: String): Single<BarcodeIsbnInfo> {
        return ApiConvertor.convertSingle(BoxClient.retrofit().getBarcodeIsbnInfo(isbn))
                .map { it.convert() }
    }

    override fun getGoodInfo(barcode: String): Single<BarcodeGoodInfo> {
        return ApiConvertor.convertSingle(BoxClient.retrofit().getBarcodeGoodInfo(barcode))
                .map { it.convert() }
    }
}
