/*
 * Immutable pair of counts that describes one change to a list. beforeCount is the list size
 * before the new rows were added, and addCount is how many rows were added. ReviewLoadAction
 * builds it from ReviewViewModel, and ReviewUiAction turns it into adapter notifications.
 */
package app.admin.ui;

public final class AdapterNotificationInfo {

    public final int addCount;

    public final int beforeCount;

    public AdapterNotificationInfo(int i, int i2) {
        this.beforeCount = i;
        this.addCount = i2;
    }

    public final String toString() {
        return "AdapterNotificationInfo(beforeCount=" + this.beforeCount + ", addCount=" + this.addCount + ")";
    }

    public final boolean equals(Object p0) {
        if (this != p0) {
            if (!(p0 instanceof AdapterNotificationInfo)) {
                return false;
            }
            AdapterNotificationInfo anInfo = (AdapterNotificationInfo) p0;
            if (this.beforeCount != anInfo.beforeCount) {
                return false;
            }
            return this.addCount == anInfo.addCount;
        }
        return true;
    }

    public final int hashCode() {
        // Combines both counts as beforeCount * 31 + addCount, so (2, 5) gives 67; equal pairs
        // always hash alike.
        return Integer.hashCode(this.addCount) + Integer.hashCode(this.beforeCount) * 31;
    }
}
