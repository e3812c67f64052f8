/*
 * Abstract base that holds the image button, send button and edit text of an input bar as final
 * fields, set once through this constructor.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;

import androidx.databinding.ViewDataBinding;

public abstract class InputBarBinding extends ViewDataBinding {
  public final AppCompatImageButton imageButton;
  public final AppCompatButton sendButton;
  public final AppCompatEditText editText;
  public InputBarBinding(View view
      , AppCompatImageButton imageButton, AppCompatButton sendButton, AppCompatEditText editText
  ) {
    // Passes no binding component and zero observable local fields.
    super(null, view, 0);
    this.imageButton = imageButton;
    this.sendButton = sendButton;
    this.editText = editText;
  }

}
