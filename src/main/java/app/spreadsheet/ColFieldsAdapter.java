/*
 * Returns the field element at a zero-based index of a column-fields bean under selector 0; any
 * other selector inserts a new field there, shifting later fields up, and returns it.
 */
package app.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColFieldsImpl;

public final class ColFieldsAdapter implements Function<Integer, Object> {
  public final int selector;
  public final CTColFieldsImpl target;

  public ColFieldsAdapter(final CTColFieldsImpl target, final int selector) {
    this.selector = selector;
    this.target = target;
  }

  @Override
  public Object apply(final Integer index) {
    switch (this.selector) {
      case 0:
        return this.target.getFieldArray(index);
      default:
        return this.target.insertNewField(index);
    }
  }
}
