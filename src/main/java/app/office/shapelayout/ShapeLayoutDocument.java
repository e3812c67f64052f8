package app.office.shapelayout;

import org.apache.poi.schemas.ooxml.system.ooxml.TypeSystemHolder;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.schema.c_2;

public interface ShapeLayoutDocument extends XmlObject
{

    /**
     * Schema type handle looked up by name in the shared OOXML type system.
     */
    public static final c_2 type = new c_2(TypeSystemHolder.typeSystem, "shapelayoutebb0doctype");

}
