/*
 * Receives parse events and writes them into a store through the `writer` cursor. Each write step
 * first calls `ensureStarted`, which opens a root or a default container when the cursor has no
 * current node. Values are copied by looking one event ahead with `save`/`advance`/`restore`.
 * Names are rewritten by `resolveQName` to the prefix already bound to their namespace.
 */
package xml.stream;

import java.util.ArrayList;

import javax.xml.namespace.QName;

import xmlapi.NamespaceMap;
import xmlapi.WriterState;
import xmlapi.XmlAttributes;
import xmlapi.XmlSchemaType;

public final class XmlStreamWriter extends DismissListener {

	public final boolean isRoot;
	public final NamespaceMap namespaces;
	public final WriterState state;
	public /* nonfinal */ XmlSchemaType schemaType;
	public ViewDialog writer;

	public XmlStreamWriter(ViewDialog controller, boolean isRoot, WriterState state) {
		super(controller, state);
		if (controller.hasSchemaType()) {
			this.schemaType = controller.current.getSchema().get_schema_type();
		}
		this.namespaces = controller.context.namespaces;
		this.state = state;
		this.isRoot = isRoot;
	}

	@Override
	public final void onStartDocument(XmlEvent event) {
		ensureStarted();
		writer.addPoint(new Point(writer.context));
		writeValue(event);
		writer.hasContent();
	}

	@Override
	public final void onStartElement(XmlEvent event) {
		ensureStarted();
		writer.addPoint(new ElementName(writer.context, event.getName().getLocalPart()));
		writeValue(event);
		writer.hasContent();
	}

	@Override
	public final void onEndElement(XmlEvent event) {
		// Only names that have a namespace trigger a flush.
		if (!StoreUtil.isNoNamespace(event.getName())) {
			writer.flush();
		}
	}

	@Override
	public final void onCharacters(XmlEvent event) {
		ensureStarted();
		// `getValue` must come before reading `length`, because it sets `kind` and `length`; empty
		// text writes nothing.
		Object value = event.getValue();
		int count = event.length;
		if (count > 0) {
			writer.writeTyped(event.kind, count, value);
			writer.flush();
		}
	}

	@Override
	public final void onNamespace(String prefix, String nsUri, String value) {
		ensureStarted();
		AttributeWriter aw = StoreUtil.openAttributes(writer, true);
		aw.put(XmlAttributes.ATTR_PREFIX, prefix);
		aw.put(XmlAttributes.ATTR_URI, nsUri);
		aw.put(XmlAttributes.ATTR_LOCAL, value);
	}

	@Override
	public final boolean onAttributes(XmlEvent event, ArrayList attrs, ArrayList values) {
		// A name with no namespace opens a tag of type -2 before the element name is set.
		if (StoreUtil.isNoNamespace(event.getName())) {
			writer.openTag(null, -2);
		}
		ensureStarted();
		writer.setName(resolveQName(event.getName()));
		writer.flush();
		// Inherited name/value pairs are written first, then the explicit `attrs`, each paired by
		// index with `values`, which must be at least as long. The method always returns false.
		for (begin(); hasMore(); advance()) {
			writer.bindElement(writer.context.lookup(currentName()));
			writer.flush();
			writer.setValue(currentValue());
			writer.moveNext(false);
			ViewDialog cursor = writer;
			if (!cursor.hasContent() && !cursor.current.isLeaf()) {
				cursor.moveNext(false);
				cursor.flush();
			}
		}
		for (int i = 0, n = attrs.size(); i < n; i++) {
			QName name = (QName) attrs.get(i);
			writer.bindElement(resolveQName(name));
			writer.flush();
			writer.setValue((String) values.get(i));
			writer.moveNext(false);
			ViewDialog cursor = writer;
			if (!cursor.hasContent() && !cursor.current.isLeaf()) {
				cursor.moveNext(false);
				cursor.flush();
			}
		}
		return false;
	}

	@Override
	public final void onFlush() {
		ensureStarted();
	}

	public final void writeValue(XmlEvent event) {
		// Peeks at the following event, writes its typed value when it has children, then restores
		// the event's state for the caller.
		event.save();
		event.advance();
		if (event.hasChildren()) {
			writer.flush();
			Object value = event.getValue();
			writer.writeTyped(event.kind, event.length, value);
			writer.moveNext(false);
		}
		event.restore();
	}

	public final void ensureStarted() {
		if (writer.current == null) {
			// A root writer closes everything open; otherwise a default node is opened as a tag of
			// type 0.
			if (isRoot) {
				writer.closeAll();
			} else {
				writer.openTag(ViewDialog.createDefault(writer.context, false), 0);
			}
			writer.flush();
		}
	}

	public final QName resolveQName(QName name) {
		String prefix = "";
		String nsUri = name.getNamespaceURI();
		// An empty namespace keeps the empty prefix; otherwise the prefix bound to the namespace
		// URI is used.
		if (nsUri.length() > 0) {
			prefix = (String) prefixes.get(nsUri);
		}
		// Returns the same object when the prefix already matches. For example, a name in `urn:a`
		// with prefix `p`, where `urn:a` is bound to `q`, becomes a new QName with prefix `q`.
		if (prefix.equals(name.getPrefix())) {
			return name;
		}
		return writer.context.createQName(nsUri, name.getLocalPart(), prefix);
	}
}
