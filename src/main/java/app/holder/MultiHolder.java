/*
 * Bundles many unrelated small roles into one class: each constructor sets a kind number and fills
 * the two untyped slots, primary and secondary, and each method casts those slots to the types its
 * role expects. A method therefore only works on an instance built by the matching constructor,
 * and a slot holding another type throws ClassCastException at the first cast. The roles include
 * resolving qualified names from proto string and name tables, writing protobuf extension fields
 * in number order, forwarding reactive signals, a synchronized linked queue, bucketed decoder
 * registries, per-class integer ids, guarded property-source lookups, merging window insets for a
 * pager and erasing type-parameter upper bounds. The reactive callbacks and toString branch on
 * kind, while the other methods ignore it.
 */
package app.holder;

import app.imaging.ActionHandler;

import xmlcore.LogRecord;
import xmlcore.CursorSource;
import xmlcore.CursorHandle;

import android.content.Context;
import android.graphics.ColorSpace;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.core.view.b1_2;
import androidx.core.view.l2_2;
import androidx.core.view.y_2;
import androidx.fragment.app.c0_2;
import androidx.fragment.app.c1;
import androidx.viewpager.widget.ViewPager;

import xmlvalidation.MessageSink;
import xmlvalidation.ValueSink;

import support.FragmentTreeNode;
import support.TypeWriter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.ResourceBundle;
import java.util.ServiceLoader;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Stream;
import java.util.zip.ZipException;

import types.ClassTypeDescriptor;
import types.FlexibleTypeRef;
import types.StarProjection;
import types.TypeArgument;
import types.TypeFactory;
import types.TypeList;
import types.TypeParamKey;
import types.TypeSubstitutor;
import types.TypeContext;
import types.TypeRef;
import types.TypeBound;
import types.TypeUtilities;

import jvmdescriptors.ClassDataResolver;
import jvmdescriptors.DescriptorMapper;
import jvmdescriptors.NameSegment;

import org.apache.commons.compress.archivers.zip.g_2;
import org.apache.commons.compress.archivers.zip.l1_2;
import org.apache.commons.compress.archivers.zip.n0_2;
import org.apache.commons.compress.archivers.zip.z0_2;
import org.apache.xmlbeans.impl.values.q2_2;

import proto.ProtoEnumKind;
import proto.ProtoField;
import proto.ProtoNameTable;
import proto.ProtoStringTable;

import tuples.LazyValue;
import tuples.Pair;
import tuples.ParsedSignature;

import emoji.SpanCallback;
import emoji.SpanFlags;
import emoji.SpanWrapper;
import emoji.SpannableHolder;

import app.core.MathFunction;

import properties.BasePropertySource;
import properties.PropertiesUtil;
import properties.PropertySource;
import properties.ServiceLoaders;
import properties.ServiceRegistrar;
import properties.PropertyFile;

import reactive.KotlinClassLookup;
import reactive.Subscriber;
import reactive.TypeTools;
import reactivechecks.ObjectHelper;
import reactivedisposables.Subscription;
import reactiveerrors.CompositeException;
import reactivefunctions.Mapper;
import reactivehelpers.DisposableHelper;
import reactiveobservers.ResultObserver;

import deserialization.ClassData;
import deserialization.ClassProvider;

import metadata.Resolver;

import filetree.Disposable;

import diskcache.ResourceEntry;
import diskcache.ResourceScanner;

import eventqueue.PendingPost;

import signatures.SignatureBuilder;

import enhancement.FunctionBuilder;
import enhancement.FunctionEnhancement;
import enhancement.TypeQualifiers;

import functions.Callback1;

import collectionutils.CollectionSizes;
import collectionutils.CollectionUtil;

import jvmsupport.Intrinsics;
import jvmsupport.LambdaBase;

import erasure.ErasureAttributes;
import erasureoptions.ErasureOptions;

import descriptors.ClassDescriptor;
import descriptors.ClassifierDescriptor;
import descriptors.TypeParameter;

import storage.LockBasedStorage;
import storage.MemoizedFunction;

import reflection.ClassReference;

import initializers.SwitchInitializer;

import reflectsupport.ClassIds;
import reflectsupport.SwitchLambda;

import requests.RequestManagerFactory;

import lifecycles.LifecycleAdapter;
import lifecycles.LifecycleRemover;

import threads.ThreadChecks;

import solver.Builders;
import solver.GoalRow;
import solver.SolverVariable;

import arrays.CompactMap;

import textwatchers.EditableFactory;
import textwatchers.EmojiTextWatcher;

import pager.FragmentAdapter;

import protofields.ExtendableMessage;
import protofields.FieldKey;
import protofields.FieldType;
import protofields.FieldWriter;
import protofields.GroupMessage;

import sortedmaps.EntrySetView;

import binaryclass.KotlinBinaryClass;

import metadataversion.MetadataVersion;

import names.ClassId;
import names.Name2;

import symbols.NamedSymbol;

import loglevels.LogLevel;
import logmessages.Message;
import logconstants.LoggerNames;
import statuslogging.StatusLogger;

import registry.DecoderEntry;

import errortypes.ErrorType;

import builders.MapBuilder;
import builders.SetBuilder;

import unnamed.StringHelper;

/**
 * Implements several callback interfaces at once, and only those that match the constructor used
 * have meaningful slot contents.
 */
