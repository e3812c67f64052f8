/*
 * Declares an XmlBeans document type whose static factory, bound to the shared schema type system,
 * creates and parses its instances.
 */
package app.drawing2;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.schema.DocumentFactory;

public interface DrawingDocument extends XmlObject {

	DocumentFactory<DrawingDocument> documentType = new DocumentFactory<>(TypeSystemHolder.typeSystem, "drawing324ddoctype");

}
