/*
 * A TextViewModel whose message becomes the inherited text LiveData.
 */
package app.viewmodel;

/**
 * 消息提示文本 ViewModel
 */
public final class MessageViewModel extends TextViewModel {
    public MessageViewModel(String message) {
        super(message);
    }
}
