/*
 * XMLBeans type that adds no members beyond XmlObject.
 */
package app.office.shapelayout;

import org.apache.xmlbeans.XmlObject;

public interface ShapeLayoutType extends XmlObject
{

}
