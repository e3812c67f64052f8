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
    /**
     * The brand of this phone, found once when the enum class loads; null for a brand not listed.
     */
    public static final PhoneBrand current = fromBrand(android.os.Build.BRAND);
    public final String value;

    PhoneBrand(String value) {
        this.value = value;
    }

    private static PhoneBrand fromBrand(String brand) {
        for (PhoneBrand phoneBrand : values()) {
            if (phoneBrand.value.equalsIgnoreCase(brand)) return phoneBrand;
        }
        return null;
    }
}
