/*
 * Marker XmlBeans type for a group's non-visual properties, with no accessors of its own.
 */
package app.drawing2;

import org.apache.xmlbeans.XmlObject;

public interface GroupNonVisualProps extends XmlObject {
}
