/*
 * Wraps a columns element as a raw Function whose apply turns a boxed Integer position into either
 * the column at that position (code 0) or a newly inserted column (any other code).
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTColumnsImpl;

public final class ColumnsElementAccessor implements Function {

  public final CTColumnsImpl columns;
  public final int operation;

  public ColumnsElementAccessor(CTColumnsImpl columns, int operation) {
    this.operation = operation;
    this.columns = columns;
  }

  @Override
  public final Object apply(Object t) {
    switch (operation) {
      case 0:
        return columns.getColArray(((Integer) t).intValue());
      // Every code other than 0, negative ones included, reaches this branch and inserts instead
      // of reading.
      default:
        return columns.insertNewCol(((Integer) t).intValue());
    }
  }
}
