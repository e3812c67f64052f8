/*
 * Declares a file upload whose name, width and height are optional, defaulting to null and zero.
 */
package com.belralio.box.repositories

import com.belralio.box.constants.UploadType
import io.reactivex.Single
import java.io.File

interface UploadRepository {

    fun uploadFile(type: UploadType, file: File, fileName: String? = null, width: Int = 0, height: Int = 0): Single<String>
}
