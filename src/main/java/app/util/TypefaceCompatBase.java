/*
 * Groups unrelated static helpers with a base class for typeface creation. The helpers check
 * argument counts and index ranges, build JVM-style method signatures from descriptors, merge
 * collections, choose an image sample size, pair up the elements of two sequences by box-centre
 * distance, export an Excel workbook and hash URIs. getXmlLogger and shouldThrottleLog share the
 * static lastErrorLogTime, so fallback warnings reach stderr at most once per ten minutes.
 * Instance methods load a typeface from a cached resource file or pick the closest font by weight
 * and style, while subclasses supply family, font-info and error handling through the abstract
 * methods.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Environment;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.excel.ExcelWorkbook;
import app.image.ExportWorkbookAction;
import app.itemgroup.ItemGroupFragmentHandler;
import app.paging.ActionCallback;
import app.paging.LoadMoreScrollListener;

import b4.d_2;

import com.bumptech.glide.c_2;
import com.belralio.box.BoxApplication;

import ha.r_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

import lc.w0_2;
import lc.w_2;

import nb.j_2;
import nb.q_2;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import qa.e_2;

import sa.m_2;

import strings.ExceptionUtils;

import u9.o;

import ub.f_2;

import ui.settings.SettingsViewModelActions;

import unnamed.FragmentUtils;

import va.i;
import va.s_2;

import wc.g_2;

import ya.j0_2;
import ya.l0_2;
import ya.n_2;
import ya.r0_2;
import ya.s0;
import ya.v_2;

public abstract class TypefaceCompatBase {
    /**
     * Time in milliseconds when shouldThrottleLog last returned true; it starts at 0, and in this
     * class it is read and written only inside that method while the class lock is held.
     */
    public static long lastErrorLogTime;

    public TypefaceCompatBase() {
        new ConcurrentHashMap();
    }

    /**
     * Throws IllegalArgumentException when args.length differs from c_2.l(function); the
     * comparison is exact, so an empty args array passes only when that value is 0.
     */
    public static void verifyArgCount(e_2 function, Object[] args) {
        Intrinsics.checkNotNullParameter(args, "args");
        if (c_2.l(function) != args.length) {
            throw new IllegalArgumentException(ExceptionUtils.appendArgsMessage(new StringBuilder("Callable expects ").append(c_2.l(function)).append(" arguments, but "), " were provided.", args.length));
        }
    }

    /**
     * Checks bounds before order: (-1, 2, 5) or (1, 6, 5) throw IndexOutOfBoundsException, (3, 1,
     * 5) throws IllegalArgumentException, and (2, 2, 5) passes as an empty range; toIndex may
     * equal size.
     */
    public static void checkRangeIndices(int fromIndex, int toIndex, int size) {
        if (fromIndex >= 0 && toIndex <= size) {
            if (fromIndex <= toIndex) {
                return;
            }
            throw new IllegalArgumentException(ExceptionUtils.formatRangeMessage(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
        }
        throw new IndexOutOfBoundsException(FragmentUtils.newBuilderWithInts("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ").append(size).toString());
    }

    /**
     * Builds name(parameters)returnType, with each outer part chosen by filter: bit 1 adds the
     * return type and bit 2 adds the name, so 3 gives both and 0 gives only the parenthesised
     * list. Every type is written through p4.a_2.p with q_2.k and uc.c_2.b.
     */
    public static String buildJvmSignature(s_2 descriptor, int filter) {
        String fieldDescriptor;
        boolean includeReturnType = (filter & 1) != 0;
        boolean includeName = (filter & 2) != 0;
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        StringBuilder sb = new StringBuilder();
        if (includeName) {
            // Constructors (ConstructorDescriptor) are named "<init>" and always return "V".
            if (descriptor instanceof i) {
                fieldDescriptor = "<init>";
            } else {
                fieldDescriptor = ((n_2) descriptor).getName().b();
                Intrinsics.checkNotNullExpressionValue(fieldDescriptor, "name.asString()");
            }
            sb.append(fieldDescriptor);
        }
        sb.append("(");
        // A receiver, when present, is written first inside the parentheses, ahead of the declared
        // parameters, which follow in their own order.
        v_2 receiver = descriptor.j0();
        uc.c_2 shortType = uc.c_2.b;
        if (receiver != null) {
            w_2 type = receiver.getType();
            Intrinsics.checkNotNullExpressionValue(type, "it.type");
            sb.append((j_2) p4.a_2.p(type, q_2.k, shortType));
        }
        for (r0_2 parameter : (List<r0_2>) descriptor.d0()) {
            w_2 type2 = ((s0) parameter).getType();
            Intrinsics.checkNotNullExpressionValue(type2, "parameter.type");
            sb.append((j_2) p4.a_2.p(type2, q_2.k, shortType));
        }
        sb.append(")");
        // With bit 1 clear, nothing follows the closing parenthesis.
        if (includeReturnType) {
            if (descriptor instanceof i) {
                sb.append("V");
            } else {
                w_2 returnType = descriptor.f();
                Intrinsics.checkNotNull(returnType);
                f_2 builtinName = sa.h_2.e;
                // A Unit return type is written as "V". The exception is when TypeUtils.isNullableType
                // holds for it or the descriptor is a PropertyGetterDescriptor; then it is mapped like any other type.
                if (sa.h_2.D(returnType, m_2.d)) {
                    w_2 unitReturnType = descriptor.f();
                    Intrinsics.checkNotNull(unitReturnType);
                    if (!w0_2.e(unitReturnType) && !(descriptor instanceof j0_2)) {
                        sb.append("V");
                    } else {
                        w_2 mappedType = descriptor.f();
                        Intrinsics.checkNotNull(mappedType);
                        sb.append((j_2) p4.a_2.p(mappedType, q_2.k, shortType));
                    }
                } else {
                    w_2 mappedType = descriptor.f();
                    Intrinsics.checkNotNull(mappedType);
                    sb.append((j_2) p4.a_2.p(mappedType, q_2.k, shortType));
                }
            }
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder().apply(builderAction).toString()");
        return string;
    }

    /**
     * Returns null unless all of these hold: DescriptorUtils.isLocal is false for descriptor, its container is a
     * ClassDescriptor whose name is not special, and its original is a SimpleFunctionDescriptor.
     */
    public static final String getJvmMethodSignature(va.b_2 descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        if (!xb.e_2.o(descriptor)) {
            va.j_2 containerDeclaration = descriptor.h_4();
            va.e_2 classDescriptor = containerDeclaration instanceof va.e_2 ? (va.e_2) containerDeclaration : null;
            if (classDescriptor != null && !classDescriptor.getName().b) {
                va.b_2 owner = descriptor.a();
                l0_2 function = owner instanceof l0_2 ? (l0_2) owner : null;
                if (function != null) {
                    // Passes classDescriptor and the filter-3 signature, which carries both the
                    // name and the return type, to android.support.v4.media.session.a_2.z.
                    return android.support.v4.media.session.a_2.z(classDescriptor, buildJvmSignature(function, 3));
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Union of two collections in first-seen order. An empty collection2 returns collection
     * unchanged, even when it is null; a null collection returns collection2 itself, not a copy. A
     * LinkedHashSet is extended in place and returned, so anyone holding it sees the change; any
     * other type is copied into a new LinkedHashSet that drops duplicates, e.g. [a, b, a] plus [b,
     * c] gives {a, b, c}. Callers must use the return value.
     */
    public static final Collection mergeCollections(Collection collection, Collection collection2) {
        Intrinsics.checkNotNullParameter(collection2, "collection");
        if (collection2.isEmpty()) {
            return collection;
        }
        if (collection == null) {
            return collection2;
        }
        if (collection instanceof LinkedHashSet) {
            ((LinkedHashSet) collection).addAll(collection2);
            return collection;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet(collection);
        linkedHashSet.addAll(collection2);
        return linkedHashSet;
    }

    /**
     * Delegates to convert on targetUnit's a field, passing sourceUnit's a, so the value moves
     * from the source unit to the target unit.
     */
    public static final long profile(long value, xc.c_2 sourceUnit, xc.c_2 targetUnit) {
        Intrinsics.checkNotNullParameter(sourceUnit, "sourceUnit");
        Intrinsics.checkNotNullParameter(targetUnit, "targetUnit");
        return targetUnit.a.convert(value, sourceUnit.a);
    }

    /**
     * Picks a sample size for decoding encodedImage, logged under DownsampleUtil; rotationOptions
     * is only null-checked. Without resizeOptions, or when either stored dimension e or f is 0,
     * ratio stays 1.0, so only the size cap below can raise the result above 1. The result is
     * never below 1, and it is 1 at once when g4.d_2.p rejects the image.
     */
    public static final int quantizePalette(d_2 rotationOptions, b4.c_2 resizeOptions, g4.d_2 encodedImage, int maxBitmapSize) {
        // Used only for the two size fields of the log message; the ratio itself is computed from
        // the float 300 further down.
        Integer targetSize = 300;
        float ratio = 1.0f;
        Intrinsics.checkNotNullParameter(rotationOptions, "rotationOptions");
        Intrinsics.checkNotNullParameter(encodedImage, "encodedImage");
        boolean isValid = g4.d_2.p(encodedImage);
        int sampleSize = 1;
        if (!isValid) {
            return 1;
        }
        if (!g4.d_2.p(encodedImage)) {
            throw new IllegalStateException("Check failed.");
        }
        int candidate = 2;
        if (resizeOptions != null) {
            encodedImage.x();
            if (encodedImage.e != 0) {
                encodedImage.x();
                if (encodedImage.f != 0) {
                    encodedImage.x();
                    int rotation = encodedImage.c;
                    if (rotation != 0 && rotation != 90 && rotation != 180 && rotation != 270) {
                        throw new IllegalStateException("Check failed.");
                    }
                    boolean swapped = true;
                    // For 90 and 270 the roles of e and f swap, so width and height describe the
                    // rotated image.
                    if (rotation != 90 && rotation != 270) {
                        swapped = false;
                    }
                    int width;
                    if (swapped) {
                        encodedImage.x();
                        width = encodedImage.f;
                    } else {
                        encodedImage.x();
                        width = encodedImage.e;
                    }
                    int height;
                    if (swapped) {
                        encodedImage.x();
                        height = encodedImage.e;
                    } else {
                        encodedImage.x();
                        height = encodedImage.f;
                    }
                    float size = 300;
                    float widthRatio = size / width;
                    float heightRatio = size / height;
                    // Takes the larger ratio, which comes from the shorter side, so downsampling
                    // stops before that side falls much below 300. Example: 1200 x 600 gives 0.25
                    // and 0.5, so ratio is 0.5.
                    if (widthRatio < heightRatio) {
                        ratio = heightRatio;
                    } else {
                        ratio = widthRatio;
                    }
                    Object[] objArr = {targetSize, targetSize, Integer.valueOf(width), Integer.valueOf(height), Float.valueOf(widthRatio), Float.valueOf(heightRatio), Float.valueOf(ratio)};
                    if (c3.a_2.a.a(2)) {
                        c3.b_2.b(2, "DownsampleUtil", String.format(null, "Downsample - Specified size: %dx%d, image size: %dx%d ratio: %.1f x %.1f, ratio: %.3f", objArr));
                    }
                }
            }
        }
        // x() is called before every read of b, c, e or f in this method.
        encodedImage.x();
        // Format DefaultImageFormats.JPEG takes only powers of two. The loop stops at the first power whose step
        // plus a third of that step fits the ratio. For ratio 0.5, candidate 4 gives 0.25 + 0.083
        // = 0.333, so sampleSize is 2. A ratio above 2/3 keeps sampleSize at 1.
        if (encodedImage.b == y3.b_2.a) {
            if (!(ratio > 0.6666667f)) {
                double step;
                do {
                    sampleSize = candidate;
                    candidate = sampleSize * 2;
                    step = 1.0d / candidate;
                } while (!(0.33333334f * step + step <= ratio));
            }
        } else if (!(ratio > 0.6666667f)) {
            // Other formats accept any integer step; candidate k ends the search when 1/k plus a
            // third of 1/(k*k - k) fits ratio, giving k - 1. For ratio 0.5, k = 2 gives 0.667 and
            // k = 3 gives 0.389, so sampleSize is 2; for 0.3, k = 4 gives 0.278 and the result is
            // 3.
            while (true) {
                double value = candidate;
                if (1.0d / (Math.pow(value, 2.0d) - value) * 0.33333334f + 1.0d / value <= ratio) {
                    sampleSize = candidate - 1;
                    break;
                }
                candidate++;
            }
        }
        encodedImage.x();
        // The cap uses the larger stored dimension, because rotation does not change which side is
        // longest.
        int imageHeight = encodedImage.f;
        encodedImage.x();
        int maxDimension = Math.max(imageHeight, encodedImage.e);
        // Caps the decoded size at 2048 when resizeOptions is given, otherwise at maxBitmapSize.
        // Example: a 5000-pixel side with a cap of 2048 ends at 4 for JPEG (doubling) and at 3
        // for other formats (5000 / 3 = 1666).
        float maxSize = resizeOptions != null ? 2048.0f : maxBitmapSize;
        // JPEG keeps doubling here so the size stays a power of two; other formats grow by one.
        while (maxDimension / sampleSize > maxSize) {
            encodedImage.x();
            if (encodedImage.b == y3.b_2.a) {
                sampleSize *= 2;
                continue;
            }
            sampleSize++;
        }
        return sampleSize;
    }

    /**
     * Matches each element of polygon1 to one of polygon2 by calculateBoxDistance, returning one
     * entry per index from 0 to polygon1.d() - 1, and at least one. The ints from o.C(polygon2)
     * are used as indices into polygon2; the one nearest element 0 of polygon1 starts the match,
     * and NoSuchElementException is thrown if that iterator yields nothing. Ties keep the earlier
     * index, since only a strictly smaller distance replaces the best.
     */
    public static final ArrayList selectClosestIndices(v9.c_2 polygon1, v9.c_2 polygon2) {
        Intrinsics.checkNotNullParameter(polygon1, "f1");
        Intrinsics.checkNotNullParameter(polygon2, "f2");
        la.b_2 indexIterator = (la.b_2) o.C(polygon2).iterator();
        if (indexIterator.c) {
            int minDistIdx = indexIterator.nextInt();
            if (indexIterator.c) {
                float minDist = calculateBoxDistance(((a1.m_2) polygon1.get(0)).b, ((a1.m_2) polygon2.get(minDistIdx)).b);
                do {
                    int candidateIdx = indexIterator.nextInt();
                    float distance = calculateBoxDistance(((a1.m_2) polygon1.get(0)).b, ((a1.m_2) polygon2.get(candidateIdx)).b);
                    if (Float.compare(minDist, distance) > 0) {
                        minDist = distance;
                        minDistIdx = candidateIdx;
                    }
                } while (indexIterator.c);
            }
            int size1 = polygon1.d();
            int size2 = polygon2.d();
            a1.m_2[] elements = new a1.m_2[1];
            elements[0] = (a1.m_2) polygon2.get(minDistIdx);
            ArrayList list = o.G(elements);
            int j = minDistIdx;
            for (int index = 1; index < size1; index++) {
                // Each later element searches forward, cyclically, from the last match j up to k,
                // which leaves room to come back to minDistIdx for the elements still to place.
                // Example with size1 3, size2 5, minDistIdx 1: index 1 gets k = -1 + 5 = 4 and
                // searches from 2; if it picks 3, index 2 gets k = 0 + 5 = 5 and searches from 4,
                // where 5 % 5 maps back to element 0.
                int k = minDistIdx - (size1 - index);
                if (k <= j) {
                    k += size2;
                }
                la.b_2 rangeIterator = (la.b_2) new la.c_2(j + 1, k, 1).iterator();
                if (rangeIterator.c) {
                    j = rangeIterator.nextInt();
                    if (rangeIterator.c) {
                        // j can run past size2, so every lookup into polygon2 uses j % size2.
                        float minDistance = calculateBoxDistance(((a1.m_2) polygon1.get(index)).b, ((a1.m_2) polygon2.get(j % size2)).b);
                        do {
                            int candidateIdx2 = rangeIterator.nextInt();
                            float distance2 = calculateBoxDistance(((a1.m_2) polygon1.get(index)).b, ((a1.m_2) polygon2.get(candidateIdx2 % size2)).b);
                            if (Float.compare(minDistance, distance2) > 0) {
                                minDistance = distance2;
                                j = candidateIdx2;
                            }
                        } while (rangeIterator.c);
                    }
                    list.add(polygon2.get(j % size2));
                } else {
                    // An empty search range for any index ends the whole match with
                    // NoSuchElementException.
                    throw new NoSuchElementException();
                }
            }
            return list;
        }
        throw new NoSuchElementException();
    }

    /**
     * Writes a workbook filled by ExportWorkbookAction over a new empty list to
     * box-<timestamp>.xlsx in the app's external Downloads files directory, then reports the path
     * to view.onExported. The callback runs only after the write and the close succeed; any
     * exception propagates and skips it.
     */
    public static void exportToExcel(SettingsViewModelActions view) throws IOException {
        BoxApplication app = BoxApplication.shared;
        File externalFilesDir = p4.a_2.h().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        Date date = new Date();
        // The timestamp has second resolution, so two exports within the same second get the same
        // filename and the later one overwrites the earlier.
        String timestamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINESE).format(date);
        Intrinsics.checkNotNullExpressionValue(timestamp, "format(...)");
        String filename = externalFilesDir + "/box-" + timestamp + ".xlsx";
        ArrayList arrayList = new ArrayList();
        XSSFWorkbook workbook = new XSSFWorkbook();
        new ExportWorkbookAction(0, arrayList).invoke(new ExcelWorkbook(workbook));
        Intrinsics.checkNotNullParameter(filename, "filename");
        FileOutputStream outputStream = new FileOutputStream(filename);
        // On a write failure, p4.a_2.c receives the stream and the error in the finally block
        // before the error is rethrown; on success the stream is closed just below instead.
        try {
            workbook.write(outputStream);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                p4.a_2.c(outputStream, th);
            }
        }
        outputStream.close();
        view.onExported(filename);
    }

    /**
     * Returns the squared distance between the centres of two boxes. Each centre is the midpoint
     * of the point given by u9.n_2.U and the point given by u9.n_2.d0, using a[0] and a() for x
     * and a[1] and b() for y. No square root is taken, so the values only rank distances: centres
     * (0, 0) and (3, 4) give 25.
     */
    public static final float calculateBoxDistance(a1.h_2 f1, a1.h_2 f2) {
        Intrinsics.checkNotNullParameter(f1, "f1");
        List f1Points = f1.a;
        Intrinsics.checkNotNullParameter(f2, "f2");
        List f2Points = f2.a;
        // Two a1.f_2 boxes with different d are kept apart with Float.MAX_VALUE, which loses the
        // strictly-smaller comparisons in selectClosestIndices to any smaller distance.
        if ((f1 instanceof a1.f_2) && (f2 instanceof a1.f_2) && ((a1.f_2) f1).d != ((a1.f_2) f2).d) {
            return Float.MAX_VALUE;
        }
        float startX1 = ((a1.d_2) u9.n_2.U(f1Points)).a[0];
        float centerX1 = (((a1.d_2) u9.n_2.d0(f1Points)).a() + startX1) / 2.0f;
        float startY1 = ((a1.d_2) u9.n_2.U(f1Points)).a[1];
        float centerY1 = (((a1.d_2) u9.n_2.d0(f1Points)).b() + startY1) / 2.0f;
        float startX2 = ((a1.d_2) u9.n_2.U(f2Points)).a[0];
        float centerX2 = (((a1.d_2) u9.n_2.d0(f2Points)).a() + startX2) / 2.0f;
        float startY2 = ((a1.d_2) u9.n_2.U(f2Points)).a[1];
        float centerY2 = (((a1.d_2) u9.n_2.d0(f2Points)).b() + startY2) / 2.0f;
        float dx = centerX1 - centerX2;
        float dy = centerY1 - centerY2;
        return (dy * dy) + (dx * dx);
    }

    /**
     * Flattens nested Object[] arrays depth-first in element order: {1, {2, {3}}, 4} becomes {1,
     * 2, 3, 4}. Nulls are kept as elements, and primitive arrays such as int[] are not Object[],
     * so they stay whole.
     */
    public static Object[] flattenArray(Object[] objArr) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : objArr) {
            if (obj instanceof Object[]) {
                for (Object obj2 : flattenArray((Object[]) obj)) {
                    arrayList.add(obj2);
                }
            } else {
                arrayList.add(obj);
            }
        }
        return arrayList.toArray();
    }

    /**
     * Returns the logger from of.d_2.a(cls) when it is non-null, otherwise NoOpLogger.INSTANCE,
     * and nothing thrown while obtaining it escapes. Both fallback paths print to stderr only when
     * shouldThrottleLog allows it, and a throwable for which y8.a_2.q is true is never printed.
     */
    public static of.e_2 getXmlLogger(Class cls) {
        NoOpLogger noOpLogger = NoOpLogger.INSTANCE;
        try {
            uf.e_2 logger = of.d_2.a(cls);
            if (logger != null) {
                return logger;
            }
            // Even when throttled, control falls through to the No-Op return at the end.
            if (shouldThrottleLog()) {
                System.err.println("[XmlBeansLogManager] Log4J returned null logger. Falling back to No-Op logger.");
                return noOpLogger;
            }
        } catch (Throwable th) {
            if (!y8.a_2.q(th) && shouldThrottleLog()) {
                System.err.println("[XmlBeansLogManager] Issue loading Log4J. Falling back to No-Op logger.");
                th.printStackTrace();
            }
        }
        return noOpLogger;
    }

    /**
     * Uses reflection, so on a runtime without android.os.Looper it returns false instead of
     * failing to link; it is true only when getMainLooper returns non-null.
     */
    public static boolean isMainLooperAvailable() {
        try {
            return Class.forName("android.os.Looper").getDeclaredMethod("getMainLooper", new Class[0]).invoke(null, new Object[0]) != null;
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException unused) {
            return false;
        }
    }

    /**
     * True only when every bit of sourceClass is set in the event's source: source 0x1002 passes
     * with class 0x0002 and fails with class 0x1003. A sourceClass of 0 always passes.
     */
    public static boolean hasSource(MotionEvent source, int sourceClass) {
        return (source.getSource() & sourceClass) == sourceClass;
    }

    /**
     * Keeps, in order, the elements that are neither null nor ec.n_2.b, compared by identity; an
     * element that is not an ec.o fails the cast with ClassCastException.
     */
    public static final uc.f_2 collectNonNullElements(ArrayList arrayList) {
        uc.f_2 nonNullList = new uc.f_2();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object element = it.next();
            ec.o value = (ec.o) element;
            if (value != null && value != ec.n_2.b) {
                nonNullList.add(element);
            }
        }
        return nonNullList;
    }

    /**
     * Returns a name derived from the part of name after prefix, or null. Flag bit 4 turns on case
     * adjustment and bit 8 discards replacement. The result is null when name.b is true, when
     * wc.n_2.L(text, prefix) fails, when text is no longer than prefix, when the character right
     * after prefix is in 'a'..'z', or, on the case-adjusting path, when f_2.f rejects the suffix.
     */
    public static f_2 toClassNameOrNull(f_2 name, String prefix, String replacement, int flags) {
        boolean adjustCase = (flags & 4) != 0;
        if ((flags & 8) != 0) {
            replacement = null;
        }
        if (name.b) {
            return null;
        }
        String text = name.c();
        if (wc.n_2.L(text, prefix) && text.length() != prefix.length()) {
            char nextChar = text.charAt(prefix.length());
            // '{' follows 'z', so this range is exactly the lowercase ASCII letters a to z.
            if ('a' <= nextChar && nextChar < '{') {
                return null;
            }
            if (replacement != null) {
                // With a replacement, case adjustment is skipped and f_2.f is not consulted.
                return f_2.e(replacement.concat(g_2.a0(text, prefix)));
            }
            if (!adjustCase) {
                return name;
            }
            String suffix = g_2.a0(text, prefix);
            if (suffix.length() != 0 && l4.a_2.r(0, suffix)) {
                if (suffix.length() != 1 && l4.a_2.r(1, suffix)) {
                    // Finds the first index where l4.a_2.r fails, and end is one before it: if
                    // that index is 3, characters 0 and 1 go through l4.a_2.z and the rest from
                    // index 2 is kept as is. If r holds at every index tried, the whole suffix
                    // goes through l4.a_2.z.
                    Iterator it = new la.c_2(0, suffix.length() - 1, 1).iterator();
                    Object firstLower;
                    do {
                        la.b_2 rangeIterator = (la.b_2) it;
                        if (!rangeIterator.c) {
                            firstLower = null;
                            break;
                        }
                        firstLower = rangeIterator.next();
                    } while (l4.a_2.r(((Number) firstLower).intValue(), suffix));
                    Integer num = (Integer) firstLower;
                    if (num != null) {
                        int end = num.intValue() - 1;
                        String strSubstring = suffix.substring(0, end);
                        Intrinsics.checkNotNullExpressionValue(strSubstring, "this as java.lang.String…ing(startIndex, endIndex)");
                        String strLowercasePrefix = l4.a_2.z(strSubstring);
                        String strSubstring2 = suffix.substring(end);
                        Intrinsics.checkNotNullExpressionValue(strSubstring2, "this as java.lang.String).substring(startIndex)");
                        suffix = strLowercasePrefix.concat(strSubstring2);
                    } else {
                        suffix = l4.a_2.z(suffix);
                    }
                } else if (suffix.length() != 0) {
                    char firstChar = suffix.charAt(0);
                    // '[' follows 'Z', so only an ASCII capital is lowered here, e.g. Foo becomes
                    // foo.
                    if ('A' <= firstChar && firstChar < '[') {
                        char lowerCase = Character.toLowerCase(firstChar);
                        String strSubstring3 = suffix.substring(1);
                        Intrinsics.checkNotNullExpressionValue(strSubstring3, "this as java.lang.String).substring(startIndex)");
                        suffix = lowerCase + strSubstring3;
                    }
                }
            }
            if (f_2.f(suffix)) {
                return f_2.e(suffix);
            }
        }
        return null;
    }

    /**
     * Returns SHA-1 over the UTF-8 bytes of uri.a(), Base64-encoded with flags 11, which combines
     * URL_SAFE, NO_WRAP and NO_PADDING. The 20-byte digest therefore always gives 27 characters,
     * with no line breaks and no '=' padding.
     */
    public static String computeUriHash(w2.a_2 uri) {
        String uriString = uri.a();
        Intrinsics.checkNotNullExpressionValue(uriString, "getUriString(...)");
        Charset charsetForName = Charset.forName("UTF-8");
        Intrinsics.checkNotNullExpressionValue(charsetForName, "forName(...)");
        byte[] bytes = uriString.getBytes(charsetForName);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            messageDigest.update(bytes, 0, bytes.length);
            String encodedHash = Base64.encodeToString(messageDigest.digest(), 11);
            Intrinsics.checkNotNullExpressionValue(encodedHash, "makeSHA1HashBase64(...)");
            return encodedHash;
        } catch (NoSuchAlgorithmException e) {
            // Java platforms must provide SHA-1, so this wrapping only turns the checked exception
            // into an unchecked one.
            throw new RuntimeException(e);
        }
    }

    /**
     * Adds a LoadMoreScrollListener with a fresh r_2, a threshold of twice p4.a_2.h().a(), the
     * view's parent and action. When the parent is a SwipeRefreshLayout, its refresh gesture also
     * goes to action through ItemGroupFragmentHandler. Calling this again stacks another scroll
     * listener but replaces the refresh listener.
     */
    public static final void attachPaginationListener(RecyclerView recyclerView, ActionCallback action) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        r_2 cachedPosition = new r_2();
        BoxApplication app = BoxApplication.shared;
        int threshold = p4.a_2.h().a() * 2;
        ViewParent parent = recyclerView.getParent();
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(cachedPosition, threshold, parent, action));
        if (parent instanceof SwipeRefreshLayout) {
            ((SwipeRefreshLayout) parent).setOnRefreshListener(new ItemGroupFragmentHandler(action, 24));
        }
    }

    /**
     * Returns true at most once per 600000 ms (ten minutes) and records that moment; the first
     * call returns true whenever the clock is past 600000 ms. Holding the class lock keeps two
     * threads from both getting true within one window.
     */
    public static boolean shouldThrottleLog() {
        synchronized (TypefaceCompatBase.class) {
            long jCurrentTimeMillis = System.currentTimeMillis();
            if (jCurrentTimeMillis <= lastErrorLogTime + 600000) {
                return false;
            }
            lastErrorLogTime = jCurrentTimeMillis;
            return true;
        }
    }

    public Typeface createTypefaceFromFontInfo(Context context, List list, int i) {
        // Every call on this base implementation throws, whatever its arguments.
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    /**
     * Copies the resource into a cache file and loads it. Returns null when no cache file is
     * available, when TypefaceCompatUtil.copyToFile reports failure, or when createFromFile throws a RuntimeException.
     * Once obtained, the cache file is deleted on every path.
     */
    public Typeface createFromResourcesFontFile(Context context, Resources resources, int i, String str, int i2) {
        File cacheFile = c_2.q(context);
        if (cacheFile == null) {
            return null;
        }
        try {
            if (!c_2.i(cacheFile, resources, i)) {
                return null;
            }
            Typeface typefaceCreateFromFile = Typeface.createFromFile(cacheFile.getPath());
            return typefaceCreateFromFile;
        } catch (RuntimeException unused) {
            return null;
        } finally {
            cacheFile.delete();
        }
    }

    /**
     * Returns the entry with the lowest score: twice the weight gap to 400 (bit 1 clear) or 700
     * (bit 1 set), plus 1 for an italic mismatch (bit 2). Ties keep the earlier entry, and an
     * empty array gives null. For style 3, a 700 upright font scores 1 and a 400 italic one scores
     * 600, so weight outweighs italics whenever the weights differ.
     */
    public i0.h_2 findBestFont(i0.h_2[] fontInfos, int style) {
        new w2.b_2(6);
        int weight = (1 & style) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        int i = Integer.MAX_VALUE;
        i0.h_2 fontInfo = null;
        for (i0.h_2 fontInfo2 : fontInfos) {
            int weight2 = fontInfo2.c;
            int score = (Math.abs(weight2 - weight) * 2) + (fontInfo2.d == italic ? 0 : 1);
            if (fontInfo == null || i > score) {
                fontInfo = fontInfo2;
                i = score;
            }
        }
        return fontInfo;
    }

    public abstract Typeface createFromFamilyXml(Context context, c0.e_2 xmlFamilyNode, Resources resources, int i);

    public abstract Typeface createFromFontInfos(Context context, i0.h_2[] fontInfos, int style);

    public abstract void onFontError(String message);

    /**
     * Unlike the no-argument constructor, this one does nothing.
     */
    public TypefaceCompatBase(int unused) {
    }
}
