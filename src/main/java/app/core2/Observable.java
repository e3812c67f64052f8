/*
 * Observable pairs an abstract push-style source with many static helpers that share no state with
 * one another. Subclasses implement execute to feed a TaskListener. runSafely wraps that call, and
 * createBufferedStream wraps the source in a BufferedObservable. The static helpers form separate
 * groups: type-descriptor utilities (star-projecting types, searching type arguments, collecting
 * type parameters, building synthetic function descriptors), Android helpers (a permission check,
 * a themed ColorStateList cache, dp conversion), number and label formatting, a correlation
 * calculation and a font metadata reader. The only shared mutable state is the color cache in
 * ThreadLocalHolder, which is guarded by its cacheLock.
 */
package app.core2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.support.v4.media.session.a_2;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import androidx.fragment.app.c0_2;

import annotations.Annotations;
import annotations.AnnotationsDefaults;
import annotations.EmptyAnnotations;

import matching.ActivityUtils;

import builtins.BuiltIns;

import collections.CollectionUtil;
import collections.EmptyList;
import collections.IndexedValue;
import collections.IndexingIterable;
import collections.IndexingIterator;
import collections.ListUtils;

import com.belralio.box.BoxApplication;
import com.belralio.box.datasources.local.HashUtils;

import config.Config;

import descriptors.ClassDeclaration;
import descriptors.ClassWithParameters;
import descriptors.SourceElement;
import descriptors.SourceElements;
import descriptors.TypeDeclaration;
import descriptors.TypeParameter;
import descriptors.Visibilities;

import errors.ExceptionUtils;

import functions.FunctionClass;
import functions.FunctionDescriptor;

import intrinsics.Intrinsics;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;

import matherrors.DimensionMismatchException;
import matherrors.InvalidArgumentException;

import mathformats.MessageFormats;

import mathutil.MathFunctions;

import members.FieldMember;
import members.MethodMember;

import metadata.MetadataTable;

import names.Name2;

import notifications.NotificationHelper;

import observables.BufferedObservable;

import options.DefaultOption;

import parameters.ReceiverParameter;
import parameters.ValueParameter;

import resources.ColorCacheEntry;
import resources.ColorCacheKey;
import resources.ColorStateLists;
import resources.ThreadLocalHolder;

import signatures.NameSegment;

import sizing.SizeBuilder;
import sizing.SizeItem;

import text.DecimalUtils;
import text.NumberUtils;
import text.StringUtils;

import types.ClassTypeDescriptor;
import types.FlexibleType;
import types.StarProjection;
import types.TypeArgument;
import types.TypeBound;
import types.TypeConstructor;
import types.TypeFactory;
import types.TypeProjection;
import types.TypeRef;
import types.TypeSubstitution;
import types.TypeUtils;

import unnamed.FragmentUtils;

import visibility.Handler4;

import z8.e_2;

public abstract class Observable {

    /**
     * Each concrete source implements this; runSafely is the wrapper that calls it and converts
     * unexpected throwables.
     */
    public abstract void execute(TaskListener listener);

    /**
     * The buffer size comes from the shared BufferDefaults.size, not from a parameter, so a zero
     * or negative default makes every call throw IllegalArgumentException before any
     * BufferedObservable is built.
     */
    public BufferedObservable createBufferedStream(e_2 runnable) {
        int bufferSize = BufferDefaults.size;
        if (bufferSize <= 0) {
            throw new IllegalArgumentException(FragmentUtils.concatIntAndString(bufferSize, "bufferSize > 0 required but it was "));
        } else {
            return new BufferedObservable(this, runnable, bufferSize);
        }
    }

    /**
     * A NullPointerException is rethrown unchanged; every other Throwable, checked exceptions and
     * errors included, is passed to ExceptionUtils.wrapNullPointer and whatever that returns is
     * thrown.
     */
    public void runSafely(TaskListener listener) {
        try {
            execute(listener);
            return;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw ExceptionUtils.wrapNullPointer(e, e, "Actually not, but can't throw other exceptions due to RS", e);
        }
    }

    /**
     * The key is normalized before the lookup. '.', '_' and '-' are removed, each character
     * outside Basic Latin becomes '.', the text is lower-cased with Locale.US so the device locale
     * has no effect, and a leading 'log4j2' becomes 'log4j'. For example, 'Log4j2.Status-Level'
     * becomes 'log4jstatuslevel'. The method returns null when the key is absent or its value is
     * not a String.
     */
    public static String findNormalizedValue(HashMap map, String key) {
        String stripped = key.replaceAll("[._-]", "");
        String latin = stripped.replaceAll("\\P{InBasic_Latin}", ".");
        Locale locale = Locale.US;
        String lower = latin.toLowerCase(locale);
        String normalized = lower.replaceAll("^log4j2", "log4j");
        Object value = map.get(normalized);
        if (value instanceof String) {
            return (String) value;
        }
        return null;
    }

