package app.model;

public enum VipDuration {
    /**
     * The month counts are fixed per duration; VIP_FOREVER still stores a finite count of 4.
     */
    VIP_YEAR(6L),
    VIP_FOREVER(4L);

    public final long months;

    VipDuration(long months) {
        this.months = months;
    }
}
