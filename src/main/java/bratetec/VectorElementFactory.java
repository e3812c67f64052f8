/*
 * Reads one of 23 static factory methods and calls it with an int. The method is picked by a
 * selector that is fixed when the object is built, so one class can serve as many different
 * IntFunction instances. Each apply call passes its argument through unchanged and returns
 * whatever the chosen method returns, and nothing changes after construction.
 */
package bratetec;

import java.util.function.IntFunction;

import org.apache.poi.hssf.record.cf.ColorGradientFormatting;
import org.apache.poi.hssf.record.cf.IconMultiStateFormatting;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAuthorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCfRuleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangeImpl;

/**
 * This is a raw IntFunction, so apply returns Object and the caller must cast the result to the
 * type the chosen method produces.
 */
public final class VectorElementFactory implements IntFunction {
    /**
     * Values 0 to 21 pick an explicit case. Every other value, whether negative or above 21, falls
     * to the default.
     */
    public final int selector;

    public VectorElementFactory(int i) {
        this.selector = i;
    }

    /**
     * The switch runs again on every call rather than once. For example, selector 14 with argument
     * 5 returns ColorGradientFormatting.a(5).
     */
    @Override // java.util.function.IntFunction
    public final Object apply(int i) {
        switch (this.selector) {
            case 0:
                return CTVectorImpl.T(i);
            case 1:
                return CTVectorImpl.R(i);
            case 2:
                return CTVectorImpl.l0(i);
            case 3:
                return CTVectorImpl.P(i);
            case 4:
                return CTVectorImpl.W(i);
            case 5:
                return CTVectorImpl.K(i);
            case 6:
                return CTVectorImpl.H(i);
            case 7:
                return CTVectorImpl.J(i);
            case 8:
                return CTVectorImpl.d0(i);
            case 9:
                return CTVectorImpl.g0(i);
            case 10:
                return CTVectorImpl.f0(i);
            case 11:
                return CTVectorImpl.j0(i);
            case 12:
                return CTVectorImpl.I(i);
            case 13:
                return CTVectorImpl.i0(i);
            case 14:
                return ColorGradientFormatting.a(i);
            case 15:
                return ColorGradientFormatting.b(i);
            case 16:
                return IconMultiStateFormatting.a(i);
            case 17:
                return CTAuthorsImpl.H(i);
            case 18:
                return CTAuthorsImpl.I(i);
            case 19:
                return CTCfRuleImpl.I(i);
            case 20:
                return CTCfRuleImpl.H(i);
            case 21:
                return CTProtectedRangeImpl.I(i);
            default:
                return CTProtectedRangeImpl.H(i);
        }
    }
}
