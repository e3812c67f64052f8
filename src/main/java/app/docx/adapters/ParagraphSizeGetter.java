/*
 * Adapts one paragraph element to a Supplier that returns, boxed as an Integer, the current count
 * of its Del, ProofErr, R or CustomXmlMoveFromRangeEnd list, picked by kind.
 */
package app.docx.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class ParagraphSizeGetter implements Supplier
{
  public final CTPImpl target;

  // selects which element list of the paragraph is counted
  public final int kind;

  public ParagraphSizeGetter(CTPImpl target, int kind)
  {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object get()
  {
    int k = kind;
    return switch (k)
    {
      case 0 -> target.sizeOfDelArray();
      case 1 -> target.sizeOfProofErrArray();
      case 2 -> target.sizeOfRArray();
      default -> target.sizeOfCustomXmlMoveFromRangeEndArray();
    };
  }
}
