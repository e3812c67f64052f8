/*
 * Holds the fields of an upload request, and convertFrom builds one from an OssPreUploadResult by
 * copying seven fields across.
 */
package app.item

import com.belralio.box.datasources.remote.result.OssPreUploadResult

data class OssUploadBody(
    val key:String,
    val policy: String,
    val ossAccessKeyId:String,
    val successActionStatus: String = "200",
    val callback: String,
    val signature: String,
    val host: String,
    val stsToken: String
) {

    companion object {
        /**
         * The result's accessId becomes ossAccessKeyId, and successActionStatus is not passed, so
         * it keeps its default "200".
         */
        fun convertFrom(result: OssPreUploadResult): OssUploadBody {
            return OssUploadBody(
                key = result.key,
                policy = result.policy,
                ossAccessKeyId = result.accessId,
                callback = result.callback,
                signature = result.signature,
                host = result.host,
                stsToken = result.stsToken
            )
        }
    }
}
