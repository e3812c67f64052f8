/*
 * Adapts one CTRPrOriginalImpl element to a Supplier that reports how many entries one of its
 * property lists holds; the kind fixed at construction names the list.
 */
package app.docx.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class RunPropertiesSizeGetter implements Supplier
{
  public final CTRPrOriginalImpl target;

  // selects which property list of the run properties is counted
  public final int kind;

  public RunPropertiesSizeGetter(CTRPrOriginalImpl target, int kind)
  {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object get()
  {
    int k = kind;
    // The int chosen here is boxed to an Integer on return, and any kind outside 0 to 7 counts
    // Strike entries.
    return switch (k)
    {
      case 0 -> target.sizeOfOutlineArray();
      case 1 -> target.sizeOfBCsArray();
      case 2 -> target.sizeOfRFontsArray();
      case 3 -> target.sizeOfRtlArray();
      case 4 -> target.sizeOfShdArray();
      case 5 -> target.sizeOfSnapToGridArray();
      case 6 -> target.sizeOfEmArray();
      case 7 -> target.sizeOfColorArray();
      default -> target.sizeOfStrikeArray();
    };
  }
}
