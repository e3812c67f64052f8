/*
 * Converts or consumes single values for callbacks, with kind fixing one behavior per instance.
 * Some kinds return a value: reply-count labels, results from ItemLocalDataSource, a list of
 * UserViewModel, or an array passed through. Most kinds take a Throwable, pass it to
 * com.bumptech.glide.d_2.y and return n_2.a. Others post a TimestampHolder through d_2.b().e or
 * show a toast. Each branch casts obj to the type it expects, so the input type must match the
 * kind.
 */
package app.comment;

import com.belralio.box.BoxApplication;
import com.belralio.box.datasources.local.FavoriteCache;
import com.belralio.box.datasources.local.ItemLocalDataSource;

import app.model.TimestampHolder;

import app.model2.Box;
import app.model2.ItemGroup;
import app.model2.User2;

import app.viewmodel.CoverItemState;
import app.viewmodel.UserViewModel;

import ga.b_2;

import ha.h_2;

import java.util.ArrayList;
import java.util.List;

import qg.d_2;

import t9.n_2;

import toast.ToastHelper;

import u9.p_2;

import util.ContextProvider;

public final class ResultMapper implements b_2 {
    /**
     * Chooses the branch in m and never changes, so an instance always behaves the same way.
     */
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    /**
     * Returns either a computed value or the shared n_2.a object. Callers that cast the result,
     * such as CallbackAdapter.apply casting to String, only work with kinds whose branch returns
     * that type.
     */
    @Override
    public final Object m(Object obj) {
        int i = this.kind;
        String str = "暂时没有回复";
        n_2 unit = n_2.a;
        switch (i) {
            // Reply-count label: a nonzero count is joined with the suffix, so 3 gives "3条回复",
            // while 0 gives str instead. Kind 5 does the same.
            case 0:
                Integer num = (Integer) obj;
                h_2.f(num, "it");
                if (num.intValue() != 0) {
                    return num + "条回复";
                }
                return str;
            case 1:
                // Throwable branches like this one (1 to 4, 8, 12 to 15, 20 to 22, 24 and 26 to
                // 28) pass the error to d_2.y and return n_2.a; nothing is rethrown here.
                Throwable th = (Throwable) obj;
                h_2.c(th);
                com.bumptech.glide.d_2.y(th);
                return unit;
            case 2:
                Throwable th2 = (Throwable) obj;
                h_2.c(th2);
                com.bumptech.glide.d_2.y(th2);
                return unit;
            case 3:
                Throwable th3 = (Throwable) obj;
                h_2.c(th3);
                com.bumptech.glide.d_2.y(th3);
                return unit;
            case 4:
                Throwable th4 = (Throwable) obj;
                h_2.c(th4);
                com.bumptech.glide.d_2.y(th4);
                return unit;
            case 5:
                Integer num2 = (Integer) obj;
                h_2.f(num2, "it");
                if (num2.intValue() != 0) {
                    return num2 + "条回复";
                }
                return str;
            case 6:
                CoverItemState coverItemState = (CoverItemState) obj;
                return unit;
            case 7:
                // Kinds 7 and 11 wrap the long in a TimestampHolder and pass it to d_2.b().e, then
                // return n_2.a.
                Long l = (Long) obj;
                d_2 bus = d_2.b();
                h_2.c(l);
                bus.e(new TimestampHolder(l.longValue()));
                return unit;
            case 8:
                Throwable th5 = (Throwable) obj;
                h_2.c(th5);
                com.bumptech.glide.d_2.y(th5);
                return unit;
            case 9:
                Throwable th6 = (Throwable) obj;
                return unit;
            case 10:
                Throwable th7 = (Throwable) obj;
                return unit;
            case 11:
                Long l2 = (Long) obj;
                d_2 bus2 = d_2.b();
                h_2.c(l2);
                bus2.e(new TimestampHolder(l2.longValue()));
                return unit;
            case 12:
                Throwable th8 = (Throwable) obj;
                h_2.c(th8);
                com.bumptech.glide.d_2.y(th8);
                return unit;
            case 13:
                Throwable th9 = (Throwable) obj;
                h_2.c(th9);
                com.bumptech.glide.d_2.y(th9);
                return unit;
            case 14:
                Throwable th10 = (Throwable) obj;
                h_2.c(th10);
                com.bumptech.glide.d_2.y(th10);
                return unit;
            case 15:
                Throwable th11 = (Throwable) obj;
                h_2.c(th11);
                com.bumptech.glide.d_2.y(th11);
                return unit;
            case 16:
                // Kinds 16 to 19 delegate to static ItemLocalDataSource methods and return
                // whatever those produce. The input type picks the method: a Box, text, a query
                // string or an ItemGroup.
                return ItemLocalDataSource.processBox((Box) obj);
            case 17:
                return ItemLocalDataSource.processText((String) obj);
            case 18:
                return ItemLocalDataSource.processQuery((String) obj);
            case 19:
                return ItemLocalDataSource.processItemGroup((ItemGroup) obj);
            case 20:
                Throwable th12 = (Throwable) obj;
                h_2.c(th12);
                com.bumptech.glide.d_2.y(th12);
                return unit;
            case 21:
                Throwable th13 = (Throwable) obj;
                h_2.c(th13);
                com.bumptech.glide.d_2.y(th13);
                return unit;
            case 22:
                Throwable th14 = (Throwable) obj;
                h_2.c(th14);
                com.bumptech.glide.d_2.y(th14);
                return unit;
            case 23:
                // Marks each user against the cached favorite ids and wraps it in a UserViewModel,
                // keeping input order. The User2 objects are changed in place by setFavorited as
                // well as wrapped, and an empty list yields an empty ArrayList.
                Iterable iterable = (List) obj;
                h_2.f(iterable, "it");
                List<Long> favoriteUses = FavoriteCache.INSTANCE.getFavoriteUses();
                h_2.f(favoriteUses, "favoriteUserIds");
                // The capacity from p_2.J, called with 10 as its second argument, only presizes
                // the list; the loop still adds one element per user.
                int initialCapacity = p_2.J(iterable, 10);
                ArrayList arrayList = new ArrayList(initialCapacity);
                for (Object next : iterable) {
                    boolean favorited = true;
                    // indexOf scans the favorites list once per user, so cost grows with users
                    // times favorites, and duplicate favorite ids don't change the outcome. With
                    // favorites [5, 9], users with ids 5 and 7 come out favorited true and false.
                    if (favoriteUses.indexOf(Long.valueOf(((User2) next).getUserId())) == -1) {
                        favorited = false;
                    }
                    ((User2) next).setFavorited(favorited);
                    arrayList.add(new UserViewModel((User2) next));
                }
                return arrayList;
            case 24:
                Throwable th15 = (Throwable) obj;
                h_2.c(th15);
                com.bumptech.glide.d_2.y(th15);
                return unit;
            case 25:
                // Returns the same array object unchanged after the h_2.f call.
                Object[] objArr = (Object[]) obj;
                h_2.f(objArr, "it");
                return objArr;
            case 26:
                Throwable th16 = (Throwable) obj;
                h_2.c(th16);
                com.bumptech.glide.d_2.y(th16);
                return unit;
            case 27:
                Throwable th17 = (Throwable) obj;
                h_2.c(th17);
                com.bumptech.glide.d_2.y(th17);
                return unit;
            case 28:
                Throwable th18 = (Throwable) obj;
                h_2.c(th18);
                com.bumptech.glide.d_2.y(th18);
                return unit;
            // Every unlisted kind, including 29 and above and negatives, treats obj as a message
            // and shows it with ToastHelper using ContextProvider's context. A non-String input
            // throws ClassCastException.
            default:
                String str2 = (String) obj;
                h_2.c(str2);
                BoxApplication boxApplication = BoxApplication.shared;
                ToastHelper.create(ContextProvider.getContext(), str2).show();
                return unit;
        }
    }
}