public final class MultiHolder
        implements Subscriber,
        ClassProvider,
        g_2,
        ValueSink,
        y_2,
        Resolver,
        SpanCallback,
        Disposable {
    /**
     * Variant tag fixed by the constructor; onSubscribe, onNext, onError and toString branch on
     * it, while constructors without an explicit tag hard-code it, e.g. 18 for proto name tables
     * or 23 for extension writers.
     */
    public final int kind;
    /**
     * First untyped slot whose type depends on the variant, e.g. a ProtoStringTable for kind 18,
     * the queue head for enqueue and dequeue, or a Rect for kind 16.
     */
    public Object primary;
    /**
     * Second untyped slot, e.g. the ProtoNameTable, the queue tail or the pending extension entry;
     * several methods reassign it as they progress, so it is mutable state, not a constant.
     */
    public Object secondary;

    /**
     * Generic constructor that takes the slots in secondary, primary order; the four-argument form
     * below takes primary first.
     */
    public MultiHolder(Object secondary, Object primary, int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * An empty list maps to the shared EMPTY instance, so no new TypeList is built for it.
     */
    public static TypeList typeListOf(List list) {
        if (list.isEmpty()) {
            return TypeList.EMPTY;
        }
        return new TypeList(list);
    }

    /**
     * Walks from the given qualified-name index up through the parentIndex links, prepending each
     * short name so the lists read from the outermost entry inward. Kind ordinal 1 goes to the
     * first list, ordinals 0 and 2 to the second, and ordinal 2 also sets the boolean. Example:
     * index 5 ("B", ordinal 0, parent 2) and index 2 ("a", ordinal 1, parent -1) give ([a], [B],
     * false).
     */
    public ParsedSignature createParsedSignature(int propertyIndex) {
        LinkedList structure = new LinkedList<>();
        LinkedList simpleNames = new LinkedList<>();
        boolean isDescription = false;
        ProtoField protoField;
        // -1 marks an entry with no parent, so the walk ends after the outermost name.
        for (; propertyIndex != -1; propertyIndex = protoField.parentIndex) {
            protoField = (ProtoField) ((ProtoNameTable) this.secondary).qualifiedNames.get(propertyIndex);
            ProtoStringTable strings = (ProtoStringTable) this.primary;
            int shortNameIndex = protoField.shortNameIndex;
            String str = (String) strings.strings.get(shortNameIndex);
            ProtoEnumKind kind0 = protoField.kind;
            // A table entry without a kind fails here before ordinal() is read.
            Intrinsics.checkNotNull(kind0);
            int ordinal = kind0.ordinal();
            // Ordinals above 2 add no name but the walk still continues to the parent.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        simpleNames.addFirst(str);
                        isDescription = true;
                    }
                } else {
                    structure.addFirst(str);
                }
            } else {
                simpleNames.addFirst(str);
            }
        }
        return new ParsedSignature(structure, simpleNames, isDescription);
    }

    /**
     * The appendix is joined to the name's string form with no separator before it is wrapped in a
     * segment; the symbol is bound to this holder.
     */
    public NamedSymbol createNamedSymbol(Name2 name, String appendix) {
        Intrinsics.checkNotNullParameter(name, "name");
        String asString = name.asString();
        Intrinsics.checkNotNullExpressionValue(asString, "name.asString()");
        String joined = asString.concat(appendix);
        NameSegment segment = new NameSegment(joined);
        return new NamedSymbol(this, segment);
    }

    /**
     * Writes extension fields in iterator order while their number is below end (exclusive) and
     * leaves the first entry at or past end in secondary, so a later call with a larger end
     * resumes there. Needs the kind-23 constructor, which primes secondary. Example: entries 3, 7
     * and 12 with end 10 write 3 and 7 and leave 12 pending.
     */
    public void writeFieldsUntil(int end, TypeWriter output) {
        Iterator iterator = (Iterator) this.primary;
        while (true) {
            Map.Entry current = (Map.Entry) this.secondary;
            // Ends when the entries are used up (secondary set to null below) or the next field
            // number reaches end.
            if (current == null || ((FieldKey) current.getKey()).number >= end) {
                return;
            }
            FieldKey fieldKey = (FieldKey) ((Map.Entry) this.secondary).getKey();
            Object value = ((Map.Entry) this.secondary).getValue();
            FieldWriter defaults = FieldWriter.INSTANCE;
            FieldType fieldType = fieldKey.type;
            int number = fieldKey.number;
            // A repeated field holds a List, and each element is written with its own tag.
            if (fieldKey.repeated) {
                for (Object element : (List) value) {
                    if (fieldType == FieldType.GROUP) {
                        GroupMessage groupMessage = (GroupMessage) element;
                        // Groups are framed by a start tag of wire type 3 and an end tag of wire
                        // type 4 with the same field number around the group's own fields, as the
                        // protobuf group encoding requires.
                        output.writeTag(number, 3);
                        groupMessage.writeTo(output);
                        output.writeTag(number, 4);
                        continue;
                    }
                    // Every other type writes one tag with the type's wire type, followed by the
                    // encoded value.
                    output.writeTag(number, fieldType.wireType);
                    FieldWriter.writeElement(output, fieldType, element);
                }
            } else if (fieldType == FieldType.GROUP) {
                GroupMessage groupMessage = (GroupMessage) value;
                output.writeTag(number, 3);
                groupMessage.writeTo(output);
                output.writeTag(number, 4);
            } else {
                output.writeTag(number, fieldType.wireType);
                FieldWriter.writeElement(output, fieldType, value);
            }
            // Advances to the next entry, or sets secondary to null so that the check at the top
            // ends this call and every later one.
            if (iterator.hasNext()) {
                this.secondary = (Map.Entry) iterator.next();
                continue;
            }
            this.secondary = null;
        }
    }

    /**
     * Kind 1 hands the subscription to the ResultObserver in secondary through
     * DisposableHelper.setOnce; every other kind forwards it to the Subscriber in primary.
     */
    @Override
    public void onSubscribe(Subscription subscription) {
        switch (this.kind) {
            case 0:
                ((Subscriber) this.primary).onSubscribe(subscription);
                return;
            case 1:
                {
                    DisposableHelper.setOnce((ResultObserver) this.secondary, subscription);
                    return;
                }
            default:
                ((Subscriber) this.primary).onSubscribe(subscription);
                return;
        }
    }

    /**
     * A span whose flags include the value 4 is skipped but still reported as handled. The first
     * span that passes lazily creates the SpannableHolder, and later spans go into that same
     * holder, so getResult returns them together.
     */
    @Override
    public boolean applySpan(CharSequence charSequence, int i9, int i10, SpanFlags spanFlags0) {
        if ((spanFlags0.flags & 4) > 0) {
            return true;
        }
        if (((SpannableHolder) this.primary) == null) {
            // Text that is already Spannable is used as it is; other text is copied into a new
            // SpannableString first.
            this.primary = new SpannableHolder((charSequence instanceof Spannable ? ((Spannable) charSequence) : new SpannableString(charSequence)));
        }
        ((MathFunction) this.secondary).getClass();
        // 0x21 passed below is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
        // of the range stays outside the span.
        SpanWrapper span = new SpanWrapper(spanFlags0);
        ((SpannableHolder) this.primary).setSpan(span, i9, i10, 0x21);
        return true;
    }

    /**
     * Delegates unchanged to the g_2 held in primary.
     */
    @Override
    public z0_2 c(z0_2 field, byte[] data, int offset, int length, boolean local) throws ZipException {
        return ((g_2) this.primary).c(field, data, offset, length, local);
    }

    /**
     * Kinds 0 and 1 pass the value straight to primary; other kinds first map it through the
     * Mapper in secondary. If the mapper throws or returns null, the error goes to onError and
     * nothing is forwarded for that value.
     */
    @Override
    public void onNext(Object value) {
        switch (this.kind) {
            case 0:
                ((Subscriber) this.primary).onNext(value);
                return;
            case 1:
                ((Subscriber) this.primary).onNext(value);
                return;
            default:
                {
                    Object mapped;
                    try {
                        // A null result is turned into an exception here, so downstream never
                        // receives null.
                        mapped = ((Mapper) this.secondary).apply(value);
                        ObjectHelper.requireNonNull(mapped, "The mapper function returned a null value.");
                    } catch (Throwable e) {
                        com.bumptech.glide.c_2.y(e);
                        onError(e);
                        return;
                    }
                    ((Subscriber) this.primary).onNext(mapped);
                    return;
                }
        }
    }

    /**
     * Adds a ResourceEntry for the file when the scanner parses it and the parsed primary part is
     * the ".cnt" string; the entry keeps the parsed secondary string. Files that fail to parse are
     * skipped.
     */
    @Override
    public void visitFile(File file) {
        MultiHolder result = ResourceScanner.parseFileInfo((ResourceScanner) this.secondary, file);
        if (result != null && (String) result.primary == ".cnt") {
            ((ArrayList) this.primary).add(new ResourceEntry(file, (String) result.secondary));
        }
    }

    /**
     * Builds the parent chain once and joins it into one name. Example: first list [a, b] and
     * second list [C, D] give "a/b/C.D".
     */
    @Override
    public String getQualifiedName(int i) {
        ParsedSignature parsedSignature0 = this.createParsedSignature(i);
        List qualifier = (List) parsedSignature0.first;
        String identity = CollectionUtil.joinToString((List) parsedSignature0.second, ".", null, null, null, 0x3E);
        // Without any slash-joined parts the dotted names alone are returned, with no leading
        // slash.
        if (qualifier.isEmpty()) {
            return identity;
        }
        return CollectionUtil.joinToString(qualifier, "/", null, null, null, 0x3E) + "/" + identity;
    }

    /**
     * Delegates unchanged to the g_2 held in primary.
     */
    @Override
    public z0_2 g(int first, int second, byte[] data, int third, boolean local) throws ZipException {
        return ((g_2) this.primary).g(first, second, data, third, local);
    }

    /**
     * Stays null when applySpan never let a span through, because the holder is only created
     * there.
     */
    @Override
    public Object getResult() {
        return (SpannableHolder) this.primary;
    }

    /**
     * A null entry in the string table fails the not-null check instead of being returned.
     */
    @Override
    public String getString(int i) {
        String s = (String) ((ProtoStringTable) this.primary).strings.get(i);
        Intrinsics.checkNotNullExpressionValue(s, "strings.getString(index)");
        return s;
    }

    /**
     * Directories need no work; only visitFile collects entries.
     */
    @Override
    public void preVisitDirectory(File file) {}

    /**
     * Rebuilds the whole parent chain for the index and returns its boolean, which is true when
     * any step had kind ordinal 2.
     */
    @Override
    public boolean getBooleanFlag(int i) {
        return (Boolean) this.createParsedSignature(i).third;
    }

    /**
     * Asks the extraFieldFactory of the n0_2 in secondary first and falls back to primary's own j
     * only when that factory returns null.
     */
    @Override
    public z0_2 j(l1_2 headerId) {
        z0_2 field = (z0_2) ((n0_2) this.secondary).extraFieldFactory.apply(headerId);
        if (field == null) {
            return ((g_2) this.primary).j(headerId);
        }
        return field;
    }

    /**
     * Directories need no work after their contents are visited either.
     */
    @Override
    public void postVisitDirectory(File file) {}

    /**
     * Appends to a singly linked queue, with primary as the head and secondary as the tail; both
     * are null when it is empty. notifyAll wakes any thread waiting on this holder's monitor once
     * the post is linked in.
     */
    public synchronized void enqueue(PendingPost pendingPost) {
        PendingPost tail = (PendingPost) this.secondary;
        if (tail != null) {
            tail.next = pendingPost;
            this.secondary = pendingPost;
        } else {
            // A null tail with a non-null head breaks the both-null-or-both-set rule, so this
            // throws instead of dropping the existing queue.
            if ((PendingPost) this.primary != null) {
                throw new IllegalStateException("Head present, but no tail");
            }
            this.secondary = pendingPost;
            this.primary = pendingPost;
        }
        notifyAll();
    }

    /**
     * Records the message as a LogRecord in the sink in secondary, positioned by a new cursor
     * taken from the source in primary.
     */
    @Override
    public void reportError(String message) {
        MessageSink sink = (MessageSink) this.secondary;
        CursorSource source = (q2_2) this.primary;
        ResourceBundle bundle = LogRecord.BUNDLE;
        CursorHandle cursor = source.newCursor();
        sink.add(new LogRecord(message, (String) null, 0, cursor));
    }

    /**
     * Looks up a binary class for the id through the finder in primary, using the fixed
     * MetadataVersion instance. It returns null when none is found; otherwise the resolver in
     * secondary reads its class data.
     */
    @Override
    public ClassData findClassData(ClassId classId) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        ActionHandler finder = (ActionHandler) this.primary;
        ClassDataResolver resolver = (ClassDataResolver) this.secondary;
        Intrinsics.checkNotNullParameter(resolver.getComponents().configuration, "<this>");
        KotlinBinaryClass kotlinClass = KotlinClassLookup.findKotlinClass(finder, classId, MetadataVersion.INSTANCE);
        if (kotlinClass == null) {
            return null;
        }
        ClassIds.classIdOf(kotlinClass.klass).equals(classId);
        return resolver.readClassData(kotlinClass);
    }

    /**
     * After the default dispatch, each edge of the Rect in primary starts from the applied value
     * and is lowered to the smallest value any pager child reports for that edge. The result
     * carries those four values. When applied.a.m() is true, the applied insets are returned
     * unchanged and no children are visited.
     */
    @Override
    public l2_2 onApplyWindowInsets(View view, l2_2 insets) {
        ViewGroup pager = (ViewPager) this.secondary;
        l2_2 applied = b1_2.j(view, insets);
        if (applied.a.m()) {
            return applied;
        }
        Rect rect = (Rect) this.primary;
        rect.left = applied.b();
        rect.top = applied.d();
        rect.right = applied.c();
        rect.bottom = applied.a();
        int childCount = pager.getChildCount();
        // Each child receives the applied insets. Because each edge takes the minimum, one child
        // reporting 0 on an edge where the applied value is 10 brings that edge of the result to
        // 0.
        for (int index = 0; index < childCount; index++) {
            l2_2 childInsets = b1_2.b(pager.getChildAt(index), applied);
            rect.left = Math.min(childInsets.b(), rect.left);
            rect.top = Math.min(childInsets.d(), rect.top);
            rect.right = Math.min(childInsets.c(), rect.right);
            rect.bottom = Math.min(childInsets.a(), rect.bottom);
        }
        return applied.f(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * For kind 0, the onError callback of the CallbackObserver in secondary runs first. If that
     * callback throws, downstream receives a CompositeException of both errors instead of the
     * original. Every other kind forwards the error unchanged.
     */
    @Override
    public void onError(Throwable e) {
        switch (this.kind) {
            case 0:
                try {
                    ((CallbackObserver) this.secondary).onErrorCallback.accept(e);
                } catch (Throwable e1) {
                    com.bumptech.glide.c_2.y(e1);
                    e = new CompositeException(e, e1);
                }
                ((Subscriber) this.primary).onError(e);
                return;
            case 1:
                ((Subscriber) this.primary).onError(e);
                return;
            default:
                ((Subscriber) this.primary).onError(e);
                return;
        }
    }

    /**
     * Lets the block fill a FunctionBuilder, then stores the return qualifiers and parameter
     * qualifiers in the builder's map under the key className.name(params)ret. A later call with
     * the same key replaces the earlier entry. Example: class "a/B", name "f", no parameters and
     * return "V" give the key "a/B.f()V".
     */
    public void addFunction(String name, Callback1 block) {
        Map signatures = (LinkedHashMap) ((SignatureBuilder) this.secondary).entries;
        FunctionBuilder builder = new FunctionBuilder(this, name);
        block.invoke(builder);
        String className = (String) this.primary;
        ArrayList parameters = builder.parameters;
        ArrayList parameterTypes = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(parameters, 10));
        for (Pair pair : (ArrayList<Pair>) parameters) {
            parameterTypes.add((String) pair.first);
        }
        String returnType = (String) builder.returnType.first;
        Intrinsics.checkNotNullParameter(returnType, "ret");
        // Parameter types pass through DescriptorMapper and are joined with no separator. A return
        // type longer than one character is wrapped as L...;, so "java/lang/String" becomes
        // "Ljava/lang/String;" while "V" stays as it is.
        String descriptor = new StringBuilder().append(name).append('(')
                .append(CollectionUtil.joinToString(parameterTypes, "", null, null, DescriptorMapper.INSTANCE, 30))
                .append(')').append(returnType.length() > 1 ? "L" + returnType + ";" : returnType).toString();
        Intrinsics.checkNotNullParameter(className, "internalName");
        Intrinsics.checkNotNullParameter(descriptor, "jvmDescriptor");
        String signature = className + "." + descriptor;
        TypeQualifiers returnQualifiers = (TypeQualifiers) builder.returnType.second;
        // Qualifiers are collected in parameter order, matching the order of the types in the
        // descriptor.
        ArrayList parameterQualifiers = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(parameters, 10));
        for (Pair pair : (ArrayList<Pair>) parameters) {
            parameterQualifiers.add((TypeQualifiers) pair.second);
        }
        signatures.put(signature, new FunctionEnhancement(returnQualifiers, parameterQualifiers));
    }

    /**
     * Uses the attributes' default type with its arguments replaced by star projections. When
     * there is no default type or the replacement is null, it falls back to the lazily computed
     * error type in primary.
     */
    public TypeBound getDefaultType(ErasureAttributes attributes) {
        ClassTypeDescriptor defaultType = attributes.defaultType;
        if (defaultType != null) {
            TypeBound replaced = TypeTools.replaceArgumentsWithStarProjections(defaultType);
            if (replaced != null) {
                return replaced;
            }
        }
        return (ErrorType) ((LazyValue) this.primary).getValue();
    }

    /**
     * Same as the single-message form, but it passes a code with its arguments to the LogRecord.
     */
    @Override
    public void reportError(String code, Object[] args) {
        MessageSink sink = (MessageSink) this.secondary;
        CursorSource source = (q2_2) this.primary;
        ResourceBundle bundle = LogRecord.BUNDLE;
        CursorHandle cursor = source.newCursor();
        sink.add(new LogRecord(code, args, 0, cursor));
    }

    /**
     * The memoized function in secondary caches one result per typeParameter and attributes pair,
     * so repeated requests with equal keys reuse the first erasure.
     */
    public TypeRef getErasedUpperBound(TypeParameter typeParameter, ErasureAttributes typeAttr) {
        Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
        Intrinsics.checkNotNullParameter(typeAttr, "typeAttr");
        return (TypeRef) ((MemoizedFunction) this.secondary).invoke(new TypeParamKey(typeParameter, typeAttr));
    }

    /**
     * Gives each qualified class name a stable integer drawn from the counter in secondary; the
     * default branch of the int constructor starts that counter at 0. Example: first calls for A,
     * then B, then A again return 0, 1 and 0.
     */
    public int getId(ClassReference kClass) {
        Intrinsics.checkNotNullParameter(kClass, "kClass");
        ConcurrentHashMap ids = (ConcurrentHashMap) this.primary;
        String qualifiedName = kClass.getQualifiedName();
        // A class reference without a qualified name fails here, before any id is drawn.
        Intrinsics.checkNotNull(qualifiedName);
        Intrinsics.checkNotNullParameter(ids, "<this>");
        Integer existing = (Integer) ids.get(qualifiedName);
        if (existing == null) {
            int intValue;
            // On a miss, the name is checked again under the map's monitor, so two threads racing
            // on a new name draw only one number and both return it.
            synchronized (ids) {
                Number number = (Integer) ids.get(qualifiedName);
                if (number == null) {
                    int next = ((AtomicInteger) this.secondary).getAndIncrement();
                    number = next;
                    ids.putIfAbsent(qualifiedName, next);
                }
                intValue = number.intValue();
            }
            return intValue;
        }
        return existing;
    }

    /**
     * Kind 20 prints the nine strength values of the variable in primary inside brackets, followed
     * by the variable; when primary is null it prints only the brackets and null. Kind 29 prints
     * primary(secondary), and any other kind uses Object's default.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 20: {
                SolverVariable variable = (SolverVariable) this.primary;
                String s = "[ ";
                if (variable != null) {
                    for (int index = 0; index < 9; ++index) {
                        s = Builders.newBuilder(s).append(((SolverVariable) this.primary).strengthVector[index]).append(" ").toString();
                    }
                }
                return Builders.appendTo(s, "] ").append((SolverVariable) this.primary).toString();
            }
            case 29: {
                StringBuilder stringBuilder0 = new StringBuilder().append(((String) this.primary));
                return StringHelper.appendTwo(stringBuilder0.append("("), ((String) this.secondary), ")");
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * Registers the bucket name once in the ordered list in primary and returns its entry list
     * from the map in secondary, creating an empty list on first use. Callers add entries directly
     * to the returned stored list.
     */
    public synchronized List getOrAddEntryList(String bucket) {
        if (!((ArrayList) this.primary).contains(bucket)) {
            ((ArrayList) this.primary).add(bucket);
        }
        List entries = (List) ((HashMap) this.secondary).get(bucket);
        if (entries == null) {
            entries = new ArrayList<>();
            ((HashMap) this.secondary).put(bucket, entries);
        }
        return entries;
    }

    /**
     * Keeps one n_2 per lifecycle in the map in primary. A new one gets a LifecycleAdapter and a
     * FragmentTreeNode for the child fragment manager, is stored before it is returned, and has
     * m() called right away when the parent is visible. It must run on the main thread, as the
     * assertions check.
     */
    public com.bumptech.glide.n_2 getOrCreate(Context context, com.bumptech.glide.b_2 glide, androidx.lifecycle.o lifecycle,
            c1 childFragmentManager, boolean isParentVisible) {
        ThreadChecks.assertMainThread();
        ThreadChecks.assertMainThread();
        HashMap managers = (HashMap) this.primary;
        com.bumptech.glide.n_2 existing = (com.bumptech.glide.n_2) managers.get(lifecycle);
        if (existing == null) {
            LifecycleAdapter adapter = new LifecycleAdapter(lifecycle);
            RequestManagerFactory factory = (RequestManagerFactory) this.secondary;
            FragmentTreeNode treeNode = new FragmentTreeNode(this, childFragmentManager);
            factory.getClass();
            com.bumptech.glide.n_2 created = new com.bumptech.glide.n_2(glide, adapter, treeNode, context);
            managers.put(lifecycle, created);
            // The remover listener is registered only on a newly created adapter, so a cached
            // lifecycle never gets a second listener.
            adapter.addListener(new LifecycleRemover(this, lifecycle));
            if (isParentVisible) {
                created.m();
            }
            return created;
        }
        return existing;
    }

    /**
     * Scans buckets in registration order and collects each matching resource class once. An entry
     * matches when its data class is dataClass or a supertype of it, and its resource class is
     * resourceClass or a subtype of it. Example: an entry with data Object and resource String
     * matches a query for (Integer, CharSequence).
     */
    public synchronized ArrayList getResourceClasses(Class dataClass, Class resourceClass) {
        ArrayList result = new ArrayList<>();
        for (String bucket : (ArrayList<String>) this.primary) {
            List entries = (List) ((HashMap) this.secondary).get(bucket);
            if (entries == null) {
                continue;
            }
            for (DecoderEntry entry : (List<DecoderEntry>) entries) {
                if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass)
                        && !result.contains(entry.resourceClass)) {
                    result.add(entry.resourceClass);
                }
            }
        }
        return result;
    }

    /**
     * Removes and returns the head, or null when the queue is empty, without waiting. Clearing the
     * tail when the last post leaves keeps head and tail null together, which enqueue checks.
     */
    public synchronized PendingPost dequeue() {
        PendingPost head = (PendingPost) this.primary;
        if (head != null && (this.primary = head.next) == null) {
            this.secondary = null;
        }
        return head;
    }

    /**
     * Queries one property source while it is marked in the thread-local in secondary. A nested
     * lookup on the same thread, such as a source calling back into property lookup, gets null and
     * a warning instead of recursing.
     */
    public String getSourceProperty(PropertySource source, String key) {
        ThreadLocal current = (ThreadLocal) this.secondary;
        PropertySource active = (PropertySource) current.get();
        // Only the outermost lookup on a thread reaches the source; a nested one falls through to
        // the warning below.
        if (active == null) {
            current.set(source);
            try {
                return source.getProperty(key);
            } catch (Exception e) {
                StatusLogger logger = PropertiesUtil.LOGGER;
                logger.getClass();
                String fqcn = LoggerNames.FQCN;
                LogLevel level = LogLevel.WARN;
                if (logger.isEnabled(level)) {
                    Message message = logger.messageFactory.newMessage(
                            "Failed to retrieve Log4j property {} from property source {}.", key, source, e);
                    logger.logMessage(fqcn, level, null, message, message.getThrowable());
                }
                return null;
            } finally {
                // Runs on success, failure and error alike, so the next lookup on this thread is
                // not treated as recursive.
                current.remove();
            }
        }
        // Reports the source that is already active on this thread, not the one that was
        // requested.
        PropertiesUtil.LOGGER.warn("Recursive call to `getProperty()` from property source {}.", active);
        return null;
    }

    /**
     * Erases the first upper bound. A class type keeps an argument only when its parameter is not
     * being visited and the substitutor has a substitution for its type; every other argument
     * becomes a star projection, and flexible types get this on both bounds separately. A
     * type-parameter bound recurses into that parameter's bounds, and any other declaration adds
     * nothing.
     */
    public SetBuilder eraseUpperBounds(TypeContext substitutor, List upperBounds, ErasureAttributes attributes) {
        SetBuilder result = new SetBuilder(new MapBuilder());
        Iterator iterator = upperBounds.iterator();
        // Only the first upper bound is examined.
        if (iterator.hasNext()) {
            TypeRef upperBound = (TypeRef) iterator.next();
            ClassifierDescriptor declaration = upperBound.getConstructor().getDeclarationDescriptor();
            if (declaration instanceof ClassDescriptor) {
                Set visited = attributes.visitedTypeParameters;
                TypeBound unwrapped = upperBound.unwrap();
                TypeBound erased;
                if (unwrapped instanceof FlexibleTypeRef) {
                    FlexibleTypeRef flexible = (FlexibleTypeRef) unwrapped;
                    ClassTypeDescriptor lower = flexible.lowerBound;
                    // A type with no parameters, or whose constructor has no declaration, keeps
                    // its arguments as they are.
                    if (!lower.getConstructor().getParameters().isEmpty() && lower.getConstructor().getDeclarationDescriptor() != null) {
                        Iterable parameters = lower.getConstructor().getParameters();
                        Intrinsics.checkNotNullExpressionValue(parameters, "constructor.parameters");
                        ArrayList arguments = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(parameters, 10));
                        for (TypeParameter parameter : (Iterable<TypeParameter>) parameters) {
                            List upperBoundArguments = upperBound.getArguments();
                            // Arguments are matched by the parameter's index, and a missing one
                            // also becomes a star projection.
                            TypeArgument argument = (TypeArgument) CollectionUtil.getOrNull(parameter.getIndex(), upperBoundArguments);
                            boolean isVisited = visited != null && visited.contains(parameter);
                            keepLower: {
                                if (argument != null && !isVisited) {
                                    TypeSubstitutor substitution = substitutor.getSubstitution();
                                    TypeRef argumentType = argument.getType();
                                    Intrinsics.checkNotNullExpressionValue(argumentType, "argument.type");
                                    if (substitution.get(argumentType) != null) {
                                        break keepLower;
                                    }
                                }
                                argument = new StarProjection(parameter);
                            }
                            arguments.add(argument);
                        }
                        lower = TypeUtilities.replaceArguments(lower, arguments, null, 2);
                    }
                    ClassTypeDescriptor upper = flexible.upperBound;
                    if (!upper.getConstructor().getParameters().isEmpty() && upper.getConstructor().getDeclarationDescriptor() != null) {
                        Iterable parameters = upper.getConstructor().getParameters();
                        Intrinsics.checkNotNullExpressionValue(parameters, "constructor.parameters");
                        ArrayList arguments = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(parameters, 10));
                        for (TypeParameter parameter : (Iterable<TypeParameter>) parameters) {
                            List upperBoundArguments = upperBound.getArguments();
                            TypeArgument argument = (TypeArgument) CollectionUtil.getOrNull(parameter.getIndex(), upperBoundArguments);
                            boolean isVisited = visited != null && visited.contains(parameter);
                            keepUpper: {
                                if (argument != null && !isVisited) {
                                    TypeSubstitutor substitution = substitutor.getSubstitution();
                                    TypeRef argumentType = argument.getType();
                                    Intrinsics.checkNotNullExpressionValue(argumentType, "argument.type");
                                    if (substitution.get(argumentType) != null) {
                                        break keepUpper;
                                    }
                                }
                                argument = new StarProjection(parameter);
                            }
                            arguments.add(argument);
                        }
                        upper = TypeUtilities.replaceArguments(upper, arguments, null, 2);
                    }
                    // The two separately erased bounds are recombined into one flexible type.
                    erased = TypeFactory.flexibleType(lower, upper);
                } else {
                    if (!(unwrapped instanceof ClassTypeDescriptor)) {
                        // An unwrapped type that is neither flexible nor a class type throws here.
                        throw new c0_2(16, false);
                    }
                    ClassTypeDescriptor simple = (ClassTypeDescriptor) unwrapped;
                    if (!simple.getConstructor().getParameters().isEmpty() && simple.getConstructor().getDeclarationDescriptor() != null) {
                        Iterable parameters = simple.getConstructor().getParameters();
                        Intrinsics.checkNotNullExpressionValue(parameters, "constructor.parameters");
                        ArrayList arguments = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(parameters, 10));
                        for (TypeParameter parameter : (Iterable<TypeParameter>) parameters) {
                            List upperBoundArguments = upperBound.getArguments();
                            TypeArgument argument = (TypeArgument) CollectionUtil.getOrNull(parameter.getIndex(), upperBoundArguments);
                            boolean isVisited = visited != null && visited.contains(parameter);
                            keepSimple: {
                                if (argument != null && !isVisited) {
                                    TypeSubstitutor substitution = substitutor.getSubstitution();
                                    TypeRef argumentType = argument.getType();
                                    Intrinsics.checkNotNullExpressionValue(argumentType, "argument.type");
                                    if (substitution.get(argumentType) != null) {
                                        break keepSimple;
                                    }
                                }
                                argument = new StarProjection(parameter);
                            }
                            arguments.add(argument);
                        }
                        erased = TypeUtilities.replaceArguments(simple, arguments, null, 2);
                    } else {
                        erased = simple;
                    }
                }
                // The erased type keeps the enhancement of the unwrapped original and is
                // substituted before it is added.
                result.add(substitutor.substitute(3, TypeUtilities.inheritEnhancement(erased, unwrapped)));
            } else if (declaration instanceof TypeParameter) {
                Set visited = attributes.visitedTypeParameters;
                // A parameter already in the visited set is not expanded again, which stops cycles
                // between parameters that bound each other; the default type is used instead.
                if (visited != null && visited.contains(declaration)) {
                    result.add(getDefaultType(attributes));
                } else {
                    List bounds = ((TypeParameter) declaration).getUpperBounds();
                    Intrinsics.checkNotNullExpressionValue(bounds, "declaration.upperBounds");
                    result.addAll(eraseUpperBounds(substitutor, bounds, attributes));
                }
            }
        }
        MapBuilder backing = result.backing;
        backing.build();
        // An empty result returns the shared SetBuilder.EMPTY instead of the new builder.
        if (backing.size > 0) {
            return result;
        }
        return SetBuilder.EMPTY;
    }

    /**
     * Takes the slots in primary, secondary order; the boolean only tells this signature apart
     * from the three-argument one.
     */
    public MultiHolder(Object primary, Object secondary, int kind, boolean unused) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * When both dimensions are known (neither is -1), the size is stored as a (width, height)
     * pair; otherwise secondary stays null.
     */
    public MultiHolder(int width, int height, ColorSpace colorSpace) {
        this.kind = 8;
        this.primary = colorSpace;
        this.secondary = width != -1 && height != -1 ? new Pair(Integer.valueOf(width), Integer.valueOf(height)) : null;
    }

    /**
     * Kind 18, the name resolver behind getString, getQualifiedName and getBooleanFlag.
     */
    public MultiHolder(ProtoStringTable strings, ProtoNameTable qualifiedNames) {
        this.kind = 18;
        Intrinsics.checkNotNullParameter(strings, "strings");
        Intrinsics.checkNotNullParameter(qualifiedNames, "qualifiedNames");
        this.primary = strings;
        this.secondary = qualifiedNames;
    }

    /**
     * Kind 5: primary is the lazily created fallback for getDefaultType, and secondary is the
     * memoized function behind getErasedUpperBound. Both are built with this holder and the
     * selector 13.
     */
    public MultiHolder(ErasureOptions options) {
        this.kind = 5;
        LockBasedStorage storage = new LockBasedStorage("Type parameter upper bound erasure results");
        SwitchInitializer initializer = new SwitchInitializer(this, 13);
        this.primary = new LazyValue(initializer);
        this.secondary = storage.createMemoizedFunction(new SwitchLambda(this, 13));
    }

    public MultiHolder(Callback1 factory) {
        this.kind = 15;
        this.primary = (LambdaBase) factory;
        this.secondary = new ConcurrentHashMap<>();
    }

    /**
     * Kind 6 for getOrCreate, with an empty lifecycle-to-instance map in primary and the factory
     * in secondary.
     */
    public MultiHolder(RequestManagerFactory factory) {
        this.kind = 6;
        this.primary = new HashMap<>();
        this.secondary = factory;
    }

    /**
     * Kind 3 keeps the value together with the thread that constructed the holder.
     */
    public MultiHolder(Object value) {
        this.kind = 3;
        this.primary = value;
        this.secondary = Thread.currentThread();
    }

    /**
     * Kind 20 starts with primary null, so toString prints only the brackets and null until
     * primary is assigned.
     */
    public MultiHolder(GoalRow row) {
        this.kind = 20;
        this.secondary = row;
    }

    /**
     * Sets up preset containers for the given kind. Kind 12 gets the bucket list and entry map for
     * getOrAddEntryList and getResourceClasses, 27 two thread-locals, 21 two lists, and 17 leaves
     * both slots null. Any kind not listed gets the name-to-id map and zero counter used by getId.
     */
    public MultiHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 11:
                this.primary = new AtomicReference<>();
                this.secondary = new CompactMap(0);
                return;
            case 12:
                this.primary = new ArrayList<>();
                this.secondary = new HashMap<>();
                return;
            case 17:
                return;
            case 21:
                this.primary = new ArrayList<>();
                this.secondary = new ArrayList<>();
                return;
            case 27:
                this.primary = new ThreadLocal<>();
                this.secondary = new ThreadLocal<>();
                return;
            default:
                this.primary = new ConcurrentHashMap<>();
                this.secondary = new AtomicInteger(0);
                return;
        }
    }

    public MultiHolder(androidx.appcompat.widget.x_2 view, HashMap first, HashMap second) {
        this.kind = 9;
        this.primary = view;
        this.secondary = first;
    }

    /**
     * Kind 7 for addFunction; the class's internal name in primary prefixes every key written to
     * the builder's map.
     */
    public MultiHolder(SignatureBuilder builder, String className) {
        this.kind = 7;
        Intrinsics.checkNotNullParameter(className, "className");
        this.secondary = builder;
        this.primary = className;
    }

    /**
     * Attaches an EmojiTextWatcher to the EditText and installs a shared static EditableFactory.
     * The factory is created once with double-checked locking on EditableFactory.LOCK, so
     * concurrent first uses still share one instance.
     */
    public MultiHolder(EditText editText) {
        this.kind = 25;
        this.primary = editText;
        EmojiTextWatcher watcher = new EmojiTextWatcher(editText);
        this.secondary = watcher;
        editText.addTextChangedListener(watcher);
        // The second null check inside the lock stops a thread that waited on the lock from
        // replacing a factory another thread already installed.
        if (EditableFactory.instance == null) {
            Object lock;
            lock = EditableFactory.LOCK;
            synchronized (lock) {
                if (EditableFactory.instance == null) {
                    EditableFactory factory = new EditableFactory();
                    try {
                        EditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                EditableFactory.class.getClassLoader());
                    } catch (Throwable e) {}
                    EditableFactory.instance = factory;
                }
            }
        }
        editText.setEditableFactory(EditableFactory.instance);
    }

    /**
     * Kind 28 for visitFile: the scanner in secondary and, in primary, an empty list that collects
     * the matching entries.
     */
    public MultiHolder(ResourceScanner scanner) {
        this.kind = 28;
        this.secondary = scanner;
        this.primary = new ArrayList<>();
    }

    /**
     * Kind 23 for writeFieldsUntil. It primes secondary with the first extension entry and leaves
     * it null when there are none, so any write then has nothing to do.
     */
    public MultiHolder(ExtendableMessage message) {
        this.kind = 23;
        Iterator iterator = ((EntrySetView) message.extensions.fields.entrySet()).iterator();
        this.primary = iterator;
        if (iterator.hasNext()) {
            this.secondary = (Map.Entry) iterator.next();
        }
    }

    public MultiHolder(FragmentAdapter adapter, androidx.fragment.app.f0_2 fragment, FrameLayout container) {
        this.kind = 19;
        this.primary = fragment;
        this.secondary = container;
    }

    /**
     * Kind 16: secondary is the pager whose children onApplyWindowInsets visits, and primary is a
     * Rect reused on every call.
     */
    public MultiHolder(ViewPager pager) {
        this.kind = 16;
        this.secondary = pager;
        this.primary = new Rect();
    }

    /**
     * Collects property sources into a concurrent set: first the given source, then every
     * PropertySource found by ServiceLoader through PropertiesUtil's class loader. Before that,
     * entries from log4j2.system.properties are copied into Java system properties. A
     * SecurityException there is only logged as a warning and loading continues.
     */
    public MultiHolder(PropertyFile source) {
        try {
            this.kind = 26;
            this.primary = ConcurrentHashMap.newKeySet();
            this.secondary = new ThreadLocal<>();
            BasePropertySource systemProperties = new PropertyFile("log4j2.system.properties", false);
            try {
                for (Map.Entry<Object, Object> entry : systemProperties.properties.entrySet()) {
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    // Only keys that have no system property yet are copied, so values already set
                    // take precedence over the file.
                    if (System.getProperty(key) == null) {
                        System.setProperty(key, value);
                    }
                }
            } catch (SecurityException e) {
                PropertiesUtil.LOGGER.warn("Unable to set Java system properties from {} file, due to security restrictions.",
                        "log4j2.system.properties", e);
            }
            ((ConcurrentHashMap.KeySetView) this.primary).add(source);
            Class<PropertySource> type = PropertySource.class;
            // Each discovered service is added to the same set as the given source through the
            // ServiceRegistrar.
            Stream stream = ServiceLoaders.loadServices(PropertySource.class,
                    ServiceLoader.load(type, PropertiesUtil.class.getClassLoader()), PropertiesUtil.LOGGER);
            ConcurrentHashMap.KeySetView sources = (ConcurrentHashMap.KeySetView) this.primary;
            Objects.requireNonNull(sources);
            stream.forEach(new ServiceRegistrar(sources));
        } catch (Throwable thrown) {
            // Any throwable from construction escapes unchecked through sneakyThrow; writing throw
            // here lets the compiler treat the constructor as ending.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged,
        // whether or not it is a checked exception.
        throw (T) thrown;
    }
}
