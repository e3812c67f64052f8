/*
 * A base text model that stores its constructor argument in a LiveData field; subclasses reuse it.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import com.belralio.box.ui.base.BaseViewModel;

/**
 * 基础文本 ViewModel
 */
public class TextViewModel extends BaseViewModel {
    /** 显示文案 */
    public final MutableLiveData<String> text = new MutableLiveData<>();

    public TextViewModel(String text) {
        super();
        this.text.setValue(text);
    }
}
