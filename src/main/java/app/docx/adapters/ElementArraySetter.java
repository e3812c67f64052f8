/*
 * Writes a value into an indexed child slot of any of twenty-eight XML element types, sets an HTTP
 * request header, or hands a key and value to CellUtil.a, all behind one raw BiConsumer. The
 * constructor pins a target and an int selector. accept() uses the selector to cast the target to
 * the type its case expects, casts the arguments, and makes one call. Nothing ties the target to
 * the selector at construction, so a mismatch shows up as a ClassCastException on accept().
 */
package app.docx.adapters;

import java.net.HttpURLConnection;
import java.util.EnumMap;
import java.util.function.BiConsumer;

import org.apache.poi.ss.util.CellUtil;
import org.etsi.uri.x01903.v13.AnyType;
import org.etsi.uri.x01903.v13.CRLRefType;
import org.etsi.uri.x01903.v13.CertIDType;
import org.etsi.uri.x01903.v13.EncapsulatedPKIDataType;
import org.etsi.uri.x01903.v13.OCSPRefType;
import org.etsi.uri.x01903.v13.impl.CRLRefsTypeImpl;
import org.etsi.uri.x01903.v13.impl.CRLValuesTypeImpl;
import org.etsi.uri.x01903.v13.impl.CertIDListTypeImpl;
import org.etsi.uri.x01903.v13.impl.ClaimedRolesListTypeImpl;
import org.etsi.uri.x01903.v13.impl.CommitmentTypeQualifiersListTypeImpl;
import org.etsi.uri.x01903.v13.impl.OCSPRefsTypeImpl;
import org.etsi.uri.x01903.v13.impl.OCSPValuesTypeImpl;
import org.etsi.uri.x01903.v13.impl.SigPolicyQualifiersListTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTDPt;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTLegendEntry;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTPieSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTCustSplitImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDoughnutChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLegendImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineSerImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTAttr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTComment;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFtnEdn;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTLsdException;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTLvl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTNumLvl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRPr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtListItem;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTString;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTStyle;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTabStop;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblGridCol;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTAbstractNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTEndnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFootnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTLatentStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtComboBoxImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtDropDownListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtEndPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSettingsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTabsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblGridBaseImpl;

public final class ElementArraySetter implements BiConsumer {
   // chooses which target type and setter accept() uses
   public final int selector;
   /**
    * Typed as Object because its real class depends on the selector: an XMLBeans element
    * implementation for most cases, an HttpURLConnection for 15 and an EnumMap for 16.
    */
   public final Object target;

   /**
    * The second argument is stored as the selector and is not used as a slot position. The listed
    * choices run from 0 to 28, and any other value, negative or larger, takes the default branch.
    */
   public ElementArraySetter(Object target, int index) {
      this.selector = index;
      this.target = target;
   }

