/*
 * Gives index-based access to the fill list of a fills bean: selector 0 returns the fill at that
 * zero-based position, any other inserts a new fill there and returns it.
 */
package app.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFillsImpl;

public final class FillsAdapter implements Function<Integer, Object> {
  public final int selector;
  public final CTFillsImpl target;

  public FillsAdapter(final CTFillsImpl target, final int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public Object apply(final Integer index) {
    switch (this.selector) {
      case 0:
        return this.target.getFillArray(index);
      default:
        return this.target.insertNewFill(index);
    }
  }
}