    /**
     * When both the existing and the new annotations are empty, type itself is returned and no new
     * instance is made. Otherwise the unwrapped type is rebuilt with its attributes merged with
     * annotations.
     */
    public static final TypeRef replaceAnnotations(TypeRef type, Annotations annotations) {
        if (type.getAnnotations().isEmpty() && annotations.isEmpty()) {
            return type;
        }

        return type.unwrap().replaceAttributes(TypeSubstitution.withAnnotations(type.getAttributes(), annotations));
    }

    /**
     * Replaces every type argument with a star projection of its own type parameter, so
     * List<String> becomes List<*>. Both bounds of a flexible type are processed on their own and
     * then recombined. A plain class type is processed directly, and any other kind throws c0_2. A
     * bound stays unchanged when its constructor has no parameters or no classifier. The final
     * result inherits from the original unwrapped type.
     */
    public static final TypeBound flexibleBounds(TypeRef type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        TypeBound unwrapped = type.unwrap();
        TypeBound result;
        if (unwrapped instanceof FlexibleType) {
            FlexibleType flexible = (FlexibleType) unwrapped;
            ClassTypeDescriptor lower = flexible.lowerBound;
            if (!lower.getConstructor().getParameters().isEmpty() && lower.getConstructor().getClassifier() != null) {
                Iterable parameters = lower.getConstructor().getParameters();
                Intrinsics.checkNotNullExpressionValue(parameters, "constructor.parameters");
                ArrayList projections = new ArrayList<>(ListUtils.collectionSizeOrDefault(parameters, 10));

                for (TypeParameter typeParameter : (Iterable<TypeParameter>) parameters) {
                    projections.add(new StarProjection(typeParameter));
                }

                lower = TypeSubstitution.replaceArguments(lower, projections, null, 2);
            }

            ClassTypeDescriptor upper = flexible.upperBound;
            if (!upper.getConstructor().getParameters().isEmpty() && upper.getConstructor().getClassifier() != null) {
                Iterable parameters = upper.getConstructor().getParameters();
                Intrinsics.checkNotNullExpressionValue(parameters, "constructor.parameters");
                ArrayList projections = new ArrayList<>(ListUtils.collectionSizeOrDefault(parameters, 10));

                for (TypeParameter typeParameter : (Iterable<TypeParameter>) parameters) {
                    projections.add(new StarProjection(typeParameter));
                }

                upper = TypeSubstitution.replaceArguments(upper, projections, null, 2);
            }

            result = TypeFactory.flexibleType(lower, upper);
        } else {
            if (!(unwrapped instanceof ClassTypeDescriptor)) {
                throw new c0_2(16, false);
            }

            ClassTypeDescriptor classTypeDescriptor = (ClassTypeDescriptor) unwrapped;
            result = classTypeDescriptor;
            if (!result.getConstructor().getParameters().isEmpty() && result.getConstructor().getClassifier() != null) {
                Iterable parameters = result.getConstructor().getParameters();
                Intrinsics.checkNotNullExpressionValue(parameters, "constructor.parameters");
                ArrayList projections = new ArrayList<>(ListUtils.collectionSizeOrDefault(parameters, 10));

                for (TypeParameter typeParameter : (Iterable<TypeParameter>) parameters) {
                    projections.add(new StarProjection(typeParameter));
                }

                result = TypeSubstitution.replaceArguments(classTypeDescriptor, projections, null, 2);
            }
        }
        // The result inherits from the original unwrapped type, not from the rebuilt one.
        return TypeSubstitution.inheritFrom(result, unwrapped);
    }

    /**
     * Each call returns a new Config whose option is the DefaultOption singleton.
     */
    public static final Config createDefaultConfig() {
        final Config config = new Config();
        config.option = DefaultOption.INSTANCE;
        return config;
    }

    /**
     * Items are appended, not replaced, so repeated calls add more SizeItems to builder.items.
     */
    public static void addSize(SizeBuilder builder, long size) {
        Intrinsics.checkParameterIsNotNull(builder, "$this$size");
        builder.items.add(new SizeItem(size));
    }

