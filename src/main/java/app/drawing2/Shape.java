/*
 * XmlBeans view of a drawing shape, giving typed access to its non-visual properties, shape
 * properties, style, text body and 2D transform.
 */
package app.drawing2;

import org.apache.xmlbeans.XmlObject;
import org.openxmlformats.schemas.drawingml.x2006.main.CTShapeProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTShapeStyle;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextBody;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTransform2D;

public interface Shape extends XmlObject {

	ShapeNonVisualProps getNvSpPr();

	CTShapeProperties getSpPr();

	CTShapeStyle getStyle();

	CTTextBody getTxBody();

	CTTransform2D getTransform();

}
