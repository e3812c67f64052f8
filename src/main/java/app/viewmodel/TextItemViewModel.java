/*
 * Passes its text straight to BaseTextViewModel and adds no state of its own.
 */
package app.viewmodel;

public final class TextItemViewModel extends BaseTextViewModel {
   public TextItemViewModel(String text) {
      super(text);
   }
}
