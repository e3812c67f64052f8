package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import app.imaging.ActionHandler;
import r0.h_2;

/**
 * Holds the text field and save button of an input form along with its handler. The 0 passed up
 * declares no observed values.
 */
public abstract class InputFormBinding extends h_2 {
  public final AppCompatEditText editText;

  public final AppCompatButton saveButton;

  public final ActionHandler viewModel;

  public InputFormBinding(View _root, ActionHandler viewModel, AppCompatEditText editText,
      AppCompatButton saveButton) {
    super(0, _root, null);
    this.editText=editText;
    this.saveButton=saveButton;
    this.viewModel=viewModel;
  }
}