    /**
     * Uses kind 1, the same kind that createTypeProjection falls back to when the requested kind
     * equals the parameter's variance.
     */
    public static final TypeProjection toInvariantProjection(TypeRef type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        return new TypeProjection(1, type);
    }

    /**
     * A null permission throws before any check. Results follow the framework convention of 0 for
     * granted and -1 for denied, so the notification branch answers in the same form as
     * checkPermission does for this process's pid and uid.
     */
    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        // Before API 33 the notification permission is reflected by whether notifications are enabled
        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            if (new NotificationHelper(context).manager.areNotificationsEnabled()) {
                return 0;
            }
            return -1;
        }
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    /**
     * The lower bound is checked first, so when min > max a value below min returns min even
     * though it exceeds max. NaN fails both comparisons and is returned unchanged. For example,
     * clampFloat(5, 0, 3) gives 3.
     */
    public static float clampFloat(float value, float min, float max) {
        float clamped;
        if (value < min)
            clamped = min;
        else if (value > max)
            clamped = max;
        else {
            clamped = value;
        }

        return clamped;
    }

    /**
     * The checks run in the same order as in clampFloat: clampInt(-4, 0, 10) gives 0 and
     * clampInt(12, 0, 10) gives 10.
     */
    public static int clampInt(int value, int min, int max) {
        return value < min ? min : (value > max ? max : value);
    }

    /**
     * Recursively reports whether constructor occurs anywhere in type. The result is true at once
     * if type's own constructor equals it, and otherwise true as soon as any argument's type
     * contains it. Star projections are skipped, and so are arguments whose declared type
     * parameter is in exclude; a null exclude skips nothing.
     */
    public static final boolean containsTypeConstructor(TypeRef type, TypeConstructor constructor, Set exclude) {
        boolean contains = true;
        if (!Intrinsics.areEqual(type.getConstructor(), constructor)) {
            TypeDeclaration classifier = type.getConstructor().getClassifier();
            List parameters;
            if (classifier instanceof ClassWithParameters) {
                parameters = ((ClassWithParameters) classifier).getDeclaredTypeParameters();
            } else {
                parameters = null;
            }

            Iterable indexedArguments = CollectionUtil.withIndex(type.getArguments());
            // This early false applies only when the arguments form an empty Collection; for other
            // iterables the loop below ends with the same false.
            if (indexedArguments instanceof Collection) {
                if (((Collection) indexedArguments).isEmpty()) {
                    return false;
                }
            }

            Iterator iter = indexedArguments.iterator();

            while (iter.hasNext()) {
                IndexedValue indexedValue = (IndexedValue) iter.next();
                int index = indexedValue.index;
                TypeArgument argument = (TypeArgument) indexedValue.value;
                TypeParameter parameter;
                if (parameters != null) {
                    // When there is no declared parameter at this index, parameter stays null and
                    // the argument is still searched.
                    parameter = (TypeParameter) CollectionUtil.getOrNull(index, parameters);
                } else {
                    parameter = null;
                }

                boolean found = false;
                if ((parameter == null || exclude == null || !exclude.contains(parameter)) && !argument.isStarProjection()) {
                    TypeRef argumentType = argument.getType();
                    Intrinsics.checkNotNullExpressionValue(argumentType, "argument.type");
                    if (containsTypeConstructor(argumentType, constructor, exclude)) {
                        found = true;
                    }
                }

                if (found) {
                    return contains;
                }
            }

            contains = false;
        }

        return contains;
    }

    // Signed square root of the coefficient of determination, built from running means and sums of squares
    public static double computeCorrelation(double[] xs, double[] ys) {
        // The arrays must have equal length and at least two points. Otherwise the method throws
        // DimensionMismatchException or an InvalidArgumentException with the
        // INSUFFICIENT_DIMENSION format.
        if (xs.length != ys.length) {
            int length = xs.length;
            int otherLength = ys.length;
            throw new DimensionMismatchException(length, otherLength);
        }
        if (xs.length < 2) {
            Object[] arguments = {xs.length, 2};
            MessageFormats format = MessageFormats.INSUFFICIENT_DIMENSION;
            throw new InvalidArgumentException(format, arguments);
        }
        long count = 0L;
        double meanX = 0.0;
        double meanY = 0.0;
        double sumSquaresX = 0.0;
        double sumSquaresY = 0.0;
        double sumProducts = 0.0;
        // Works in a single pass. For each point after the first, with n points already seen, the
        // deviation from the running mean is weighted by n/(n+1) before it is added to the sums of
        // squares and of products. The mean then moves by deviation/(n+1). For xs {1,2,3}: after
        // the second point meanX is 1.5 and sumSquaresX is 0.5; at the third, deltaX is 1.5 and
        // the factor is 2/3, giving sumSquaresX 2.0 and meanX 2.0.
        for (int i = 0; i < xs.length; i++) {
            double x = xs[i];
            double y = ys[i];
            if (count != 0L) {
                double previous = count;
                double next = previous + 1.0;
                double factor = previous / next;
                double deltaX = x - meanX;
                double deltaY = y - meanY;
                sumSquaresX = deltaX * deltaX * factor + sumSquaresX;
                sumSquaresY = deltaY * deltaY * factor + sumSquaresY;
                sumProducts = deltaX * deltaY * factor + sumProducts;
                x = deltaX / next + meanX;
                y = deltaY / next + meanY;
            }
            meanX = x;
            meanY = y;
            count += 1L;
        }
        double totalSquares = Double.NaN;
        // slope is NaN when |sumSquaresX| is below 5e-323, which means the x values are in effect
        // constant. Only the sign of slope is used.
        double slope = count < 2L || MathFunctions.abs(sumSquaresX) < 5e-323 ? Double.NaN : sumProducts / sumSquaresX;
        if (count >= 2L) {
            totalSquares = sumSquaresY;
        }
        // Computes root = sqrt((SSY - SSE) / SSY), where SSE = SSY - SXY²/SXX is clamped at zero;
        // the sign of slope is then applied. For xs {1,2,3} and ys {2,4,6}: SXX is 2, SSY is 8 and
        // SXY is 4, so SSE is 0, root is 1 and the result is 1.0. For ys {6,4,2}, SXY is -4 and
        // the result is -1.0.
        double root = Math.sqrt((totalSquares - MathFunctions.max(0.0, sumSquaresY - sumProducts * sumProducts / sumSquaresX)) / totalSquares);
        return slope < 0.0 ? -root : root;
    }

    /**
     * Builds a public FunctionDescriptor for functionClass. Value parameters come from the leading
     * run of type parameters with variance 2. Each one becomes a parameter at its index, typed
     * with the type parameter's default type, with empty annotations and no source. The return
     * type is the default type of the last type parameter. hasSynthesizedParameterNames marks the
     * names as generated.
     */
    public static FunctionDescriptor createSyntheticFunction(FunctionClass functionClass, boolean isSuspend) {
        Intrinsics.checkNotNullParameter(functionClass, "functionClass");
        List typeParameters = functionClass.typeParameters;
        FunctionDescriptor descriptor = new FunctionDescriptor(functionClass, null, 1, isSuspend);
        ReceiverParameter thisReceiver = functionClass.getThisReceiver();
        ArrayList leadingParameters = new ArrayList<>();

        Iterator iter = typeParameters.iterator();

        while (iter.hasNext()) {
            Object element = iter.next();
            TypeParameter typeParameter = (TypeParameter) element;
            // The scan stops at the first parameter with a different variance, so any variance-2
            // parameters after it get no value parameter.
            if (typeParameter.getVariance() != 2) {
                break;
            }

            leadingParameters.add(element);
        }

        IndexingIterable indexedParameters = CollectionUtil.withIndex(leadingParameters);
        ArrayList valueParameters = new ArrayList<>(ListUtils.collectionSizeOrDefault(indexedParameters, 10));
        Iterator indexedIterator = indexedParameters.iterator();

        while (true) {
            IndexingIterator current = (IndexingIterator) indexedIterator;
            // hasNext is read from the wrapped iterator directly, while next comes from the
            // IndexingIterator so that each element arrives with its index.
            if (!current.iterator.hasNext()) {
                break;
            }
            IndexedValue indexedValue = (IndexedValue) current.next();
            int index = indexedValue.index;
            TypeParameter typeParameter = (TypeParameter) indexedValue.value;
            String typeName = typeParameter.getName().asString();
            Intrinsics.checkNotNullExpressionValue(typeName, "typeParameter.name.asString()");
            String parameterName;
            // Name mapping: 'T' becomes 'instance', 'E' becomes 'receiver', and any other name is
            // lower-cased with Locale.ROOT, so 'P1' becomes 'p1'.
            if (typeName.equals("T")) {
                parameterName = "instance";
            } else if (typeName.equals("E")) {
                parameterName = "receiver";
            } else {
                parameterName = typeName.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(parameterName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            }

            Name2 name = Name2.identifier(parameterName);
            ClassTypeDescriptor defaultType = typeParameter.getDefaultType();
            Intrinsics.checkNotNullExpressionValue(defaultType, "typeParameter.defaultType");
            SourceElement source = SourceElements.NONE;
            EmptyAnnotations annotations = AnnotationsDefaults.EMPTY;
            valueParameters.add(new ValueParameter(descriptor, null, index, annotations, name, defaultType, false, false, false, null, source));
        }

        ClassTypeDescriptor returnType = ((TypeParameter) CollectionUtil.last(typeParameters)).getDefaultType();
        Handler4 visibility = Visibilities.PUBLIC;
        EmptyList empty;
        descriptor.initialize(null, thisReceiver, empty = EmptyList.INSTANCE, empty, valueParameters, returnType, 4, visibility);
        descriptor.hasSynthesizedParameterNames = true;
        return descriptor;
    }

    /**
     * Returns kind 1 when the requested projectionKind equals the parameter's variance, and
     * otherwise keeps projectionKind. Without a typeParameter the variance counts as 0, so only a
     * request of 0 is turned into 1.
     */
    public static final TypeProjection createTypeProjection(TypeRef type, int projectionKind, TypeParameter typeParameter) {
        Intrinsics.checkNotNullParameter(type, "type");
        HashUtils.checkNotNull(projectionKind, "projectionKind");
        int variance;
        if (typeParameter != null) {
            variance = typeParameter.getVariance();
        } else {
            variance = 0;
        }

        return new TypeProjection(variance == projectionKind ? 1 : projectionKind, type);
    }

    /**
     * Adds to result, in the order found, the type parameters reachable from type. A type
     * parameter whose constructor differs from baseType's is added and not explored further. One
     * that matches baseType is not added; its upper bounds are searched instead.
     */
    public static final void collectTypeParameters(TypeRef type, ClassTypeDescriptor baseType, LinkedHashSet result, Set exclude) {
        TypeDeclaration classifier = type.getConstructor().getClassifier();
        if (classifier instanceof TypeParameter) {
            if (!Intrinsics.areEqual(type.getConstructor(), baseType.getConstructor())) {
                result.add(classifier);
                return;
            }

            for (TypeRef upperBound : (List<TypeRef>) ((TypeParameter) classifier).getUpperBounds()) {
                Intrinsics.checkNotNullExpressionValue(upperBound, "upperBound");
                collectTypeParameters(upperBound, baseType, result, exclude);
            }
        } else {
            List parameters;
            TypeDeclaration declaration = type.getConstructor().getClassifier();
            if (declaration instanceof ClassWithParameters) {
                parameters = ((ClassWithParameters) declaration).getDeclaredTypeParameters();
            } else {
                parameters = null;
            }

            Iterator iter = type.getArguments().iterator();
            int index = 0;

            while (iter.hasNext()) {
                // index counts argument positions so that each argument can be matched with the
                // declared type parameter at the same position.
                int nextIndex = index + 1;

                final TypeArgument argument = (TypeArgument) iter.next();
                TypeParameter parameter;
                if (parameters != null) {
                    parameter = (TypeParameter) CollectionUtil.getOrNull(index, parameters);
                } else {
                    parameter = null;
                }

                // An argument is followed only when all of these hold: it is not a star
                // projection, its declared parameter is not in exclude, its classifier is not
                // already in result, and its constructor is not baseType's. The result check keeps
                // an already collected parameter from being walked again.
                if ((parameter == null || exclude == null || !exclude.contains(parameter)) && !argument.isStarProjection()
                        && !CollectionUtil.contains(result, argument.getType().getConstructor().getClassifier())
                        && !Intrinsics.areEqual(argument.getType().getConstructor(), baseType.getConstructor())) {
                    TypeRef argumentType = argument.getType();
                    Intrinsics.checkNotNullExpressionValue(argumentType, "argument.type");
                    collectTypeParameters(argumentType, baseType, result, exclude);
                }

                index = nextIndex;
            }
        }
    }

    /**
     * A method signature is the name followed directly by the descriptor, and a field signature
     * puts '#' between them. For example, 'run' with '()V' gives 'run()V', and 'count' with 'I'
     * gives 'count#I'. Any other member type throws c0_2.
     */
    public static NameSegment getSignature(a_2 member) {
        if (member instanceof MethodMember) {
            MethodMember method = (MethodMember) member;
            String name = method.name;
            String desc = method.desc;
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(desc, "desc");
            return new NameSegment(name.concat(desc));
        } else if (member instanceof FieldMember) {
            FieldMember field = (FieldMember) member;
            String name = field.name;
            String desc = field.desc;
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(desc, "desc");
            return new NameSegment(name + "#" + desc);
        } else {
            throw new c0_2(16, false);
        }
    }

    public static final BuiltIns getBuiltIns(TypeRef type) {
        Intrinsics.checkNotNullParameter(type, "<this>");

        BuiltIns builtIns = type.getConstructor().getBuiltIns();
        Intrinsics.checkNotNullExpressionValue(builtIns, "constructor.builtIns");
        return builtIns;
    }

    /**
     * The cache is keyed first by Resources and Theme, then by resource id. A cached entry is used
     * only if it was stored under the current configuration and the same theme hash, where 0
     * stands for no theme; an entry that does not match is removed. Lists inflated here are
     * cached. Values that are not inflated, or whose inflation fails, come from
     * Resources.getColorStateList and are not cached.
     */
    public static ColorStateList getColorStateList(Context context, int id) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        final ColorCacheKey key = new ColorCacheKey(resources, theme);
        ColorStateList cached = null;
        // The lock covers only the lookup and is released before inflation, so XML parsing never
        // runs while the lock is held.
        synchronized (ThreadLocalHolder.cacheLock) {
            SparseArray entries = (SparseArray) ThreadLocalHolder.colorCache.get(key);
            if (entries != null && entries.size() > 0) {
                ColorCacheEntry entry = (ColorCacheEntry) entries.get(id);
                if (entry != null) {
                    if (entry.configuration.equals(resources.getConfiguration())
                            && (theme == null && entry.themeHash == 0 || theme != null && entry.themeHash == theme.hashCode())) {
                        cached = entry.value;
                    } else {
                        entries.remove(id);
                    }
                }
            }
        }

        if (cached != null) {
            return cached;
        }

        ThreadLocal typedValueHolder = ThreadLocalHolder.typedValue;
        // Each thread reuses one TypedValue, so repeated lookups do not allocate a new one.
        TypedValue value = (TypedValue) typedValueHolder.get();
        if (value == null) {
            value = new TypedValue();
            typedValueHolder.set(value);
        }

        resources.getValue(id, value, true);
        ColorStateList list = null;
        // Plain color values are left to the framework; everything else is inflated from XML
        if (value.type < 28 || value.type > 31) {
            XmlResourceParser parser = resources.getXml(id);

            try {
                list = ColorStateLists.createFromXml(resources, parser, theme);
            } catch (Exception e) {
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
            }
        }

        if (list != null) {
            synchronized (ThreadLocalHolder.cacheLock) {
                WeakHashMap cache = ThreadLocalHolder.colorCache;
                SparseArray entries = (SparseArray) cache.get(key);
                if (entries == null) {
                    entries = new SparseArray<>();
                    cache.put(key, entries);
                }

                // Stores the configuration of key.resources as it is now; later lookups compare
                // against it to detect configuration changes.
                entries.append(id, new ColorCacheEntry(list, key.resources.getConfiguration(), theme));
            }
        } else {
            list = resources.getColorStateList(id, theme);
        }
        return list;
    }

    /**
     * Multiplies by the current activity's display density and truncates toward zero, so 10 dp at
     * density 2.75 gives 27.
     */
    public static final int dpToPx(int dp) {
        BoxApplication application = BoxApplication.shared;
        return (int) (dp * ActivityUtils.currentActivity().getResources().getDisplayMetrics().density);
    }

    /**
     * Treats the argument as hundredths. The amount is divided by 100 with HALF_UP at two
     * decimals, formatted with grouping and at most two fraction digits, and a trailing '.0' or
     * '.00' is then removed. For example, 123456 gives '1,234.56', 150 gives '1.5' and 0 gives
     * '0'. DecimalFormat takes its separators from the default locale.
     */
    public static final String formatDecimal(int cents) {
        if (cents != 0) {
            BigDecimal amount = BigDecimal.valueOf((long) cents);
            if (amount.intValueExact() != 0) {
                BigDecimal divisor = BigDecimal.valueOf((long) 100);
                RoundingMode roundingMode = RoundingMode.HALF_UP;
                BigDecimal quotient = amount.divide(divisor, 2, roundingMode);
                double doubleValue = quotient.doubleValue();
                DecimalFormat format = new DecimalFormat("#,###.##");
                String formatted = format.format(doubleValue);
                Intrinsics.checkNotNull(formatted);
                if (formatted.endsWith(".0")) {
                    return StringUtils.removeSuffix(formatted, ".0");
                } else {
                    return formatted.endsWith(".00") ? StringUtils.removeSuffix(formatted, ".00") : formatted;
                }
            }
        }

        return "0";
    }

    /**
     * Returns the formatDecimal output with the ',' characters removed, so 123456 gives '1234.56'.
     */
    public static final String formatWithoutCommas(int cents) {
        String formatted = formatDecimal(cents);
        return NumberUtils.replace(formatted, ",", "", false);
    }

    /**
     * Returns 'N%' only when value is an exact multiple of 10 from 0 to 90. Every other input,
     * including 100, 55 and negatives, gives '100%'.
     */
    public static final String percentLabel(int value) {
        for (int step = 0, steps = 10; step < steps; step++) {
            int percent = step * 10;
            if (value == percent)
                return percent + "%";

        }
        return "100%";
    }

    public static final String ratingLabel(int halfStars) {
        // Anything outside 0..10 is shown as the top rating
        if (halfStars < 0 || halfStars > 10) {
            return "5";
        }
        // Halves the input: 7 gives '3.5', and 8 gives '4' because whole results drop the
        // fraction.
        final float value = (float) halfStars / 2.0f;
        if (value % 1.0f == 0.0f) {
            return String.valueOf((int) value);
        } else {
            return String.valueOf(value);
        }
    }

    public static final TypeRef selectUpperBound(TypeParameter typeParameter) {
        Collection upperBounds = typeParameter.getUpperBounds();
        Intrinsics.checkNotNullExpressionValue(upperBounds, "upperBounds");
        upperBounds.isEmpty();
        Iterable bounds = typeParameter.getUpperBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "upperBounds");
        Iterator iter = bounds.iterator();

        // First bound whose classifier is a class declaration of a kind other than 2 or 5
        Object found;
        while (true) {
            boolean hasNext = iter.hasNext();
            ClassDeclaration declaration = null;
            // found and declaration are reset on every pass, so running out of bounds leaves found
            // null and triggers the fallback below.
            found = null;
            if (!hasNext) {
                break;
            }

            Object candidate = iter.next();
            TypeDeclaration classifier = ((TypeRef) candidate).getConstructor().getClassifier();
            if (classifier instanceof ClassDeclaration) {
                declaration = (ClassDeclaration) classifier;
            }

            if (declaration != null && declaration.getKind() != 2 && declaration.getKind() != 5) {
                found = candidate;
                break;
            }
        }

        // The fallback also covers bounds whose classifiers are not class declarations at all.
        TypeRef upperBound = (TypeRef) found;
        if (upperBound == null) {
            List allBounds = typeParameter.getUpperBounds();
            Intrinsics.checkNotNullExpressionValue(allBounds, "upperBounds");
            Object first = CollectionUtil.first(allBounds);
            Intrinsics.checkNotNullExpressionValue(first, "upperBounds.first()");
            return (TypeRef) first;
        }

        return upperBound;
    }

    /**
     * Multiplies the parsed decimal by 100 and truncates with BigDecimal.intValue, so '0.256'
     * gives 25 and '1.5' gives 150. Returns null when DecimalUtils cannot parse the text.
     */
    public static final Integer parseToPercent(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        BigDecimal num = DecimalUtils.parseOrNull(text);
        Integer ret = num == null ? null : num.multiply(BigDecimal.valueOf(100)).intValue();
        return ret;
    }

    /**
     * True when some upper bound refers back to the parameter itself (searched through its default
     * type's constructor, with exclude applied) and, if constructor is non-null, that bound's own
     * constructor equals it. A parameter with no upper bounds gives false.
     */
    public static final boolean hasUpperBoundMatching(TypeParameter typeParameter, TypeConstructor constructor, Set exclude) {
        Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");

        List upperBounds = typeParameter.getUpperBounds();
        Intrinsics.checkNotNullExpressionValue(upperBounds, "typeParameter.upperBounds");
        if (!upperBounds.isEmpty()) {
            for (TypeRef upperBound : (List<TypeRef>) upperBounds) {
                Intrinsics.checkNotNullExpressionValue(upperBound, "upperBound");
                if (containsTypeConstructor(upperBound, typeParameter.getDefaultType().getConstructor(), exclude)
                        && (constructor == null || Intrinsics.areEqual(upperBound.getConstructor(), constructor))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Bit 2 of mask removes the constructor filter, and exclude is always null here; with mask 2,
     * any bound that refers back to the parameter matches.
     */
    public static boolean hasUpperBound(TypeParameter typeParameter, TypeConstructor constructor, int mask) {
        return hasUpperBoundMatching(typeParameter, (mask & 2) != 0 ? null : constructor, null);
    }

    public static final TypeBound makeNullable2(TypeRef type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        TypeBound nullable = TypeUtils.makeNullable(type, true);
        Intrinsics.checkNotNullExpressionValue(nullable, "makeNullable(this)");
        return nullable;
    }

    public static void clearInputHint(EditorInfo editorInfo, InputConnection inputConnection, TextView textView) {
        if (inputConnection != null && editorInfo.hintText == null) {
            for (ViewParent v = textView.getParent(); v instanceof View; v = v.getParent()) {
            }
        }
    }

    /**
     * Reads a font's table directory in big-endian order, finds the table with the meta tag, then
     * scans that table's data records for the two tags named below. It returns a MetadataTable
     * pointing at the matching record's data. Any failure, including the IOException for more than
     * 100 tables or a missing tag, is rethrown unchecked by sneakyThrow.
     */
    public static MetadataTable parseFontTable(MappedByteBuffer mappedBuffer) {
        try {
            // duplicate shares the content but has its own position and byte order, so the
            // caller's buffer keeps its position and order.
            ByteBuffer byteBuffer = mappedBuffer.duplicate();
            byteBuffer.order(ByteOrder.BIG_ENDIAN);
            // Skips the 4-byte version field; the table count is read as an unsigned 16-bit value.
            byteBuffer.position(byteBuffer.position() + 4);
            int tableCount = byteBuffer.getShort() & '\uffff';
            if (tableCount > 100) {
                throw new IOException("Cannot read metadata.");
            } else {
                // Skips the three remaining 16-bit header fields.
                byteBuffer.position(byteBuffer.position() + 6);
                long tableOffset = -1L;

                // 1835365473 is the "meta" table tag
                for (int i = 0; i < tableCount; ++i) {
                    // Each 16-byte directory entry holds the tag, a skipped 4-byte field, the
                    // offset masked to unsigned 32 bits, and a skipped 4-byte length.
                    int tag = byteBuffer.getInt();
                    byteBuffer.position(byteBuffer.position() + 4);
                    long offset = (long) byteBuffer.getInt() & 4294967295L;
                    byteBuffer.position(byteBuffer.position() + 4);
                    if (1835365473 == tag) {
                        tableOffset = offset;
                        break;
                    }
                }

                if (tableOffset != -1L) {
                    // Moving by the difference from the current position is the same as seeking to
                    // tableOffset.
                    int skip = (int) (tableOffset - (long) byteBuffer.position());
                    byteBuffer.position(byteBuffer.position() + skip);
                    // Skips the first 12 bytes of the table header to reach its 32-bit record
                    // count.
                    byteBuffer.position(byteBuffer.position() + 12);
                    long recordCount = (long) byteBuffer.getInt() & 4294967295L;

                    for (int i = 0; (long) i < recordCount; ++i) {
                        int tag = byteBuffer.getInt();
                        long offset = (long) byteBuffer.getInt() & 4294967295L;
                        // The third 4-byte field of each 12-byte record is read and discarded.
                        byteBuffer.getInt();
                        // "Emji" and "emji" data records
                        if (1164798569 == tag || 1701669481 == tag) {
                            // Record offsets are relative to the table start, so tableOffset is
                            // added.
                            byteBuffer.position((int) (offset + tableOffset));
                            MetadataTable table = new MetadataTable();
                            // From here on the data is little-endian. The int at the record start
                            // is the offset to the root table, and subtracting the int stored at
                            // that table from its position gives the vtable start, whose first
                            // short is the vtable size.
                            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
                            int rootOffset = byteBuffer.getInt(byteBuffer.position());
                            int tablePosition = byteBuffer.position() + rootOffset;
                            table.buffer = byteBuffer;
                            table.position = tablePosition;
                            int vtablePosition = table.vtableStart = tablePosition - byteBuffer.getInt(tablePosition);
                            table.vtableSize = ((ByteBuffer) table.buffer).getShort(vtablePosition);
                            return table;
                        }
                    }

                    throw new IOException("Cannot read metadata.");
                } else {
                    throw new IOException("Cannot read metadata.");
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only satisfies the compiler's
            // flow analysis.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
