/*
 * Acts as a per-name lookup function of a ClassContext, where kind picks the branch. 0 turns a
 * Java field into a property descriptor, 1 resolves the functions declared under the name, 2
 * merges declared functions with JVM-signature duplicates reduced and then adds non-declared ones,
 * and any other kind collects properties. Kinds 0 and 1 hand off to the context's mainScope when
 * it is set, and otherwise read the declared member index. Kind 2 and the default pass their
 * members through signature enhancement, except that the default skips enhancement when the owner
 * is of kind 5.
 */
package app.scope;

import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import types.ErrorTypes;
import types.ResultAdapter;
import types.TypeRef;

import declarations.FunctionDescriptor;
import declarations.ReceiverParameter;

import descriptors.DeclarationDescriptor;
import descriptors.PropertyDescriptor;

import descriptorutil.DescriptorUtils;
import descriptorutil.OverridingUtils;

import builtins.BuiltIns;
import builtins.UnsignedTypes;

import collectionutil.CollectionExtras;

import javadescriptors.JavaMethodDescriptor;
import javadescriptors.JavaPropertyDescriptor;

import javamodel.ArrayJavaType;
import javamodel.ClassifierJavaType;
import javamodel.JavaField;
import javamodel.JavaMethod;
import javamodel.JavaType;
import javamodel.PrimitiveJavaType;
import javamodel.WildcardJavaType;

import lazycontext.LazyContext;

import lazyjava.JavaComponents;
import lazyjava.LazyAnnotations;

import names.Name2;

import resolveutil.BuiltInsLookup;

import typechecker.TypeChecker;
import typechecker.TypeCheckers;

import app.media2.PopupMenuBuilder;

import visibilities.Visibility;

import runtime.Callback;
import runtime.Intrinsics;

import functions.Function1;

import app.util.TypefaceCompatBase;

import unnamed.FragmentUtils;

import collections.CollectionUtil;
import collections.EmptyList;

public final class MemberLookupFunction extends Callback implements Function1 {


