/*
 * Error kinds in a fixed order, each with a numeric code; AppError switches on the order and
 * prints the number.
 */
package app.model;

public enum AppErrorCode {
    NeedLogin(201),
    Other(100),
    OldVersionApp(101),
    InMaintenance(102),
    DisableBiometricAuthInPhoneSetting(202),
    InvalidIntroductionCode(203),
    MappingError(301),
    JsonSerializationFailed(303),
    NoDataResponse(304);

    public final int code;

    AppErrorCode(int code) {
        this.code = code;
    }
}
