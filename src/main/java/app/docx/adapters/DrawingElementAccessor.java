/*
 * Adapts one drawing element to a Function that takes an Integer position and returns an inline or
 * anchor entry, either read or newly inserted, as the kind chooses.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDrawingImpl;

public final class DrawingElementAccessor implements Function
{
  public final CTDrawingImpl target;

  // selects which element list of the drawing is read or extended
  public final int kind;

  public DrawingElementAccessor(CTDrawingImpl target, int kind)
  {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object apply(Object input0)
  {
    int k = kind;
    final int id = (Integer)input0;
    return switch (k)
    {
      case 0 -> target.getInlineArray(id);
      case 1 -> target.insertNewInline(id);
      case 2 -> target.getAnchorArray(id);
      // Every kind other than 0, 1 or 2, such as 7 or -1, inserts an anchor.
      default -> target.insertNewAnchor(id);
    };
  }
}
