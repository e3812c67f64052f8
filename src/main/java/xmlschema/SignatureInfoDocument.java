/*
 * Declares an XMLBeans XmlObject document type whose TYPE factory is bound to the POI OOXML type
 * system under the named schema type.
 */
package xmlschema;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.schema.DocumentFactory;

public interface SignatureInfoDocument extends XmlObject {

    public static final DocumentFactory<SignatureInfoDocument> TYPE = new DocumentFactory<>(TypeSystemHolder.typeSystem, "signatureinfov14a6bdoctype");
}
