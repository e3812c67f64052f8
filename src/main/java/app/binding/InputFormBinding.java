/*
 * Abstract base for an input form binding: it holds the edit text, the save button and a
 * LayoutLoadingBinding named viewModel, all fixed at construction, and passes the root view to
 * ViewDataBinding with zero observed fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.belralio.box.databinding.LayoutLoadingBinding;
import androidx.databinding.ViewDataBinding;

public abstract class InputFormBinding extends ViewDataBinding {
  public final AppCompatEditText editText;

  public final AppCompatButton saveButton;

  public final LayoutLoadingBinding viewModel;

  public InputFormBinding(View _root, LayoutLoadingBinding viewModel, AppCompatEditText editText,
      AppCompatButton saveButton) {
    super(null, _root, 0);
    this.editText=editText;
    this.saveButton=saveButton;
    this.viewModel=viewModel;
  }
}
