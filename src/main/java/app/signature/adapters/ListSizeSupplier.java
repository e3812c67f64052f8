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
     * Kinds 1 to 28 pick the target class. Kind 0 falls through to the encapsulated OCSP value
     * count at the end of the method. Any other value reaches default and counts custom
     * properties. This numbering is one lower than in ListItemRemover for the same list: here tab
     * stops are 28 and text paragraphs are 27, while ListItemRemover uses default and 28. There is
     * no case for OCSP references.
     */
    public final int kind;
    /**
     * The target's runtime class must match the kind. A mismatch fails with ClassCastException
     * only when get is called.
     */
    public final XmlComplexContentImpl target;

    public ListSizeSupplier(XmlComplexContentImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
        // The default branch handles every kind outside 0 to 28 and is the only one that reads
        // custom properties.
        default: {
            CTPropertiesImpl cTPropertiesImpl = (CTPropertiesImpl)this.target;
            // The int count is autoboxed to Integer because the method returns Object.
            return cTPropertiesImpl.sizeOfPropertyArray();
        }
        case 28: {
            CTTextTabStopListImpl cTTextTabStopListImpl = (CTTextTabStopListImpl)this.target;
            return cTTextTabStopListImpl.sizeOfTabArray();
        }
        case 27: {
            CTTextBodyImpl cTTextBodyImpl = (CTTextBodyImpl)this.target;
            return cTTextBodyImpl.sizeOfPArray();
        }
        case 26: {
            CTTableStyleListImpl cTTableStyleListImpl = (CTTableStyleListImpl)this.target;
            return cTTableStyleListImpl.sizeOfTblStyleArray();
        }
        case 25: {
            CTTableRowImpl cTTableRowImpl = (CTTableRowImpl)this.target;
            return cTTableRowImpl.sizeOfTcArray();
        }
        case 24: {
            CTTableImpl cTTableImpl = (CTTableImpl)this.target;
            return cTTableImpl.sizeOfTrArray();
        }
        case 23: {
            CTTableGridImpl cTTableGridImpl = (CTTableGridImpl)this.target;
            return cTTableGridImpl.sizeOfGridColArray();
        }
        case 22: {
            CTPath2DListImpl cTPath2DListImpl = (CTPath2DListImpl)this.target;
            return cTPath2DListImpl.sizeOfPathArray();
        }
        case 21: {
            CTPath2DCubicBezierToImpl cTPath2DCubicBezierToImpl = (CTPath2DCubicBezierToImpl)this.target;
            return cTPath2DCubicBezierToImpl.sizeOfPtArray();
        }
        case 20: {
            CTOfficeArtExtensionListImpl cTOfficeArtExtensionListImpl = (CTOfficeArtExtensionListImpl)this.target;
            return cTOfficeArtExtensionListImpl.sizeOfExtArray();
        }
        case 19: {
            CTLineStyleListImpl cTLineStyleListImpl = (CTLineStyleListImpl)this.target;
            return cTLineStyleListImpl.sizeOfLnArray();
        }
        case 18: {
            CTGradientStopListImpl cTGradientStopListImpl = (CTGradientStopListImpl)this.target;
            return cTGradientStopListImpl.sizeOfGsArray();
        }
        case 17: {
            CTGeomGuideListImpl cTGeomGuideListImpl = (CTGeomGuideListImpl)this.target;
            return cTGeomGuideListImpl.sizeOfGdArray();
        }
        case 16: {
            CTFontCollectionImpl cTFontCollectionImpl = (CTFontCollectionImpl)this.target;
            return cTFontCollectionImpl.sizeOfFontArray();
        }
        case 15: {
            CTEffectStyleListImpl cTEffectStyleListImpl = (CTEffectStyleListImpl)this.target;
            return cTEffectStyleListImpl.sizeOfEffectStyleArray();
        }
        case 14: {
            CTDashStopListImpl cTDashStopListImpl = (CTDashStopListImpl)this.target;
            return cTDashStopListImpl.sizeOfDsArray();
        }
        case 13: {
            CTConnectionSiteListImpl cTConnectionSiteListImpl = (CTConnectionSiteListImpl)this.target;
            return cTConnectionSiteListImpl.sizeOfCxnArray();
        }
        case 12: {
            CTStrDataImpl cTStrDataImpl = (CTStrDataImpl)this.target;
            return cTStrDataImpl.sizeOfPtArray();
        }
        case 11: {
            CTRadarSerImpl cTRadarSerImpl = (CTRadarSerImpl)this.target;
            return cTRadarSerImpl.sizeOfDPtArray();
        }
        case 10: {
            CTPieSerImpl cTPieSerImpl = (CTPieSerImpl)this.target;
            return cTPieSerImpl.sizeOfDPtArray();
        }
        case 9: {
            CTPieChartImpl cTPieChartImpl = (CTPieChartImpl)this.target;
            return cTPieChartImpl.sizeOfSerArray();
        }
        case 8: {
            CTPie3DChartImpl cTPie3DChartImpl = (CTPie3DChartImpl)this.target;
            return cTPie3DChartImpl.sizeOfSerArray();
        }
        case 7: {
            CTNumDataImpl cTNumDataImpl = (CTNumDataImpl)this.target;
            return cTNumDataImpl.sizeOfPtArray();
        }
        case 6: {
            CTLegendImpl cTLegendImpl = (CTLegendImpl)this.target;
            return cTLegendImpl.sizeOfLegendEntryArray();
        }
        case 5: {
            CTExtensionListImpl cTExtensionListImpl = (CTExtensionListImpl)this.target;
            return cTExtensionListImpl.sizeOfExtArray();
        }
        case 4: {
            CTDoughnutChartImpl cTDoughnutChartImpl = (CTDoughnutChartImpl)this.target;
            return cTDoughnutChartImpl.sizeOfSerArray();
        }
        case 3: {
            CTDLblsImpl cTDLblsImpl = (CTDLblsImpl)this.target;
            return cTDLblsImpl.sizeOfDLblArray();
        }
        case 2: {
            CTCustSplitImpl cTCustSplitImpl = (CTCustSplitImpl)this.target;
            return cTCustSplitImpl.sizeOfSecondPiePtArray();
        }
        case 1: {
            SigPolicyQualifiersListTypeImpl sigPolicyQualifiersListTypeImpl = (SigPolicyQualifiersListTypeImpl)this.target;
            return sigPolicyQualifiersListTypeImpl.sizeOfSigPolicyQualifierArray();
        }
        // This case is empty, so kind 0 falls out of the switch to the statement below.
        case 0: 
        }
        // Only kind 0 reaches this point, because every numbered case and the default return.
        OCSPValuesTypeImpl oCSPValuesTypeImpl = (OCSPValuesTypeImpl)this.target;
        return oCSPValuesTypeImpl.sizeOfEncapsulatedOCSPValueArray();
    }
}
