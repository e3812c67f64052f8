/*
 * XMLBeans document type whose static factory, built from the shared schema type system and a
 * schema type name, creates and parses its instances.
 */
package app.office.shapelayout;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.schema.DocumentFactory;

public interface ShapeLayoutDocument extends XmlObject
{

    public static final DocumentFactory<ShapeLayoutDocument> type = new DocumentFactory<>(TypeSystemHolder.typeSystem, "shapelayoutebb0doctype");

}
