/*
 * An application error that carries a code and optional extra info; as a data class, two errors
 * with equal code and info compare equal.
 */
package com.belralio.box.constants

import com.belralio.box.R
import com.belralio.box.extensions.getString

data class AppError(val code: Code, val info: Any? = null) : Error() {
    enum class Code(val value: Int) {
        NeedLogin(201),
        Other(100),
        OldVersionApp(101),
        InMaintenance(102),
        DisableBiometricAuthInPhoneSetting(202),
        InvalidIntroductionCode(203),
        MappingError(301),
        MappingErrorWithDotpay(302),
        JsonSerializationFailed(303),
        NoDateResponse(304)
    }

    /**
     * Builds the user-facing text from a message chosen by code, then a new line with the numeric
     * code, e.g. MappingError gives the generic string followed by "code=app-301".
     */
    override fun getLocalizedMessage(): String {
        var str = when (code) {
            Code.NeedLogin -> ""
            Code.DisableBiometricAuthInPhoneSetting -> ""
            Code.InvalidIntroductionCode -> ""
            Code.OldVersionApp -> ""
            Code.InMaintenance -> ""
            else -> getString(R.string.messge_code_e9999)
        }
        str += "\ncode=app-${code.value}"
        return str
    }
}
