/*
 * Counts the elements of one repeating child list of an XMLBeans complex-content object and
 * returns the count boxed as an Integer. Kind fixes at construction which concrete type the target
 * is cast to and which list is measured. Kind 0 is the OCSP value list, 1 the signature policy
 * qualifier list, 2 to 12 chart lists, 13 to 28 DrawingML main lists, and any other value the
 * custom properties list.
 */
package app.signature.adapters;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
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
import org.openxmlformats.schemas.officeDocument.x2006.customProperties.impl.CTPropertiesImpl;

// Returns the size of the list of the target chosen by kind.
public final class ListSizeSupplier implements Supplier {
    /**
     * Not validated against target, so a wrong pairing shows up as ClassCastException on the first
     * get.
     */
    public final int kind;
    public final XmlComplexContentImpl target;

    public ListSizeSupplier(XmlComplexContentImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The count is an exclusive upper bound for indexes: with 3 elements, positions 0 to 2 are
     * valid, and 0 means the list is empty.
     */
    @Override
    public final Object get() {
        // Kinds here are one lower than in ListItemRemover for the same list. For example, the tab
        // stop list is 28 here but the default there, and text body paragraphs are 27 here but 28
        // there, so translate before pairing the two.
        switch (this.kind) {
        // Any kind not listed, negatives and values above 28 included, lands here and treats the
        // target as a custom properties collection, a list that has no kind in ListItemRemover.
        default: {
            // The cast throws ClassCastException for any other target type; the int count is boxed
            // on return, as in every branch.
            CTPropertiesImpl cTPropertiesImpl = (CTPropertiesImpl)this.target;
            return cTPropertiesImpl.sizeOfPropertyArray();
        }
        case 28: {
            return ((CTTextTabStopListImpl)this.target).sizeOfTabArray();
        }
        case 27: {
            return ((CTTextBodyImpl)this.target).sizeOfPArray();
        }
        case 26: {
            return ((CTTableStyleListImpl)this.target).sizeOfTblStyleArray();
        }
        case 25: {
            return ((CTTableRowImpl)this.target).sizeOfTcArray();
        }
        case 24: {
            return ((CTTableImpl)this.target).sizeOfTrArray();
        }
        case 23: {
            return ((CTTableGridImpl)this.target).sizeOfGridColArray();
        }
        case 22: {
            return ((CTPath2DListImpl)this.target).sizeOfPathArray();
        }
        // Kinds 21, 12 and 7 all count a Pt list, and 20 and 5 both count Ext lists, each on a
        // different target type, so the cast decides which element is measured.
        case 21: {
            return ((CTPath2DCubicBezierToImpl)this.target).sizeOfPtArray();
        }
        case 20: {
            return ((CTOfficeArtExtensionListImpl)this.target).sizeOfExtArray();
        }
        case 19: {
            return ((CTLineStyleListImpl)this.target).sizeOfLnArray();
        }
        case 18: {
            return ((CTGradientStopListImpl)this.target).sizeOfGsArray();
        }
        case 17: {
            return ((CTGeomGuideListImpl)this.target).sizeOfGdArray();
        }
        case 16: {
            return ((CTFontCollectionImpl)this.target).sizeOfFontArray();
        }
        case 15: {
            return ((CTEffectStyleListImpl)this.target).sizeOfEffectStyleArray();
        }
        case 14: {
            return ((CTDashStopListImpl)this.target).sizeOfDsArray();
        }
        case 13: {
            return ((CTConnectionSiteListImpl)this.target).sizeOfCxnArray();
        }
        case 12: {
            return ((CTStrDataImpl)this.target).sizeOfPtArray();
        }
        case 11: {
            return ((CTRadarSerImpl)this.target).sizeOfDPtArray();
        }
        case 10: {
            return ((CTPieSerImpl)this.target).sizeOfDPtArray();
        }
        case 9: {
            return ((CTPieChartImpl)this.target).sizeOfSerArray();
        }
        case 8: {
            return ((CTPie3DChartImpl)this.target).sizeOfSerArray();
        }
        case 7: {
            return ((CTNumDataImpl)this.target).sizeOfPtArray();
        }
        case 6: {
            return ((CTLegendImpl)this.target).sizeOfLegendEntryArray();
        }
        case 5: {
            return ((CTExtensionListImpl)this.target).sizeOfExtArray();
        }
        // Kinds 9, 8 and 4 all count series, in pie, 3-D pie and doughnut charts respectively.
        case 4: {
            return ((CTDoughnutChartImpl)this.target).sizeOfSerArray();
        }
        case 3: {
            return ((CTDLblsImpl)this.target).sizeOfDLblArray();
        }
        case 2: {
            return ((CTCustSplitImpl)this.target).sizeOfSecondPiePtArray();
        }
        case 1: {
            return ((SigPolicyQualifiersListTypeImpl)this.target).sizeOfSigPolicyQualifierArray();
        }
        // Case 0 is empty and leaves the switch, making the OCSP value count below reachable only
        // from here.
        case 0: 
        }
        return ((OCSPValuesTypeImpl)this.target).sizeOfEncapsulatedOCSPValueArray();
    }
}
