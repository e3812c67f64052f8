/*
 * Indexes a JavaClass's methods, fields and constructors by name, so that lookups are map reads.
 * The constructor walks the class once. Methods that pass memberFilter are grouped into one list
 * per name. Fields and constructors that pass the supplied predicate are keyed by name. The find
 * methods read these maps, while getMethodNames and getFieldNames walk the class again with the
 * same filters on every call.
 */
package app.scope;

import androidx.core.view.d1_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import runtime.Callback;
import runtime.Intrinsics;

import functions.Function1;

import collections.CollectionUtil;
import collections.EmptyList;
import collections.ListUtils;
import collections.Maps;

import javamodel.JavaClass;
import javamodel.JavaConstructor;
import javamodel.JavaField;
import javamodel.JavaMethod;
import javamodel.LazyFactory;

import names.Name2;

import sequences.FilteringIterator;
import sequences.FilteringSequence;

public final class ClassMemberScope implements MemberScope {
    public final JavaClass jClass;
    @Override
    public final Collection findMethodsByName(Name2 simpleName) {
        Intrinsics.checkNotNullParameter(simpleName, "name");
        // Overloads share one list in class order. An unknown name gives EmptyList rather than
        // null.
        return functionsByName.get(simpleName) != null ? (Collection) functionsByName.get(simpleName) : EmptyList.INSTANCE;
    }

    @Override
    public final Set getFieldNames() {
        // Rebuilt on every call with the same predicate as fieldsByName, so duplicate names
        // collapse the same way here as in that map.
        d1_2 sequence = CollectionUtil.asSequence(jClass.getFields());
        FilteringSequence sequence2 = new FilteringSequence(sequence, true, (Function1) scope);
        LinkedHashSet destination = new LinkedHashSet();
        FilteringIterator iterator = new FilteringIterator(sequence2);
        while (iterator.hasNext()) {
            destination.add(((JavaField) iterator.next()).getName());
        }
        return destination;
    }

    @Override
    public final Set getConstructorNames() {
        // Returns the map's own key view rather than a new set.
        return constructorsByName.keySet();
    }

    @Override
    public final JavaConstructor findConstructorByName(Name2 simpleName) {
        
        Intrinsics.checkNotNullParameter(simpleName, "name");
        // Null when no constructor that passed the predicate has this name. If two share a name,
        // the last one in getConstructors order wins.
        return (JavaConstructor) constructorsByName.get(simpleName);
    }

    public final LazyFactory memberFilter;
    /**
     * Maps each method name to a list of JavaMethod, filled once in the constructor.
     */
    public final LinkedHashMap functionsByName;
    @Override
    public final Set getMethodNames() {
        d1_2 sequence = CollectionUtil.asSequence(jClass.getMethods());


        FilteringSequence sequence2 = new FilteringSequence(sequence, true, this.memberFilter);

        LinkedHashSet destination = new LinkedHashSet<>();
        FilteringIterator iterator = new FilteringIterator(sequence2);
        while (iterator.hasNext()) {
            destination.add(((JavaMethod) iterator.next()).getName());
        }
        return destination;
    }

    @Override
    public final JavaField findFieldByName(Name2 simpleName) {
        Intrinsics.checkNotNullParameter(simpleName, "name");
        return (JavaField) fieldsByName.get(simpleName);
    }

    /**
     * Maps each field name to its JavaField. A later field with an equal name replaces the earlier
     * one.
     */
    public final LinkedHashMap fieldsByName;
    

    /**
     * Predicate for fields and constructors. The constructor argument is cast to Callback here and
     * back to Function1 at each use, so it has to be both.
     */
    public final Callback scope;
    public final LinkedHashMap constructorsByName;

    public ClassMemberScope(JavaClass pl, Function1 holder) {
        Intrinsics.checkNotNullParameter(pl, "jClass");
        this.jClass = pl;
        this.scope = (Callback) holder;



        // Assigned before the method walk below, which filters through it. Moving it later would
        // pass null into that filter.
        this.memberFilter = new LazyFactory(this, 7);

        d1_2 sequence = CollectionUtil.asSequence(pl.getMethods());

        FilteringSequence methodSequence = new FilteringSequence(sequence, true, this.memberFilter);
        LinkedHashMap mapOfLists = new LinkedHashMap();
        FilteringIterator iterator = new FilteringIterator(methodSequence);
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            Name2 simpleName = ((JavaMethod) obj).getName();
            Object obj3 = mapOfLists.get(simpleName);
            // The first method of a name creates its list and later overloads append. For example,
            // foo(int) then foo(String) gives foo mapped to both, in that order.
            if (obj3 == null) {
                obj3 = new ArrayList();
                mapOfLists.put(simpleName, obj3);
            }
            ((List) obj3).add(obj);
        }
        this.functionsByName = mapOfLists;
        d1_2 sequence21 = CollectionUtil.asSequence(pl.getFields());
        FilteringSequence fieldSequence = new FilteringSequence(sequence21, true, (Function1) this.scope);

        LinkedHashMap res = new LinkedHashMap();
        FilteringIterator iterator2 = new FilteringIterator(fieldSequence);
        while (iterator2.hasNext()) {
            Object obj2 = iterator2.next();
            res.put(((JavaField) obj2).getName(), obj2);
        }
        this.fieldsByName = res;
        Collection e = pl.getConstructors();

        Callback filter = this.scope;
        ArrayList filtered = new ArrayList();
        Iterator its = e.iterator();
        while (its.hasNext()) {
            Object candidate = its.next();
            // The predicate's result is unboxed, so it must return a non-null Boolean, and only
            // true keeps the constructor.
            if ((Boolean) ((Function1) filter).invoke(candidate)) {
                filtered.add(candidate);
            }
        }
        e = filtered;

        Iterable<JavaConstructor> byteString = (Iterable<JavaConstructor>) e;
        int expectedSize = Maps.mapCapacity(ListUtils.collectionSizeOrDefault(byteString, 10));
        // The capacity derived from the filtered count is raised to at least 16.
        int capacity = expectedSize < 16 ? 16 : expectedSize;
        
        this.constructorsByName = new LinkedHashMap(capacity);
        
        Iterator constructorIterator = byteString.iterator();
        do {
            // This ends the constructor once every filtered constructor is stored. The map is
            // assigned before the loop, so every field is set even when there are no constructors.
            if (!constructorIterator.hasNext()) return;
            var constructor = (Object) constructorIterator.next();


            Object constructorName = ((JavaConstructor) constructor).getName();
            this.constructorsByName.put(constructorName, constructor);
        } while (true);
    }
}