    @Override
    public final Object invoke(Object simpleName) {
        int kind = this.kind;
        ClassContext ctx = owner;
        // 0: field property, 1: declared functions, 2: functions, other: properties
        switch (kind) {
            case 0: {
                Name2 name = (Name2) simpleName;
                Intrinsics.checkNotNullParameter(name, "name");
                ClassContext mainScope = ctx.mainScope;
                PropertyDescriptor descriptor;
                // A non-null mainScope takes over completely; the member index is read only when
                // there is none.
                if (mainScope != null) {
                    descriptor = (PropertyDescriptor) mainScope.declaredField.invoke(name);
                } else {
                    JavaField javaField = ((MemberScope) ctx.declaredMemberIndex.invoke()).findFieldByName(name);
                    // A name with no field, or one naming an enum constant, yields null.
                    if (javaField != null) {
                        
                        Field member = javaField.member;

                        if (!member.isEnumConstant()) {
                            // Final Java fields become read-only properties. The last create
                            // argument is true only for fields that are both static and final.
                            boolean mutable = !Modifier.isFinal(((Field) javaField.getMember()).getModifiers());
                            LazyContext javaContext = ctx.context;
                            LazyAnnotations annotations = com.bumptech.glide.f_2.y(javaContext, javaField);
                            DeclarationDescriptor ownerDescriptor = ctx.getOwnerDescriptor();
                            Visibility visibility = com.bumptech.glide.d_2.z(javaField.getModifiers());
                            Name2 fieldName = javaField.getName();
                            JavaComponents components = (JavaComponents) javaContext.components;
                            JavaPropertyDescriptor property = JavaPropertyDescriptor.create(ownerDescriptor, annotations, visibility, mutable, fieldName, components.sourceElementFactory.source(javaField), Modifier.isFinal(((Field) javaField.getMember()).getModifiers()) && Modifier.isStatic(((Field) javaField.getMember()).getModifiers()));
                            property.initialize(null, null, null, null);
                            PopupMenuBuilder typeResolver = (PopupMenuBuilder) javaContext.typeResolver;
                            Type genericType = member.getGenericType();
                            Intrinsics.checkNotNullExpressionValue(genericType, "member.genericType");
                            boolean isClass = genericType instanceof Class;
                            Class primitiveClass;
                            JavaType javaType;
                            if (isClass && (primitiveClass = (Class) genericType).isPrimitive()) {
                                javaType = new PrimitiveJavaType(primitiveClass);
                            } else {
                                // Example: int.class becomes PrimitiveJavaType, String[].class or
                                // a generic array becomes ArrayJavaType, a wildcard becomes
                                // WildcardJavaType, and String or List<String> becomes
                                // ClassifierJavaType.
                                javaType = !(genericType instanceof GenericArrayType)
                                        && (!isClass || !((Class) genericType).isArray())
                                        ? genericType instanceof WildcardType
                                        ? new WildcardJavaType((WildcardType) genericType) : new ClassifierJavaType(genericType)
                                        : new ArrayJavaType(genericType);
                            }
                            TypeRef propertyType = typeResolver.transformJavaType(javaType, com.bumptech.glide.f_2.E(2, false, null, 7));
                            if ((BuiltIns.isPrimitiveType(propertyType) || BuiltIns.isString(propertyType)) && Modifier.isFinal(((Field) javaField.getMember()).getModifiers())) {
                                Modifier.isStatic(((Field) javaField.getMember()).getModifiers());
                            }
                            
                            ReceiverParameter receiver = ctx.getDispatchReceiverParameter();

                            EmptyList noParameters = EmptyList.INSTANCE;

                            // Sets the resolved type with empty parameter lists and the context's
                            // dispatch receiver.
                            property.setType(propertyType, noParameters, receiver, null, noParameters);


                            TypeRef type = property.getType();

                            // A missing type is reported through reportNull and then raises
                            // NullPointerException through throw null.
                            if (type == null) {
                                DescriptorUtils.reportNull(67);
                                throw null;
                            }
                            int flag = DescriptorUtils.FLAG;
                            // Only read-only properties with a non-error type can get a
                            // compile-time initializer. Traced through the checks: a nullable
                            // type, a primitive, String, Number, Any or an unsigned type reaches
                            // setCompileTimeInitializer, while any other non-null type, such as a
                            // List, returns without one.
                            if (!property.isVar && !ErrorTypes.isError(type)) {
                                if (!ResultAdapter.acceptsNullable(type)) {
                                    BuiltIns builtIns = BuiltInsLookup.getBuiltIns(property);

                                    if (!BuiltIns.isPrimitiveType(type)) {
                                        TypeChecker typeChecker = TypeCheckers.DEFAULT;


                                        if ( (!typeChecker.equalTypes(builtIns.getStringType(), type)) &&
                                                (!typeChecker.equalTypes(builtIns.getBuiltInClassByName("Number").getDefaultType(), type)) &&
                                                (!typeChecker.equalTypes(builtIns.getAnyType(), type)) &&
                                                (!UnsignedTypes.isUnsignedType(type))
                                            ) 
                                        {
                                            return property;
                                        }
                                    }
                                }
                                // The initializer is a ConstantInitializerFunction built from the
                                // context, the field and this property.
                                property.setCompileTimeInitializer(null, new ConstantInitializerFunction(ctx, javaField, property, 0));
                            }
                            // Vars and error-typed properties also arrive here, without an
                            // initializer.
                            return property;
                        }
                    }
                    descriptor = null;
                }
                return descriptor;
            }
            case 1: {
                Name2 name = (Name2) simpleName;
                Intrinsics.checkNotNullParameter(name, "name");
                var mainScope = ctx.mainScope;
                if (mainScope != null) {
                    // The delegated result is returned as it is, without implicit functions added.
                    return  (Collection) mainScope.declaredFunctions.invoke(name);

                } else {
                    var memberScope = (MemberScope) ctx.declaredMemberIndex.invoke();
                    var methods = (Collection<JavaMethod>) memberScope.findMethodsByName(name);
                    ArrayList<JavaMethodDescriptor> result = new ArrayList<JavaMethodDescriptor>();


                    // Each method is resolved before the visibility test, so methods that fail the
                    // test are resolved and then dropped.
                    for (JavaMethod method : methods) {
                        JavaMethodDescriptor function = ctx.resolveMethod(method);
                        if (ctx.isVisibleAsFunction(function)) {
                            result.add(function);
                        }
                    }
                    // Implicit functions are appended to the same list, after the visible declared
                    // ones.
                    ctx.addImplicitFunctions(result, name);
                    return result;
                }
            }
            case 2: {
                Name2 name = (Name2) simpleName;
                Intrinsics.checkNotNullParameter(name, "name");
                // The LinkedHashSet drops equal duplicates and keeps first-seen order.
                LinkedHashSet result = new LinkedHashSet((Collection) ctx.declaredFunctions.invoke(name));
                LinkedHashMap groups = new LinkedHashMap();
                for (Object function : result) {
                    // Functions are bucketed by their JVM signature string. For example, two foo
                    // functions with identical parameter and return types land in one list.
                    String jvmSignature = TypefaceCompatBase.buildJvmSignature((FunctionDescriptor) function, 2);
                    Object group = groups.get(jvmSignature);
                    if (group == null) {
                        group = FragmentUtils.putNewList(groups, jvmSignature);
                    }
                    ((List) group).add(function);
                }
                for (List sameSignature : (Collection<List>) groups.values()) {
                    // Single-member groups stay where they are. Larger groups are replaced by the
                    // most specific members that ItemLambdaWrap.SELECTOR picks. Because they are
                    // removed and re-added, they move to the end of the set's order.
                    if (sameSignature.size() != 1) {
                        Collection mostSpecific = OverridingUtils.selectMostSpecific(sameSignature, ItemLambdaWrap.SELECTOR);
                        result.removeAll(sameSignature);
                        result.addAll(mostSpecific);
                    }
                }
                // Non-declared functions are added after deduplication, so they take no part in
                // the signature grouping.
                ctx.addNonDeclaredFunctions(result, name);
                LazyContext context = ctx.context;

                // Enhancement runs on the combined set and the result is copied into a list.
                return CollectionUtil.toList(((JavaComponents) context.components).signatureEnhancement.enhanceSignatures(context, result));
            }
            default: {
                Name2 name = (Name2) simpleName;
                Intrinsics.checkNotNullParameter(name, "name");

                ArrayList properties = new ArrayList();
                // A null declared field adds nothing, so a name with no field and no non-declared
                // property gives an empty list.
                CollectionExtras.addIfNotNull(properties, ctx.declaredField.invoke(name));
                ctx.addNonDeclaredProperties(properties, name);

                // For an owner of kind 5, the collected properties are returned without
                // enhancement.
                boolean kindMatches = DescriptorUtils.isKind(ctx.getOwnerDescriptor(), 5);

                List result;
                if (kindMatches) {
                    result = CollectionUtil.toList(properties);
                } else {
                    LazyContext context = ctx.context;
                    result = CollectionUtil.toList(((JavaComponents) context.components).signatureEnhancement.enhanceSignatures(context, properties));
                }

                return result;
            }

        }
    }

    /**
     * Fixed at construction, so one instance always performs the same kind of lookup.
     */
    public final int kind;
    /**
     * Context whose scopes, member index and components the branches of invoke read.
     */
    public final ClassContext owner;

    public MemberLookupFunction(ClassContext ownerLc, int kind) { 
        super(1);
        this.kind = kind;
        this.owner = ownerLc;
    }
}
