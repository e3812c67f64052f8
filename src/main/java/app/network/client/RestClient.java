/*
 * Holds five untyped fields whose meaning depends on which constructor built the instance, and
 * each method casts them to the role it needs. The lookup methods expect callAdapterFactories and
 * requestBodyConverters to hold factory lists. The int constructor builds either a GET request
 * with HeadersBuilder headers or a listener list with a lock and a main-looper Handler, and the
 * Map form keeps saved state that set pushes into registered value holders. Calling a method meant
 * for another form fails with ClassCastException.
 */
package app.network.client;

import android.os.Handler;
import android.os.Looper;

import calls.BodyConverter;
import calls.BodyConverterFactory;
import calls.ResultAdapter;
import calls.ResultAdapterFactory;

import ha.h_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import metadata.ArgumentVisitor;
import metadata.ArrayVisitor;

import lazy.LazyValue;

import body.RequestPayload;

import util.CollectionUtil;

import ub.b_2;
import naming.Identifier;

import builders.PopupMenuBuilder;
import format.DateFormatter;
import com.belralio.box.datasources.local.HashUtils;

import collect.ArgumentCollector;
import constants.AnnotationValue;
import constants.ClassLiteralValue;
import defaults.Defaults;
import descriptors.AnnotationDescriptor;
import headers.HeadersBuilder;
import live.MutableValueHolder;
import live.ValueHolder;
import methods.HttpMethods;
import resolve.ResolverContext;
import resolve.TypeParameterResolver;
import saved.StateProvider;

public final class RestClient implements ArgumentVisitor {
    public static RestClient instance;
    public Object requestBodyConverters;
    public Object requestMethod;
    public Object state;
    public Object callAdapterFactories;
    public Object holder;

    /**
     * Stores the LazyValue in both state and requestBodyConverters, then builds a PopupMenuBuilder
     * from this instance and holder, so the resolver must be assigned to holder first.
     */
    public RestClient(ResolverContext having, TypeParameterResolver resolver, LazyValue state) {
        h_2.f(resolver, "typeParameterResolver");
        this.requestMethod = having;
        this.holder = resolver;
        this.state = state;
        this.requestBodyConverters = state;
        this.callAdapterFactories = new PopupMenuBuilder(this, (TypeParameterResolver) this.holder);
    }

    public RestClient(int i) {
        switch (i) {
            // Case 6 starts a request description with method GET, an empty HeadersBuilder and
            // Defaults.EMPTY in callAdapterFactories; every other value builds the listener form.
            case 6:
                this.callAdapterFactories = Defaults.EMPTY;
                this.requestMethod = "GET";
                this.holder = new HeadersBuilder(1);
                return;
            default:
                // A fresh Object serving as the monitor that removeListener synchronizes on.
                this.state = new Object();
                this.callAdapterFactories = new androidx.customview.widget.g_2(this, 9);
                this.holder = new ArrayList();
                this.requestBodyConverters = new ArrayList();
                this.requestMethod = new Handler(Looper.getMainLooper());
                return;
        }
    }

    public RestClient(Map initialState) {
        h_2.f(initialState, "initialState");
        // initialState is copied into a new LinkedHashMap, so later set calls change this copy and
        // leave the caller's map as it was.
        this.state = new LinkedHashMap(initialState);
        this.requestMethod = new LinkedHashMap();
        this.holder = new LinkedHashMap();
        this.requestBodyConverters = new LinkedHashMap();
        this.callAdapterFactories = new StateProvider(this, 1);
    }

    /**
     * Leaves every field null; they must be assigned before any method runs, or its first
     * dereference throws NullPointerException.
     */
    public RestClient() {
    }

    @Override // metadata.ArgumentVisitor
    public final ArrayVisitor visitArray(Identifier name) {
        return ((ArgumentCollector) this.state).visitArray(name);
    }

    @Override // metadata.ArgumentVisitor
    public final void visitEnum(Identifier component, b_2 target, Identifier replacement) {
        ((ArgumentCollector) this.state).visitEnum(component, target, replacement);
    }

