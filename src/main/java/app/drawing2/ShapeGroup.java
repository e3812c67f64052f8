/*
 * XmlBeans view of a shape group: its non-visual properties and an untyped list of shapes.
 */
package app.drawing2;

import java.util.List;

import org.apache.xmlbeans.XmlObject;

public interface ShapeGroup extends XmlObject {

	GroupNonVisualProps getNvGrpSpPr();

	List getSpList();

}
