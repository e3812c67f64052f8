package app.model;

import repository.CommentRepository;

/**
 * Each constant carries its lowercase string value.
 */
public enum PhoneBrand {
    Xiaomi("xiaomi"),
    Huawei("huawei"),
    Vivo("vivo"),
    Oppo("oppo"),
    Samsung("samsung"),
    Box("box"),
    Honor("honor"),
    Lenovo("lenovo"),
    Google("google");

    /**
     * Shared across all constants and built once when the enum class loads.
     */
    public static final CommentRepository lookup = new CommentRepository(3);
    /**
     * Fallback brand; changing it changes behaviour wherever the default is consulted.
     */
    public static final PhoneBrand DEFAULT_BRAND = Huawei;
    public final String value;

    PhoneBrand(String value) {
        this.value = value;
    }
}
