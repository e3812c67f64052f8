/*
 * Provides unrelated static helpers: string building with StringBuilder, error logging, names for
 * small integer codes, view visibility changes, hash and protobuf size sums, and wrappers that
 * create Kotlin property references through a ReflectionFactory. No state is shared between
 * methods. Several of them append to the caller's StringBuilder and return its text, which leaves
 * that builder changed.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.Iterator;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;
import com.umeng.commonsdk.debug.UMLogUtils;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.ReflectionFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.enums.EnumEntries;

import app.model2.Item;

import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KProperty0;
import kotlin.reflect.KProperty1;

abstract public class FragmentUtils {

    /**
     * Logs at error level with str2 as the tag and, as the message, str followed by the
     * exception's toString.
     */
    public static void logException(String str, Exception exception, String str2) {
        Log.e(str2, str + exception);
    }

    public static boolean listContainsItemId(Item item, ArrayList arrayList) {
        return arrayList.contains(item.getItemId());
    }

    /**
     * 1 gives NONE, 2 ADDING and 3 REMOVING; any other code gives the literal text "null", not a
     * null reference.
     */
    public static String operationTypeName(int i) {
        return i != 1 ? i != 2 ? i != 3 ? "null" : "REMOVING" : "ADDING" : "NONE";
    }

    /**
     * 1 gives REMOVED, 2 VISIBLE, 3 GONE and 4 INVISIBLE, the same numbering applyVisibility acts
     * on; other codes give "null".
     */
    public static String visibilityName(int i) {
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? "null" : "INVISIBLE" : "GONE" : "VISIBLE" : "REMOVED";
    }

    public static final void applyVisibility(int i, View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Codes are one-based: after subtracting 1, code 1 removes the view, 2 shows it, 3 sets it
        // GONE and 4 sets it INVISIBLE; any other code leaves the view unchanged.
        int d = i - 1;
        if (d == 0) {
            ViewParent parent = view.getParent();
            // Removal needs a ViewGroup parent; a view with no parent, or a parent of another
            // type, is left in place without any log.
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup != null) {
                // The verbose message is built only when FragmentManager logging is enabled at
                // that level.
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + viewGroup);
                }
                viewGroup.removeView(view);
            }
        } else if (d == 1) {
            if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
            }
            view.setVisibility(View.VISIBLE);
        } else if (d == 2) {
            if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
            }
            view.setVisibility(View.GONE);
        } else if (d == 3) {
            if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
            }
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * i counts back from the end: 1 returns the last element and 2 the one before it; 0, or any
     * value above the size, gives an out-of-range index.
     */
    public static Object getFromEnd(int i, List list) {
        return list.get(list.size() - i);
    }

    /**
     * The string comes first in the output, so ("id", 7) gives "id7".
     */
    public static String concatIntAndString(int i, String str) {
        return new StringBuilder(str).append(i).toString();
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.toString());
        return sb.toString();
    }

    /**
     * Uses Class.toString, which puts "class " or "interface " before the name, unlike
     * appendClassNameTo, which uses getName.
     */
    public static String appendClassName(Class cls, String str) {
        return new StringBuilder(str).append(cls).toString();
    }

    /**
     * Writes i, then str, then i2: (":", 3, 4) gives "3:4".
     */
    public static String appendIntStringInt(String str, int i, int i2, StringBuilder sb) {
        sb.append(i);
        sb.append(str);
        sb.append(i2);
        return sb.toString();
    }

    public static String appendFragment(String str, Fragment proxyFunction, String str2) {
        return new StringBuilder(str).append(proxyFunction).append(str2).toString();
    }

    public static String concat(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    /**
     * The range is half-open: d equal to f is inside and d equal to f2 is outside.
     */
    public static boolean inRange(double d, float f, float f2) {
        return d >= ((double) f) && d < ((double) f2);
    }

    /**
     * Integer.hashCode returns its argument, so this computes (i + i2) * i3 with int overflow
     * wrapping; (2, 3, 31) gives 155.
     */
    public static int hashIntPair(int i, int i2, int i3) {
        return (Integer.hashCode(i) + i2) * i3;
    }

    /**
     * The first term is the varint byte count of i read as unsigned 32-bit, from 1 to 5: 100
     * counts 1, 300 counts 2 and any negative value counts 5.
     */
    public static int computeFieldsSize(int i, int i2, int i3, int i4) {
        return CodedOutputStream.computeUInt32SizeNoTag(i) + i2 + i3 + i4;
    }

    public static int hashIntString(int i, int i2, String str) {
        return (str.hashCode() + i) * i2;
    }

    /**
     * Long.hashCode XORs the high and low 32 bits, so j = 1 gives (1 + i) * i2.
     */
    public static int hashLongPair(long j, int i, int i2) {
        return (Long.hashCode(j) + i) * i2;
    }

    /**
     * getClass on the first argument only forces a null check; the iterator comes from the second
     * argument.
     */
    public static Iterator newUnitHolder(EnumEntries versionViewModel, EnumEntries versionViewModel2) {
        versionViewModel.getClass();
        return versionViewModel2.iterator();
    }

    /**
     * Returns only for null; any other value throws ClassCastException.
     */
    public static void requireNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    public static KProperty1 createProperty1(Class cls, String str, String str2, ReflectionFactory reflectionFactory) {
        return reflectionFactory.property1(new PropertyReference1Impl(CallableReference.NO_RECEIVER, cls, str, str2, 0));
    }

    /**
     * Builds the mutable one-receiver references that the cache classes place in their PROPERTIES
     * arrays.
     */
    public static KMutableProperty1 createMutableProperty(Class cls, String str, String str2, ReflectionFactory reflectionFactory) {
        return reflectionFactory.mutableProperty1(new MutablePropertyReference1Impl(cls, str, str2, 0));
    }

    public static KProperty0 createProperty0(Class cls, String str, String str2, ReflectionFactory reflectionFactory) {
        return reflectionFactory.property0(new PropertyReference0Impl(CallableReference.NO_RECEIVER, cls, str, str2, 0));
    }

    public static KMutableProperty0 createMutableProperty0(Class cls, String str, String str2, ReflectionFactory factory) {
        return factory.mutableProperty0(new MutablePropertyReference0Impl(CallableReference.NO_RECEIVER, cls, str, str2, 0));
    }

    /**
     * Appends whatever UMLogUtils.makeUrl returns for str, then returns the builder's full text.
     */
    public static String appendUrl(String str, StringBuilder sb) {
        sb.append(UMLogUtils.makeUrl(str));
        return sb.toString();
    }

    /**
     * The tag is str2 again, but here it is the middle parameter.
     */
    public static void logThrowable(String str, String str2, Throwable th) {
        Log.e(str2, str + th);
    }

    /**
     * Returns nothing, so the caller reads the result from sb.
     */
    public static void appendClassNameTo(Class cls, StringBuilder sb, String str) {
        sb.append(cls.getName());
        sb.append(str);
    }

    public static String appendThree(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    /**
     * ("(", 3, ", ", 4, ")") builds "(3, 4)"; the builder itself is returned, so more text can be
     * appended.
     */
    public static StringBuilder newBuilderWithInts(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3);
    }

    public static StringBuilder newBuilderFromFive(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    /**
     * Any list already stored under str is replaced; the new list is returned so the caller can
     * fill it while the map already holds it.
     */
    public static ArrayList putNewList(LinkedHashMap linkedHashMap, String str) {
        ArrayList arrayList = new ArrayList();
        linkedHashMap.put(str, arrayList);
        return arrayList;
    }

    /**
     * A null message is appended as "null", and the line is logged through the opensdk Log class
     * rather than android.util.Log.
     */
    public static void logExceptionMessage(Exception exception, StringBuilder sb, String str) {
        sb.append(exception.getMessage());
        com.tencent.mm.opensdk.utils.Log.e(str, sb.toString());
    }

    public static String appendTwo(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }
}
