/*
 * Provides a shared MemberScope that holds no members. Method and name queries return the empty
 * list or set singletons, and field and constructor lookups return null. Name arguments are still
 * null-checked, so a null name fails here as it does in ClassMemberScope.
 */
package app.scope;

import java.util.Collection;
import java.util.Set;

import runtime.Intrinsics;

import collections.EmptyList;
import collections.EmptySet;

import javamodel.JavaConstructor;
import javamodel.JavaField;

import names.Name2;

public final class EmptyMemberScope implements MemberScope {
    public static final EmptyMemberScope INSTANCE = new EmptyMemberScope();

    @Override
    public final Collection findMethodsByName(Name2 name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return EmptyList.INSTANCE;
    }

    @Override
    public final Set getMethodNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final JavaField findFieldByName(Name2 name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return null;
    }

    @Override
    public final Set getConstructorNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final JavaConstructor findConstructorByName(Name2 name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return null;
    }

    @Override
    public final Set getFieldNames() {
        return EmptySet.INSTANCE;
    }

}
