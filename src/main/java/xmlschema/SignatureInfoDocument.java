package xmlschema;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.schema.c_2;

/**
 * XMLBeans document type bound to the shared type system.
 */
public interface SignatureInfoDocument extends XmlObject {

    public static final c_2 TYPE = new c_2(TypeSystemHolder.typeSystem, "signatureinfov14a6bdoctype");
}
