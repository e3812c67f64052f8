/*
 * Marker XmlBeans type for a shape's non-visual properties, adding no accessors.
 */
package app.drawing2;

import org.apache.xmlbeans.XmlObject;

public interface ShapeNonVisualProps extends XmlObject {
}
