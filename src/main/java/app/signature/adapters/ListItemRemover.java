/*
 * Removes one element by index from a repeating child list of an XMLBeans complex-content object.
 * Kind fixes both the concrete type the target must have and the list to edit. Kinds 0 to 2
 * address XAdES signature lists, 3 to 13 chart lists, and 14 to 28 plus any other value DrawingML
 * main lists. accept unboxes the index, downcasts the stored target to the type its kind expects
 * and calls that type's remove method, so each kind must be paired with a matching target.
 */
package app.signature.adapters;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.etsi.uri.x01903.v13.impl.OCSPRefsTypeImpl;
import org.etsi.uri.x01903.v13.impl.OCSPValuesTypeImpl;
import org.etsi.uri.x01903.v13.impl.SigPolicyQualifiersListTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTCustSplitImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDLblsImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDoughnutChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLegendImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTNumDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPie3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTStrDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTConnectionSiteListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDashStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFontCollectionImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGeomGuideListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGradientStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTLineStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTOfficeArtExtensionListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DCubicBezierToImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableGridImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableRowImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextBodyImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextTabStopListImpl;

// Removes the element at an index from the list of the target chosen by kind.
public final class ListItemRemover implements Consumer {
    /**
     * Selects both the downcast and the list that is edited. It is never checked against target at
     * construction, so a mismatch shows up only on the first accept.
     */
    public final int kind;
    /**
     * Held as the common XMLBeans base type so one class can serve all these list owners.
     */
    public final XmlComplexContentImpl target;

    public ListItemRemover(XmlComplexContentImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // A null index throws NullPointerException on unboxing and a non-Integer one throws
        // ClassCastException, before the target is touched.
        Integer index = (Integer) value;
        // Numbering is not shared with ListSizeSupplier, where the same lists sit one kind lower.
        // Text body paragraphs are kind 28 here and 27 there, and OCSP references, kind 0 here,
        // have no size kind at all.
        switch (this.kind) {
            // Every kind not listed, negatives and values above 28 included, lands here and treats
            // the target as a tab stop list. That fails with ClassCastException unless the target
            // really is one.
            default: {
                ((CTTextTabStopListImpl)this.target).removeTab(index.intValue());
                return;
            }
            // Removing element i moves every later element down one place, so to delete several
            // rows, cells or paragraphs, go from the highest index to the lowest.
            case 28: {
                ((CTTextBodyImpl)this.target).removeP(index.intValue());
                return;
            }
            case 27: {
                ((CTTableStyleListImpl)this.target).removeTblStyle(index.intValue());
                return;
            }
            case 26: {
                ((CTTableRowImpl)this.target).removeTc(index.intValue());
                return;
            }
            case 25: {
                ((CTTableImpl)this.target).removeTr(index.intValue());
                return;
            }
            case 24: {
                ((CTTableGridImpl)this.target).removeGridCol(index.intValue());
                return;
            }
            case 23: {
                ((CTPath2DListImpl)this.target).removePath(index.intValue());
                return;
            }
            // Kinds 22, 13 and 8 all call removePt, and 21 and 6 both call removeExt, each on a
            // different target type, so the kind and not the method name decides which cast must
            // succeed.
            case 22: {
                ((CTPath2DCubicBezierToImpl)this.target).removePt(index.intValue());
                return;
            }
            case 21: {
                ((CTOfficeArtExtensionListImpl)this.target).removeExt(index.intValue());
                return;
            }
            case 20: {
                ((CTLineStyleListImpl)this.target).removeLn(index.intValue());
                return;
            }
            case 19: {
                ((CTGradientStopListImpl)this.target).removeGs(index.intValue());
                return;
            }
            case 18: {
                ((CTGeomGuideListImpl)this.target).removeGd(index.intValue());
                return;
            }
            case 17: {
                ((CTFontCollectionImpl)this.target).removeFont(index.intValue());
                return;
            }
            case 16: {
                ((CTEffectStyleListImpl)this.target).removeEffectStyle(index.intValue());
                return;
            }
            case 15: {
                ((CTDashStopListImpl)this.target).removeDs(index.intValue());
                return;
            }
            case 14: {
                ((CTConnectionSiteListImpl)this.target).removeCxn(index.intValue());
                return;
            }
            case 13: {
                ((CTStrDataImpl)this.target).removePt(index.intValue());
                return;
            }
            case 12: {
                ((CTRadarSerImpl)this.target).removeDPt(index.intValue());
                return;
            }
            case 11: {
                ((CTPieSerImpl)this.target).removeDPt(index.intValue());
                return;
            }
            case 10: {
                ((CTPieChartImpl)this.target).removeSer(index.intValue());
                return;
            }
            case 9: {
                ((CTPie3DChartImpl)this.target).removeSer(index.intValue());
                return;
            }
            case 8: {
                ((CTNumDataImpl)this.target).removePt(index.intValue());
                return;
            }
            case 7: {
                ((CTLegendImpl)this.target).removeLegendEntry(index.intValue());
                return;
            }
            case 6: {
                ((CTExtensionListImpl)this.target).removeExt(index.intValue());
                return;
            }
            case 5: {
                ((CTDoughnutChartImpl)this.target).removeSer(index.intValue());
                return;
            }
            case 4: {
                ((CTDLblsImpl)this.target).removeDLbl(index.intValue());
                return;
            }
            // Kinds 3 to 13 are chart lists; 5, 9 and 10 each remove a series from a different
            // chart type.
            case 3: {
                ((CTCustSplitImpl)this.target).removeSecondPiePt(index.intValue());
                return;
            }
            case 2: {
                ((SigPolicyQualifiersListTypeImpl)this.target).removeSigPolicyQualifier(index.intValue());
                return;
            }
            case 1: {
                ((OCSPValuesTypeImpl)this.target).removeEncapsulatedOCSPValue(index.intValue());
                return;
            }
            // Case 0 is empty and exits the switch, so it is the only path to the OCSP reference
            // removal after it.
            case 0:
        }
        ((OCSPRefsTypeImpl)this.target).removeOCSPRef(index.intValue());
    }

}
