/*
 * Wraps one Function1 so it can be passed where a ValueConsumer or a ValueFunction is expected.
 * The kind picks the cast applied to the function and, in apply, to its result. accept calls a
 * LoginAction for kind 0, a ResultHandler for kinds 1 to 4 and a ResponseConsumer for anything
 * else. apply uses a ResultMapper for kinds 5 to 10 and a DataMapper for the rest. A kind meant
 * for apply falls into accept's default branch if accept is called, and an accept kind falls into
 * apply's default branch.
 */
package app.login;

import functions.ValueConsumer;
import functions.ValueFunction;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import datastore.DataMapper;

import app.comment2.ResultMapper;

import app.model2.AuthUserInfo;
import models.CategoryInfo;
import app.model2.CommentDetail;
import app.model2.ConfigInfo;
import app.model2.Item;
import app.model2.ListModel;
import app.model2.MyDatasInfo;
import app.model2.ProductInfo;

import network.ResponseConsumer;

// Adapts a function to a consumer or mapper; kind selects the target type.
public final class DelegatingConsumer implements ValueConsumer, ValueFunction {
    /**
     * Selects the cast of function and, in apply, the expected result type. LoginAction builds
     * instances with kinds 1 to 4 for its error and subscribe callbacks.
     */
    public final int kind;
    /**
     * Held untyped, so a kind paired with a function of another class fails with
     * ClassCastException at the first call rather than at construction.
     */
    public final Function1 function;