   /**
    * For the element setters, index is the slot; it is cast to Integer and then unboxed, so a null
    * index throws NullPointerException. Cases 15 and 16 read it as a String key instead.
    */
   @Override
   public final void accept(Object index, Object value) {
      // Example: selector 4 casts the target to CTFootnotesImpl and the value to CTFtnEdn, then
      // sets the footnote at that index. Selector 3 takes the same CTFtnEdn value but writes into
      // an endnotes list, so only the target's class separates the two.
      switch(this.selector) {
      case 0:
         ((CTAbstractNumImpl)this.target).setLvlArray((Integer)index, (CTLvl)value);
         return;
      case 1:
         ((CTCommentsImpl)this.target).setCommentArray((Integer)index, (CTComment)value);
         return;
      // Cases 2 and 11 both take a CTAttr value, so choosing the wrong one of the pair fails at
      // the target cast, not at the value cast.
      case 2:
         ((CTCustomXmlPrImpl)this.target).setAttrArray((Integer)index, (CTAttr)value);
         return;
      case 3:
         ((CTEndnotesImpl)this.target).setEndnoteArray((Integer)index, (CTFtnEdn)value);
         return;
      case 4:
         ((CTFootnotesImpl)this.target).setFootnoteArray((Integer)index, (CTFtnEdn)value);
         return;
      case 5:
         ((CTLatentStylesImpl)this.target).setLsdExceptionArray((Integer)index, (CTLsdException)value);
         return;
      case 6:
         ((CTNumImpl)this.target).setLvlOverrideArray((Integer)index, (CTNumLvl)value);
         return;
      // The combo box here and the drop-down list at 8 share the CTSdtListItem value type in the
      // same way.
      case 7:
         ((CTSdtComboBoxImpl)this.target).setListItemArray((Integer)index, (CTSdtListItem)value);
         return;
      case 8:
         ((CTSdtDropDownListImpl)this.target).setListItemArray((Integer)index, (CTSdtListItem)value);
         return;
      case 9:
         ((CTSdtEndPrImpl)this.target).setRPrArray((Integer)index, (CTRPr)value);
         return;
      case 10:
         ((CTSettingsImpl)this.target).setAttachedSchemaArray((Integer)index, (CTString)value);
         return;
      case 11:
         ((CTSmartTagPrImpl)this.target).setAttrArray((Integer)index, (CTAttr)value);
         return;
      case 12:
         ((CTStylesImpl)this.target).setStyleArray((Integer)index, (CTStyle)value);
         return;
      case 13:
         ((CTTabsImpl)this.target).setTabArray((Integer)index, (CTTabStop)value);
         return;
      case 14:
         ((CTTblGridBaseImpl)this.target).setGridColArray((Integer)index, (CTTblGridCol)value);
         return;
      // Here index is a header name and value is its String value. HttpURLConnection throws
      // IllegalStateException if the connection is already open, and NullPointerException for a
      // null name.
      case 15:
         ((HttpURLConnection)this.target).setRequestProperty((String)index, (String)value);
         return;
      // The target must be an EnumMap and index a String; value is passed on as Object with no
      // cast here.
      case 16:
         CellUtil.a((EnumMap)this.target, (String)index, value);
         return;
      // Cases 17 to 24 target the org.etsi types. Cases 18 and 23 both accept
      // EncapsulatedPKIDataType, and 20, 21 and 24 all accept AnyType, so again only the target
      // cast catches a wrong selector.
      case 17:
         ((CRLRefsTypeImpl)this.target).setCRLRefArray((Integer)index, (CRLRefType)value);
         return;
      case 18:
         ((CRLValuesTypeImpl)this.target)
            .setEncapsulatedCRLValueArray((Integer)index, (EncapsulatedPKIDataType)value);
         return;
      case 19:
         ((CertIDListTypeImpl)this.target).setCertArray((Integer)index, (CertIDType)value);
         return;
      case 20:
         ((ClaimedRolesListTypeImpl)this.target).setClaimedRoleArray((Integer)index, (AnyType)value);
         return;
      case 21:
         ((CommitmentTypeQualifiersListTypeImpl)this.target)
            .setCommitmentTypeQualifierArray((Integer)index, (AnyType)value);
         return;
      case 22:
         ((OCSPRefsTypeImpl)this.target).setOCSPRefArray((Integer)index, (OCSPRefType)value);
         return;
      case 23:
         ((OCSPValuesTypeImpl)this.target)
            .setEncapsulatedOCSPValueArray((Integer)index, (EncapsulatedPKIDataType)value);
         return;
      case 24:
         ((SigPolicyQualifiersListTypeImpl)this.target)
            .setSigPolicyQualifierArray((Integer)index, (AnyType)value);
         return;
      // Case 25 and the default both take a CTDPt value, written into a bar series here and into a
      // line series there.
      case 25:
         ((CTBarSerImpl)this.target).setDPtArray((Integer)index, (CTDPt)value);
         return;
      case 26:
         ((CTCustSplitImpl)this.target).setSecondPiePtArray((Integer)index, (CTUnsignedInt)value);
         return;
      case 27:
         ((CTDoughnutChartImpl)this.target).setSerArray((Integer)index, (CTPieSer)value);
         return;
      case 28:
         ((CTLegendImpl)this.target).setLegendEntryArray((Integer)index, (CTLegendEntry)value);
         return;
      // Reached by every selector outside 0 to 28, so a stray value does not fail at the switch.
      // It fails at the CTLineSerImpl cast unless the target really is that type.
      default:
         ((CTLineSerImpl)this.target).setDPtArray((Integer)index, (CTDPt)value);
      }
   }
}
