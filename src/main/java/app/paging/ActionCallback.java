/*
 * Two-way callback: onConfirm reports acceptance and onCancel reports dismissal.
 */
package app.paging;

public interface ActionCallback {
    void onConfirm();

    void onCancel();
}
