/*
 * Immutable pair of counts, an item count taken before a list change and the number of items
 * added, with value equality and hashing. ListTransformer builds one from the feed view model's
 * pageIndex and pageSize and pushes it to the refreshed or loaded-more subject.
 */
package app.feed;

public final class AdapterNotificationInfo {
   public final int beforeCount;
   public final int addCount;

   @Override
   public final boolean equals(Object other) {
      // The same reference is equal at once; otherwise only another AdapterNotificationInfo with
      // both counts matching is equal.
      if (this != other) {
         if (other instanceof AdapterNotificationInfo) {
            AdapterNotificationInfo info = (AdapterNotificationInfo) other;
            if (this.beforeCount == info.beforeCount && this.addCount == info.addCount) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.beforeCount) * 31 + Integer.hashCode(this.addCount);
   }

   @Override
   public final String toString() {
      return "AdapterNotificationInfo(beforeCount=" + this.beforeCount + ", addCount=" + this.addCount + ")";
   }

   public AdapterNotificationInfo(int beforeCount, int addCount) {
      super();
      this.beforeCount = beforeCount;
      this.addCount = addCount;
   }
}
