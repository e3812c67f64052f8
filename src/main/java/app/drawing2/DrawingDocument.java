package app.drawing2;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.schema.c_2;

public interface DrawingDocument extends XmlObject {

	/**
	 * Created once from the shared POI type system and this document's type name.
	 */
	c_2 documentType = new c_2(TypeSystemHolder.typeSystem, "drawing324ddoctype");

}
