package app.model

/**
 * Why the splash screen opens the prepare screen; the value travels in the intent's "Operation"
 * extra.
 */
enum class SplashStatus(val value: Int) {
    SyncData(0),
    Agreement(1),
    InMaintenance(2),
    HasNewVersion(3),
    ForceUpdate(4),
    Notice(5),
    Error(6);

    companion object {
        /**
         * An unknown value gives null rather than a default.
         */
        fun of(value: Int): SplashStatus? = values().firstOrNull { it.value == value }
    }
}
