/*
 * Reads one value from an arbitrary object on demand through the Supplier interface, with kind
 * deciding both the class the stored target is cast to and which accessor is called. Kinds 0 to
 * 15, 23 to 28 and the default return a child-list count as a boxed Integer. Kinds 17 to 22 return
 * other values, such as a string, a row number or key bytes, and kind 16 runs a flush and returns
 * null. Because target is typed Object, a target that does not match its kind shows up only when
 * get runs, as a ClassCastException.
 */
package app.docx.adapters;

import java.util.function.Supplier;

import javax.crypto.SecretKey;

import org.apache.poi.hpsf.ClassID;
import org.apache.poi.hssf.eventusermodel.dummyrecord.MissingRowDummyRecord;
import org.apache.poi.hssf.record.common.FeatFormulaErr2;
import org.apache.poi.hssf.record.common.FeatSmartTag;
import org.apache.poi.ss.formula.Formula;
import org.etsi.uri.x01903.v13.impl.CRLRefsTypeImpl;
import org.etsi.uri.x01903.v13.impl.CRLValuesTypeImpl;
import org.etsi.uri.x01903.v13.impl.CertIDListTypeImpl;
import org.etsi.uri.x01903.v13.impl.ClaimedRolesListTypeImpl;
import org.etsi.uri.x01903.v13.impl.CommitmentTypeIndicationTypeImpl;
import org.etsi.uri.x01903.v13.impl.CommitmentTypeQualifiersListTypeImpl;
import org.etsi.uri.x01903.v13.impl.OCSPRefsTypeImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTAbstractNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTColumnsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTEndnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFootnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTLatentStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtComboBoxImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtDropDownListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtEndPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStyleImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTabsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblGridBaseImpl;

// Supplies a value read from target; kind selects the target's type and accessor.
public final class MixedArraySizeSupplier implements Supplier<Object> {

    /**
     * Fixed at construction; 0 to 28 select named branches, and every other value, including
     * negatives, falls to the default that expects an OCSPRefsTypeImpl.
     */
    public final int kind;
    /**
     * Held as Object because the branches expect unrelated classes; get never checks the class
     * before casting, so the caller must pair each target with its matching kind.
     */
    public final Object target;

