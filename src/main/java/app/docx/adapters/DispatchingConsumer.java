/*
 * Routes one accept(value) call to one of thirty operations chosen by kind. Most of them remove
 * the child at an Integer position from an OOXML list or an ETSI 01903 signature list. The others
 * append a string, add CRL bytes, set a fetched property value, or pass target and value to static
 * helpers. Because target is typed Object, each branch casts it to the type its kind expects, so
 * the pairing given to the constructor must match or accept() throws ClassCastException. Value
 * follows the same rule: removal branches need an Integer, case 17 a byte array, and cases 18 to
 * 20 a String.
 */
package app.docx.adapters;

public final class DispatchingConsumer implements java.util.function.Consumer {
	// selects which call accept() performs on target
	public final int kind;
	/**
	 * Held as Object because the kinds act on unrelated classes; its real type is only checked
	 * when accept() casts it.
	 */
	public final Object target;
	public DispatchingConsumer(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}
	@Override
	public final void accept(Object value) {
		// Kind 29 and any value outside 0..28 fall to the default branch, which treats target as a
		// CommitmentTypeQualifiersListTypeImpl. Example: kind 13 with value 0 removes the first
		// style from a CTStylesImpl.
		switch (kind) {
			case 0:((org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTAbstractNumImpl)target).removeLvl((java.lang.Integer) value);
				break;
			case 1:((org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTColumnsImpl)target).removeCol((java.lang.Integer) value);
				break;
			case 2:((org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentsImpl)target).removeComment((java.lang.Integer) value);
				break;
			case 3:((org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlPrImpl)target).removeAttr((java.lang.Integer) value);
				break;
			case 4:((org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTEndnotesImpl)target).removeEndnote((java.lang.Integer) value);
				break;
			case 5:((org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFootnotesImpl)target).removeFootnote((java.lang.Integer) value);
				break;
			case 6:((org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTLatentStylesImpl)target).removeLsdException((java.lang.Integer) value);
				break;
			case 7:((org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumImpl)target).removeLvlOverride((java.lang.Integer) value);
				break;
			case 8:((org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtComboBoxImpl)target).removeListItem((java.lang.Integer) value);
				break;
			case 9:((org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtDropDownListImpl)target).removeListItem((java.lang.Integer) value);
				break;
			case 10:((org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtEndPrImpl)target).removeRPr((java.lang.Integer) value);
				break;
			case 11:((org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagPrImpl)target).removeAttr((java.lang.Integer) value);
				break;
			case 12:((org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStyleImpl)target).removeTblStylePr((java.lang.Integer) value);
				break;
			case 13:((org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStylesImpl)target).removeStyle((java.lang.Integer) value);
				break;
			case 14:((org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTabsImpl)target).removeTab((java.lang.Integer) value);
				break;
			case 15:((org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblGridBaseImpl)target).removeGridCol((java.lang.Integer) value);
				break;
			// Calls a static method on the target's own class with the target and an n0_2 value,
			// rather than an instance method.
			case 16:org.apache.commons.compress.archivers.zip.i1_2.a((org.apache.commons.compress.archivers.zip.i1_2)target, (org.apache.commons.compress.archivers.zip.n0_2) value);
				break;
			// Value must be a byte array, which is passed unchanged to addCRL on the revocation
			// data.
			case 17:((org.apache.poi.poifs.crypt.dsig.services.RevocationData)target).addCRL((byte[]) value);
				break;
			// StringBuilder.append(String) writes the text "null" when value is null, so no
			// exception arises here.
			case 18:((java.lang.StringBuilder)target).append((java.lang.String) value);
				break;
			// Cases 19 and 20 hand the cast target and the string to static SlideShowExtractor
			// methods, a BitSet for 19 and an ExtractorTarget for 20.
			case 19:org.apache.poi.sl.extractor.SlideShowExtractor.k((java.util.BitSet)target, (java.lang.String) value);
				break;
			case 20:org.apache.poi.sl.extractor.SlideShowExtractor.u((extract.ExtractorTarget)target, (java.lang.String) value);
				break;
			// Both fetcher kinds pass value to setValue without casting it, so the object reaches
			// the fetcher unchanged.
			case 21:((org.apache.poi.xslf.model.CharacterPropertyFetcher)target).setValue(value);
				break;
			case 22:((org.apache.poi.xslf.model.ParagraphPropertyFetcher)target).setValue(value);
				break;
			case 23:
				org.apache.xmlbeans.impl.schema.g_2 schemaTypeBuilder = (org.apache.xmlbeans.impl.schema.g_2) target;
				schemas.SchemaEntry entry = (schemas.SchemaEntry) value;
				// a() runs on the builder before the entry is appended to its list m; keep that
				// order when editing this branch.
				schemaTypeBuilder.a();
				schemaTypeBuilder.m.add(entry);
				break;
			case 24:
				// Cases 24 to 28 and the default each remove one indexed child from an ETSI 01903
				// list type, with value giving its position.
				org.etsi.uri.x01903.v13.impl.CRLRefsTypeImpl crlRefs = (org.etsi.uri.x01903.v13.impl.CRLRefsTypeImpl) target;
				crlRefs.removeCRLRef((java.lang.Integer) value);
				break;
			case 25:
				org.etsi.uri.x01903.v13.impl.CRLValuesTypeImpl crlValues = (org.etsi.uri.x01903.v13.impl.CRLValuesTypeImpl) target;
				crlValues.removeEncapsulatedCRLValue((java.lang.Integer) value);
				break;
			case 26:
				org.etsi.uri.x01903.v13.impl.CertIDListTypeImpl certIdList = (org.etsi.uri.x01903.v13.impl.CertIDListTypeImpl) target;
				certIdList.removeCert((java.lang.Integer) value);
				break;
			case 27:
				org.etsi.uri.x01903.v13.impl.ClaimedRolesListTypeImpl claimedRolesList = (org.etsi.uri.x01903.v13.impl.ClaimedRolesListTypeImpl) target;
				claimedRolesList.removeClaimedRole((java.lang.Integer) value);
				break;
			case 28:
				org.etsi.uri.x01903.v13.impl.CommitmentTypeIndicationTypeImpl commitmentTypeIndication = (org.etsi.uri.x01903.v13.impl.CommitmentTypeIndicationTypeImpl) target;
				commitmentTypeIndication.removeObjectReference((java.lang.Integer) value);
				break;
			default:
				org.etsi.uri.x01903.v13.impl.CommitmentTypeQualifiersListTypeImpl commitmentTypeQualifiersList = (org.etsi.uri.x01903.v13.impl.CommitmentTypeQualifiersListTypeImpl) target;
				commitmentTypeQualifiersList.removeCommitmentTypeQualifier((java.lang.Integer) value);
		}
	}
}
