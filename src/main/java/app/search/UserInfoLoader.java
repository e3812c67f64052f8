/*
 * Turns the combined result of a profile load into list items for ProfileViewModel, or forwards a
 * failure. Index 0 expects a two-element array holding the user and their boxes. It builds a list
 * made of a user header, one item per non-empty box or an empty-state text, and a closing section
 * title, publishes it through mutableUserLiveData and then emits on sortRelay. Any other index
 * forwards the Throwable it receives to errorRelay.
 */
package app.search;

import app.model.BoxType;
import app.model.ListSource;
import app.model2.Box;
import app.model2.User2;
import app.viewmodel.BoxItemViewModel;
import app.viewmodel.SectionTitleViewModel;
import app.viewmodel.TextViewModel;
import app.viewmodel.UserInfoViewModel;

import collections.CollectionUtils;
import collections.ListUtils;

import com.belralio.box.R;
import com.belralio.box.datasources.local.FavoriteCache;

import intrinsics.Intrinsics;

import lambdas.Function1;

import lang.Unit;

import network.HttpException;

import reflect.Reflection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UserInfoLoader implements Function1 {
    /**
     * 0 handles the loaded data, and any other value handles an error.
     */
    public final int caseIndex;

    public final ProfileViewModel viewModel;

    public UserInfoLoader(ProfileViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitI = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                Object[] array = (Object[]) obj;
                ProfileViewModel profileViewModel = this.viewModel;
                // Any array length other than 2 is treated as a bad response and reported below as
                // HttpException E0001.
                if (array.length == 2) {
                    ArrayList arrayList = new ArrayList();
                    User2 user2 = array[0] instanceof User2 ? (User2) array[0] : null;
                    if (user2 == null) {
                        // If the first element is not a User2, nothing is published and no error
                        // is emitted.
                        return unitI;
                    }
                    profileViewModel.currentUser = user2;
                    // The favorite flag comes from the local FavoriteCache, overriding whatever
                    // the server sent.
                    user2.setFavorited(FavoriteCache.INSTANCE.isUserFavorited(user2.getUserId()));
                    User2 user22 = profileViewModel.currentUser;
                    Intrinsics.checkNotNull(user22);
                    arrayList.add(new UserInfoViewModel(user22));
                    // A second element that is not a List counts as having no boxes and leads to
                    // the empty-state text.
                    List listF = array[1] instanceof List ? (List) array[1] : null;
                    List listA0 = null;
                    if (listF != null) {
                        ArrayList arrayList2 = new ArrayList();
                        for (Object obj2 : listF) {
                            if (obj2 instanceof Box) {
                                arrayList2.add(obj2);
                            }
                        }
                        // Only boxes that hold at least one item are listed.
                        ArrayList arrayList3 = new ArrayList();
                        for (Object obj3 : arrayList2) {
                            Integer itemsCount = ((Box) obj3).getItemsCount();
                            // A null item count counts as 0, so for counts 3, 0, null and 5 only
                            // the first and last boxes are kept.
                            if ((itemsCount != null ? itemsCount.intValue() : 0) > 0) {
                                arrayList3.add(obj3);
                            }
                        }
                        ArrayList arrayList4 = new ArrayList(ListUtils.collectionSizeOrDefault(arrayList3, 10));
                        Iterator it = arrayList3.iterator();
                        // i is the position among the kept boxes, not in the original list, so the
                        // two kept boxes above get 0 and 1.
                        int i = 0;
                        while (it.hasNext()) {
                            int i2 = i + 1;
                            Box box = (Box) it.next();
                            // The index can only turn negative through int overflow, which is
                            // reported as an error.
                            if (i < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            Box box2 = box;
                            // A box is marked favorited exactly when its id appears in the cached
                            // favorite box list.
                            box2.setFavorited(FavoriteCache.INSTANCE.getFavoriteBoxes().indexOf(Long.valueOf(box2.getBoxId())) != -1);
                            arrayList4.add(new BoxItemViewModel(i, box2, BoxType.UserIndex));
                            i = i2;
                        }
                        listA0 = arrayList4;
                    }
                    // An empty list after filtering shows the same empty-state text as a missing
                    // list.
                    if (listA0 == null || listA0.isEmpty()) {
                        arrayList.add(new TextViewModel(Reflection.getString(R.string.tips_open_box_null)));
                    } else {
                        arrayList.addAll(listA0);
                    }
                    // The section title is always appended last, whether boxes or the empty-state
                    // text came before it.
                    arrayList.add(new SectionTitleViewModel(ListSource.Null, null));
                    // MutableLiveData.setValue must be called on the main thread, so this branch
                    // has to run there.
                    profileViewModel.mutableUserLiveData.setValue(arrayList);
                    Unit unit2 = unitI;
                    // sortRelay fires only after the list is published, so its observers already
                    // see the new items.
                    profileViewModel.sortRelay.accept(unit2);
                    return unit2;
                }
                Throwable httpException = new HttpException("E0001", "Response data error");
                profileViewModel.errorRelay.accept(httpException);
                return unitI;
            default:
                Throwable it2 = (Throwable) obj;
                // Load errors reach errorRelay unchanged, unlike the malformed-array case, which
                // builds its own HttpException.
                this.viewModel.errorRelay.accept(it2);
                return unitI;
        }
    }
}
