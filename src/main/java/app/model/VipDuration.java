package app.model;

public enum VipDuration {
    /**
     * Each duration is a product of the server: an order of it sends its id.
     */
    VIP_YEAR(6L),
    VIP_FOREVER(4L);

    public final long id;

    VipDuration(long id) {
        this.id = id;
    }
}