    /**
     * Passes the pair straight to HeadersBuilder.add on holder, without the removeAll step that
     * addQueryParam performs.
     */
    public final void addHeader(String name, String value) {
        h_2.f(value, "value");
        ((HeadersBuilder) this.holder).add(name, value);
    }

    public final ResultAdapter callAdapter(Type type, Annotation[] annotations) {
        Objects.requireNonNull(type, "returnType == null");
        Objects.requireNonNull(annotations, "annotations == null");
        // With no null entry, indexOf returns -1, so start is 0 and every factory is tried; for
        // [A, null, B, C], start is 2 and only B and then C are asked.
        List list = (List) this.callAdapterFactories;
        // factories up to the first null entry are skipped
        int start = list.indexOf(null) + 1;
        int size = list.size();
        for (int i = start; i < size; i++) {
            ResultAdapter adapter = ((ResultAdapterFactory) list.get(i)).create(type, annotations);
            // The first non-null adapter wins, so list order sets precedence among the factories.
            if (adapter != null) {
                return adapter;
            }
        }
        // The message lists the same factories the loop tried, from start to the end.
        StringBuilder builder = new StringBuilder("Could not locate call adapter for ");
        builder.append(type);
        builder.append(".\n  Tried:");
        int count = list.size();
        for (int i = start; i < count; i++) {
            builder.append("\n   * ");
            builder.append(((ResultAdapterFactory) list.get(i)).getClass().getName());
        }
        throw new IllegalArgumentException(builder.toString());
    }

    public final void removeListener(ClientListener listener) {
        // Locks on state so the removal cannot interleave with other code synchronizing on the
        // same object; holder must be the listener ArrayList.
        synchronized (this.state) {
            ((ArrayList) this.holder).remove(listener);
        }
    }

    public final void addQueryParam(String name, String value) {
        h_2.f(value, "value");
        HeadersBuilder headers = (HeadersBuilder) this.holder;
        Objects.requireNonNull(headers);
        DateFormatter.checkName(name);
        DateFormatter.checkValue(value, name);
        // Calling removeAll before append replaces every existing value for name with this single
        // one; the two checks run first, so if either throws, the old values remain.
        headers.removeAll(name);
        DateFormatter.append(headers, name, value);
    }

