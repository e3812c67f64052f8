/*
 * Uploads a file as one multipart form part through a client built for multipart/form-data, then
 * reduces the returned list to its first element.
 */
package com.belralio.box.repositories

import com.belralio.box.constants.UploadType
import com.belralio.box.datasources.remote.ApiConvertor
import com.belralio.box.datasources.remote.BoxClient
import io.reactivex.Single
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UploadRepositoryImpl : UploadRepository{
    override fun uploadFile(type: UploadType, file: File, fileName: String?, width: Int, height: Int): Single<String> {
        // A null fileName falls back to a fixed default part name, and width and height are sent
        // as given, which is zero when the caller omits them.
        return ApiConvertor.convertSingle(BoxClient.retrofit("multipart/form-data").upload(
            MultipartBody.Part.createFormData("file", fileName ?: "fileName.png", file.asRequestBody("multipart/form-data".toMediaTypeOrNull())),
            type.value, width, height
        )).map {
            // An empty list makes first() throw, and that exception fails the returned Single.
            it.first()
        }
    }

}