    public MixedArraySizeSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each call reads the target afresh, so a count reflects the list at that moment: if a styles
     * part holds 3 style entries, kind 13 returns Integer 3, and 4 after one is added.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 0: {
                CTAbstractNumImpl component = (CTAbstractNumImpl) this.target;
                // The int count is boxed to Integer by the Object return type, so callers needing
                // an int must cast it back.
                return component.sizeOfLvlArray();
            }
            case 1: {
                CTColumnsImpl component = (CTColumnsImpl) this.target;
                return component.sizeOfColArray();
            }
            case 2: {
                CTCommentsImpl component = (CTCommentsImpl) this.target;
                return component.sizeOfCommentArray();
            }
            case 3: {
                CTCustomXmlPrImpl component = (CTCustomXmlPrImpl) this.target;
                return component.sizeOfAttrArray();
            }
            case 4: {
                CTEndnotesImpl component = (CTEndnotesImpl) this.target;
                return component.sizeOfEndnoteArray();
            }
            case 5: {
                CTFootnotesImpl component = (CTFootnotesImpl) this.target;
                return component.sizeOfFootnoteArray();
            }
            case 6: {
                CTLatentStylesImpl component = (CTLatentStylesImpl) this.target;
                return component.sizeOfLsdExceptionArray();
            }
            case 7: {
                CTNumImpl component = (CTNumImpl) this.target;
                return component.sizeOfLvlOverrideArray();
            }
            case 8: {
                CTSdtComboBoxImpl component = (CTSdtComboBoxImpl) this.target;
                return component.sizeOfListItemArray();
            }
            case 9: {
                // Kinds 8 and 9 call the same list-item count on different classes, so only the
                // target's class tells them apart.
                CTSdtDropDownListImpl component = (CTSdtDropDownListImpl) this.target;
                return component.sizeOfListItemArray();
            }
            case 10: {
                CTSdtEndPrImpl component = (CTSdtEndPrImpl) this.target;
                return component.sizeOfRPrArray();
            }
            case 11: {
                CTSmartTagPrImpl component = (CTSmartTagPrImpl) this.target;
                return component.sizeOfAttrArray();
            }
            case 12: {
                CTStyleImpl component = (CTStyleImpl) this.target;
                return component.sizeOfTblStylePrArray();
            }
            case 13: {
                CTStylesImpl component = (CTStylesImpl) this.target;
                return component.sizeOfStyleArray();
            }
            case 14: {
                CTTabsImpl component = (CTTabsImpl) this.target;
                return component.sizeOfTabArray();
            }
            case 15: {
                CTTblGridBaseImpl component = (CTTblGridBaseImpl) this.target;
                return component.sizeOfGridColArray();
            }
            case 16: {
                // The one branch with a side effect: it passes the flusher's own value field to
                // its flush method, then returns null whatever flush did.
                common.ValueFlusher flusher = (common.ValueFlusher) this.target;
                flusher.flush(flusher.value);
                return null;
            }
            case 17: {
                ClassID component = (ClassID) this.target;
                return component.toString();
            }
            case 18: {
                MissingRowDummyRecord component = (MissingRowDummyRecord) this.target;
                return component.getRowNumber();
            }
            case 19: {
                FeatFormulaErr2 featFormulaErr2 = (FeatFormulaErr2) this.target;
                // Returns the record's raw error-check value as read, not a size.
                return featFormulaErr2._getRawErrorCheckValue();
            }
            case 20: {
                FeatSmartTag featSmartTag = (FeatSmartTag) this.target;
                // Calls the static a method on FeatSmartTag with the record as its argument and
                // returns that result unchanged.
                return FeatSmartTag.a(featSmartTag);
            }
            case 21: {
                javax.crypto.SecretKey component = (javax.crypto.SecretKey) this.target;
                // Returns the key's encoded bytes; under the SecretKey contract this may be null
                // for a key that does not support encoding.
                return component.getEncoded();
            }
            case 22: {
                Formula component = (Formula) this.target;
                // Passes through whatever the Formula reports as its expression reference, without
                // checks.
                return component.getExpReference();
            }
            case 23: {
                CRLRefsTypeImpl component = (CRLRefsTypeImpl) this.target;
                // Kinds 23 to 28 and the default count child lists of XAdES types, again returned
                // as boxed Integers.
                return component.sizeOfCRLRefArray();
            }
            case 24: {
                CRLValuesTypeImpl component = (CRLValuesTypeImpl) this.target;
                return component.sizeOfEncapsulatedCRLValueArray();
            }
            case 25: {
                CertIDListTypeImpl component = (CertIDListTypeImpl) this.target;
                return component.sizeOfCertArray();
            }
            case 26: {
                ClaimedRolesListTypeImpl component = (ClaimedRolesListTypeImpl) this.target;
                return component.sizeOfClaimedRoleArray();
            }
            case 27: {
                CommitmentTypeIndicationTypeImpl component = (CommitmentTypeIndicationTypeImpl) this.target;
                return component.sizeOfObjectReferenceArray();
            }
            case 28: {
                CommitmentTypeQualifiersListTypeImpl component = (CommitmentTypeQualifiersListTypeImpl) this.target;
                return component.sizeOfCommitmentTypeQualifierArray();
            }
            // Every kind above 28 or below 0 lands here, so a mismatched kind paired with any
            // other target class throws ClassCastException rather than returning a fallback value.
            default: {
                OCSPRefsTypeImpl component = (OCSPRefsTypeImpl) this.target;
                return component.sizeOfOCSPRefArray();
            }
        }
    }
}
