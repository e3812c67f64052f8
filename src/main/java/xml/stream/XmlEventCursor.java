/*
 * Presents the content between a start cursor and an end cursor as a stream of events. It adds a
 * synthetic document start and end, and a root element of `rootName` when one is given. `advance`
 * drives the state machine DOC_START → ROOT_START → CONTENT → ROOT_END → DOC_END; ROOT_START and
 * ROOT_END are skipped when `rootName` is null. `save` and `restore` push and pop this state
 * together with a cursor scope, and the lookahead methods rely on them. `getValue` sets `kind` and
 * `length`, which writers read afterwards.
 */
package xml.stream;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import xmlapi.AttributeType;
import xmlapi.XmlAttributes;

public final class XmlEventCursor extends XmlEvent {

	public /* nonfinal */ ViewDialog startCursor;
	public /* nonfinal */ ViewDialog endCursor;
	public final QName rootName;
	public final boolean isShortcut;
	public final ArrayList<String> attributes;

	public int state;
	public int[] stateStack;
	public int depth;

	public XmlEventCursor(ViewDialog start, ViewDialog end, QName rootName) {
		// In shortcut mode the range holds only the start node's own pending content, so the root
		// start jumps directly to the root end and siblings are hidden.
		isShortcut = start.hasPending() && start.sameScopeAs(end);
		startCursor = start.createCursor(this);
		endCursor = end.createCursor(this);
		this.rootName = rootName;
		state = DOC_START;
		stateStack = new int[8];

		start.startScope();
		attributes = new ArrayList<>();
		// Collects attributes as alternating name and value entries. An attribute with a non-empty
		// name and an empty value is skipped; for example, `id=""` is left out.
		while (start.moveNext(true)) {
			if (start.hasStart()) {
				do {
					if (start.hasAttributes()) {
						String name = start.current.getLocalName();
						if (!(start.getValueText().isEmpty() && !name.isEmpty())) {
							attributes.add(start.current.getLocalName());
							attributes.add(start.getValueText());
						}
					}
				} while (start.hasNextSibling());
				start.moveNext(false);
			}
		}
		start.endScope();
	}

	@Override
	public final boolean advanceToChild() {
		switch (state) {
		case DOC_START:
		case DOC_END:
		case ROOT_END:
			return false;
		case CONTENT:
			return startCursor.hasStart();
		default:
			// Only ROOT_START reaches here, and it enters content when the cursor has something
			// pending.
			if (startCursor.hasPending()) {
				state = CONTENT;
				return true;
			}
			return false;
		}
	}

	@Override
	public final boolean hasNextSibling() {
		return !isShortcut && startCursor.hasNextSibling();
	}

	@Override
	public final void save() {
		// The stack grows by doubling, for example from 8 to 16 slots, before the push that would
		// overflow it.
		if (depth == stateStack.length) {
			int[] newDepth = new int[depth * 2];
			System.arraycopy(stateStack, 0, newDepth, 0, depth);
			stateStack = newDepth;
		}
		stateStack[depth++] = state;
		startCursor.startScope();
	}

	@Override
	public final void restore() {
		// Must pair with an earlier `save`; without one, the decrement makes `depth` negative and
		// the read fails.
		startCursor.endScope();
		state = stateStack[--depth];
	}

	@Override
	public final void skip() {
		switch (state) {
		case DOC_START:
			state = DOC_END;
			break;
		case ROOT_START:
			state = ROOT_END;
			break;
		case DOC_END:
		case ROOT_END:
			break;
		default:
			startCursor.skipScope();
		}
	}

	@Override
	public final void close() {
		startCursor.closeScope();
		// The cursors are nulled, so any later call on this object throws.
		startCursor = null;
		endCursor.closeScope();
		endCursor = null;
	}

	@Override
	public final boolean advance() {
		// Returns false only once DOC_END is reached. Content advances until the start cursor
		// meets the end cursor, then closes through ROOT_END, or straight to DOC_END when there is
		// no root.
		switch (state) {
		case DOC_START:
			state = rootName == null ? CONTENT : ROOT_START;
			break;
		case ROOT_START:
			if (isShortcut) {
				state = ROOT_END;
			} else {
				if (startCursor.hasPending()) {
					startCursor.moveNext(false);
					startCursor.flush();
				}
				if (startCursor.sameScopeAs(endCursor)) {
					state = ROOT_END;
				} else {
					state = CONTENT;
				}
			}
			break;
		case DOC_END:
			return false;
		case ROOT_END:
			state = DOC_END;
			break;
		case CONTENT:
			startCursor.flush();
			if (startCursor.sameScopeAs(endCursor)) {
				state = rootName == null ? DOC_END : ROOT_END;
			}
			break;
		}
		return true;
	}

	@Override
	public final int getKind() {
		switch (state) {
		case DOC_START:
			return 1;
		case ROOT_START:
			return 2;
		case DOC_END:
			return -1;
		case ROOT_END:
			return -2;
		default:
			return startCursor.getStateKind();
		}
	}

	@Override
	public final boolean hasAttributes() {
		return startCursor.hasAttributes();
	}

	@Override
	public final boolean isAttributeType() {
		ViewDialog ref = startCursor;
		BaseTextViewModel cur = ref.current;
		int level = ref.scopeLevel;
		// True when the current node has an `AttributeType` bookmark at the cursor's present scope
		// level.
		for (Bookmark mark = cur.bookmarks; mark != null; mark = mark.next) {
			if (mark.position == level) {
				Class type = mark.key;
				if (AttributeType.class == type) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public final String getText() {
		return startCursor.current.getLocalName();
	}

	@Override
	public final boolean isEmptyElement() {
		// Looks ahead one event only from a start event (kinds 1 and 2), and `restore` leaves the
		// state as it was.
		switch (getKind()) {
		case 1:
		case 2:
			save();
			advance();
			boolean hasChildren = hasChildren();
			restore();
			return hasChildren;
		}
		return false;
	}

	@Override
	public final boolean hasChildContent() {
		switch (getKind()) {
		case 1:
		case 2:
			save();
			advance();
			// True when the next event has no children and is not an end event (-1 or -2).
			boolean hasContent = !hasChildren()
					&& getKind() != -2
					&& getKind() != -1;
			restore();
			return hasContent;
		}
		return false;
	}

	@Override
	public final QName getName() {
		switch (state) {
		case DOC_START:
		case DOC_END:
			return null;
		case ROOT_START:
		case ROOT_END:
			return rootName;
		}
		return startCursor.current.name;
	}

	@Override
	public final Object getValue() {
		Object text = startCursor.getValueAt(-1);
		// Side effect: the event's `kind` and `length` are copied from the cursor, so readers must
		// call this before using them.
		kind = startCursor.kind;
		length = startCursor.count;
		return text;
	}

	@Override
	public final String getTextContent() {
		return startCursor.getValueText();
	}

	@Override
	public final String getPrefix() {
		return startCursor.getName();
	}

	@Override
	public final List getAttributeList() {
		return attributes;
	}

	@Override
	public final XmlAttributes getSchemaInfo() {
		return StoreUtil.openAttributes(startCursor, false);
	}

	// synthetic document start, reported as kind 1
	private static final int DOC_START = 1;
	// synthetic start of the root element, reported as kind 2
	private static final int ROOT_START = 2;
	// synthetic document end, reported as kind -1
	private static final int DOC_END = 3;
	// synthetic end of the root element, reported as kind -2
	private static final int ROOT_END = 4;
	// walking the content between the two cursors
	private static final int CONTENT = 5;
}
