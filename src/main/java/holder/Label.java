/*
 * An immutable name/detail pair that compares equal only when both values match. UNKNOWN is a
 * shared instance whose detail is null, and printing a label shows only its name.
 */
package holder;

import intrinsics.Intrinsics;

public final class Label {
    
    public static final Label UNKNOWN;
    
    public final String detail;
    
    public final String name;
    
    static {
        UNKNOWN = new Label("UNKNOWN", null);
    }
    
    public Label(String name, String detail) {
        this.name = name;
        this.detail = detail;
    }
    
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof Label)) {
            return false;
        }
        Label label = (Label) o;
        if(!Intrinsics.areEqual(this.name, label.name)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.detail, label.detail)) {
            return false;
        }
        return true;
    }
    
    public final int hashCode() {
        // The name must be non-null or this throws NullPointerException. A null detail adds 0, so
        // UNKNOWN hashes to "UNKNOWN".hashCode() * 31.
        int i = this.name.hashCode() * 31;
        String str = this.detail;
        return i + (str == null ? 0 : str.hashCode());
    }
    
    /**
     * Two labels that differ only in detail print the same text.
     */
    public final String toString() {
        return this.name;
    }
    
}