    public final void method(String method, RequestPayload body) {
        h_2.f(method, "method");
        // Only the empty string fails this test; a string of spaces passes.
        if (method.length() <= 0) {
            throw new IllegalArgumentException("method.isEmpty() == true");
        }
        if (body == null) {
            // These six methods need a body: method("POST", null) throws here, while method("GET",
            // null) passes this check.
            if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH")
                    || method.equals("QUERY") || method.equals("REPORT")) {
                String message = HashUtils.concat("method ", method, " must have a request body.");
                throw new IllegalArgumentException(message.toString());
            }
        } else if (!HttpMethods.permitsRequestBody(method)) {
            String message = HashUtils.concat("method ", method, " must not have a request body.");
            throw new IllegalArgumentException(message.toString());
        }
        // Both fields change only after every check passes, so a rejected call leaves the previous
        // method and body untouched.
        this.requestMethod = method;
        this.requestBodyConverters = body;
    }

    /**
     * Uses the same first-null skipping as callAdapter, over requestBodyConverters, and asks each
     * factory's forRequest with the type and annotations.
     */
    public final BodyConverter requestBodyConverter(Type type, Annotation[] annotations, Annotation[] methodAnnotations) {
        Objects.requireNonNull(type, "type == null");
        Objects.requireNonNull(methodAnnotations, "methodAnnotations == null");
        List list = (List) this.requestBodyConverters;
        int start = list.indexOf(null) + 1;
        int size = list.size();
        for (int i = start; i < size; i++) {
            BodyConverter converter = ((BodyConverterFactory) list.get(i)).forRequest(type, annotations);
            if (converter != null) {
                return converter;
            }
        }
        StringBuilder builder = new StringBuilder("Could not locate RequestBody converter for ");
        builder.append(type);
        builder.append(".\n  Tried:");
        int count = list.size();
        for (int i = start; i < count; i++) {
            builder.append("\n   * ");
            builder.append(((BodyConverterFactory) list.get(i)).getClass().getName());
        }
        throw new IllegalArgumentException(builder.toString());
    }

    /**
     * Walks the same converter list as requestBodyConverter but calls forResponse, passing this
     * client along with the type and annotations.
     */
    public final BodyConverter responseBodyConverter(Type type, Annotation[] annotations) {
        Objects.requireNonNull(type, "type == null");
        Objects.requireNonNull(annotations, "annotations == null");
        List list = (List) this.requestBodyConverters;
        int start = list.indexOf(null) + 1;
        int size = list.size();
        for (int i = start; i < size; i++) {
            BodyConverter converter = ((BodyConverterFactory) list.get(i)).forResponse(type, annotations, this);
            if (converter != null) {
                return converter;
            }
        }
        StringBuilder builder = new StringBuilder("Could not locate ResponseBody converter for ");
        builder.append(type);
        builder.append(".\n  Tried:");
        int count = list.size();
        for (int i = start; i < count; i++) {
            builder.append("\n   * ");
            builder.append(((BodyConverterFactory) list.get(i)).getClass().getName());
        }
        throw new IllegalArgumentException(builder.toString());
    }

    /**
     * Stores the value under key, then pushes it into the live and flow holders registered for
     * that key; a key with no holder in either map is only stored.
     */
    public final void set(Object obj, String key) {
        h_2.f(key, "key");
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.state;
        linkedHashMap.put(key, obj);
        ValueHolder liveValue = (ValueHolder) ((LinkedHashMap) this.holder).get(key);
        // Each holder is cast to MutableValueHolder, so a registered read-only ValueHolder throws
        // ClassCastException here, after state was already updated.
        if (liveValue != null) {
            ((MutableValueHolder) liveValue).setValue(obj);
        }
        ValueHolder flowValue = (ValueHolder) ((LinkedHashMap) this.requestBodyConverters).get(key);
        if (flowValue != null) {
            ((MutableValueHolder) flowValue).setValue(obj);
        }
    }

    /**
     * Closes the nested collector in requestMethod first. It then wraps the descriptor that
     * CollectionUtil.single takes from holder in an AnnotationValue and records it in the outer
     * collector's arguments map, under the Identifier kept in callAdapterFactories.
     */
    @Override // metadata.ArgumentVisitor
    public final void visitEnd() {
        ((ArgumentCollector) this.requestMethod).visitEnd();
        ArgumentCollector collector = (ArgumentCollector) this.requestBodyConverters;
        Identifier k = (Identifier) this.callAdapterFactories;
        AnnotationValue manifest = new AnnotationValue((AnnotationDescriptor) CollectionUtil.single((ArrayList) this.holder));
        ((HashMap) collector.arguments).put(k, manifest);
    }

    @Override // metadata.ArgumentVisitor
    public final void visit(Identifier name, Object value) {
        ((ArgumentCollector) this.state).visit(name, value);
    }

    @Override // metadata.ArgumentVisitor
    public final void visitClassLiteral(Identifier name, ClassLiteralValue value) {
        ((ArgumentCollector) this.state).visitClassLiteral(name, value);
    }

    @Override // metadata.ArgumentVisitor
    public final ArgumentVisitor visitAnnotation(b_2 classId, Identifier name) {
        return ((ArgumentCollector) this.state).visitAnnotation(classId, name);
    }

    /**
     * Unlike the lookups, this starts at index 0 and skips nothing: each entry is cast to
     * BodyConverterFactory, so a non-factory entry throws ClassCastException and a null entry
     * makes getClass throw NullPointerException.
     */
    public final void checkConverters(Type type, Annotation[] annotations) {
        Objects.requireNonNull(type, "type == null");
        List list = (List) this.requestBodyConverters;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ((BodyConverterFactory) list.get(i)).getClass();
        }
    }
}