    public DelegatingConsumer(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void accept(Object o1) {
        // Kinds 1 to 4 run identical code and differ only in who creates them. In LoginAction,
        // kinds 2 and 4 wrap loading handlers and kinds 1 and 3 wrap error handlers.
        switch (kind) {
            case 0:
                {
                    ((LoginAction) function).invoke(o1);
                    return;
                }
            case 1:
                {
                    ((ResultHandler) function).invoke(o1);
                    return;
                }
            case 2:
                {
                    ((ResultHandler) function).invoke(o1);
                    return;
                }
            case 3:
                {
                    ((ResultHandler) function).invoke(o1);
                    return;
                }
            case 4:
                {
                    ((ResultHandler) function).invoke(o1);
                    return;
                }
            // Any kind other than 0 to 4, including the apply kinds 5 and up, lands here and casts
            // function to ResponseConsumer.
            default:
                {
                    ((ResponseConsumer) function).invoke(o1);
                    return;
                }
        }
    }

    @Override
    public Object apply(Object o1) {
        // Each branch rejects a null input with Kotlin's null-parameter check naming p0, so the
        // mapper never sees null. The cast on the result adds a runtime type check: a mapper
        // returning another type throws ClassCastException, while a null result passes the cast
        // and is returned.
        switch (kind) {
            // Kinds 5 to 10 cast the function to ResultMapper; every later kind casts it to
            // DataMapper.
            case 5:
                {
                    ResultMapper mapper = (ResultMapper) function;
                    Intrinsics.checkNotNullParameter(o1, "p0");
                    return (Item) mapper.invoke(o1);
                }
            case 6:
                {
                    ResultMapper mapper = (ResultMapper) function;
                    Intrinsics.checkNotNullParameter(o1, "p0");
                    return (Item) mapper.invoke(o1);
                }
            case 7:
                {
                    ResultMapper mapper = (ResultMapper) function;
                    Intrinsics.checkNotNullParameter(o1, "p0");
                    return (CategoryInfo) mapper.invoke(o1);
                }
            case 8:
                {
                    ResultMapper mapper = (ResultMapper) function;
                    Intrinsics.checkNotNullParameter(o1, "p0");
                    return (AuthUserInfo) mapper.invoke(o1);
                }
            case 9:
                {
                    ResultMapper mapper = (ResultMapper) function;
                    Intrinsics.checkNotNullParameter(o1, "p0");
                    return (List) mapper.invoke(o1);
                }
            case 10:
                {
                    ResultMapper mapper = (ResultMapper) function;
                    Intrinsics.checkNotNullParameter(o1, "p0");
                    return (List) mapper.invoke(o1);
                }
            // From here on the mapper is a DataMapper, and the result casts still vary per kind.
            // For example, kinds 12 and 19 expect a Long and kind 25 a String.
            case 11:
                {
                    DataMapper mapper = (DataMapper) function;
                    Intrinsics.checkNotNullParameter(o1, "p0");
                    return (Item) mapper.invoke(o1);
                }
            case 12:
                {
                    DataMapper mapper = (DataMapper) function;
                    Intrinsics.checkNotNullParameter(o1, "p0");
                    return (Long) mapper.invoke(o1);
                }
            case 13:
                {
                    DataMapper mapper = (DataMapper) function;
                    Intrinsics.checkNotNullParameter(o1, "p0");
                    return (Item) mapper.invoke(o1);
                }
            case 14:
                {
                    DataMapper mapper = (DataMapper) function;
                    Intrinsics.checkNotNullParameter(o1, "p0");
                    return (Item) mapper.invoke(o1);
                }
            case 15:
                {
                    DataMapper mapper = (DataMapper) function;
                    Intrinsics.checkNotNullParameter(o1, "p0");
                    return (CommentDetail) mapper.invoke(o1);
                }
            case 16:
                {
                    DataMapper mapper = (DataMapper) function;
                    Intrinsics.checkNotNullParameter(o1, "p0");
                    return (ConfigInfo) mapper.invoke(o1);
                }
            case 17:
                {
                    DataMapper mapper = (DataMapper) function;
                    Intrinsics.checkNotNullParameter(o1, "p0");
                    return (Item) mapper.invoke(o1);
                }
            case 18:
                {
                    DataMapper mapper = (DataMapper) function;
                    Intrinsics.checkNotNullParameter(o1, "p0");
                    return (Item) mapper.invoke(o1);
                }
            case 19:
                {
                    DataMapper mapper = (DataMapper) function;
                    Intrinsics.checkNotNullParameter(o1, "p0");
                    return (Long) mapper.invoke(o1);
                }
            case 20:
                {
                    DataMapper mapper = (DataMapper) function;
                    Intrinsics.checkNotNullParameter(o1, "p0");
                    return (ProductInfo) mapper.invoke(o1);
                }
            case 21:
                {
                    DataMapper mapper = (DataMapper) function;
                    Intrinsics.checkNotNullParameter(o1, "p0");
                    return (List) mapper.invoke(o1);
                }
            case 22:
                {
                    DataMapper mapper = (DataMapper) function;
                    Intrinsics.checkNotNullParameter(o1, "p0");
                    return (List) mapper.invoke(o1);
                }
            case 23:
                {
                    DataMapper mapper = (DataMapper) function;
                    Intrinsics.checkNotNullParameter(o1, "p0");
                    return (Item) mapper.invoke(o1);
                }
            case 24:
                {
                    DataMapper mapper = (DataMapper) function;
                    Intrinsics.checkNotNullParameter(o1, "p0");
                    return (List) mapper.invoke(o1);
                }
            case 25:
                {
                    DataMapper mapper = (DataMapper) function;
                    Intrinsics.checkNotNullParameter(o1, "p0");
                    return (String) mapper.invoke(o1);
                }
            case 27:
                {
                    DataMapper mapper = (DataMapper) function;
                    Intrinsics.checkNotNullParameter(o1, "p0");
                    return (List) mapper.invoke(o1);
                }
            case 28:
                {
                    DataMapper mapper = (DataMapper) function;
                    Intrinsics.checkNotNullParameter(o1, "p0");
                    return (MyDatasInfo) mapper.invoke(o1);
                }
            // Kind 26 lands here, along with every kind without its own case, including 0 to 4;
            // all of them expect a ListModel.
            default:
                {
                    DataMapper mapper = (DataMapper) function;
                    Intrinsics.checkNotNullParameter(o1, "p0");
                    return (ListModel) mapper.invoke(o1);
                }
        }
    }
}
