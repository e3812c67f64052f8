/*
 * Function1 for FavoriteUserViewModel that turns fetched users into rows and stores them: kind 0
 * maps a List of User2 to UserViewModels with their favorited flag set, kind 1 replaces the view
 * model's users and signals the change, and any other kind forwards a Throwable to errorSubject.
 * Only kind 0 returns a List; the others return Unit.INSTANCE.
 */
package app.search;

import app.model.ItemSelectionViewModel;
import app.model2.User2;
import app.viewmodel.TextViewModel;
import app.viewmodel.UserViewModel;

import base.Unit;

import collections.ListUtils;

import com.belralio.box.R;
import com.belralio.box.datasources.local.FavoriteCache;

import functions.Function1;

import java.util.ArrayList;
import java.util.List;

import relay.ChangeEvent;

import res.Reflection;

public final class UserListMapper implements Function1 {
    public final int kind;
    public final FavoriteUserViewModel owner;

    public UserListMapper(FavoriteUserViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                {
                    Iterable users = (List) value;
                    ItemSelectionViewModel listType = owner.userListType;
                    ArrayList list;
                    // Through SwitchMapHolder, a list type with ordinal 4 reaches case 3 and every
                    // user is marked favorited; all other list types check each user against the
                    // cached favorite ids.
                    switch (SwitchMapHolder.USER_LIST_TYPE_MAP[listType.ordinal()]) {
                        case 3:
                            list = new ArrayList<>(ListUtils.collectionSizeOrDefault(users, 10));
                            for (User2 user : (Iterable<User2>) users) {
                                user.setFavorited(Boolean.TRUE);
                                list.add(new UserViewModel(user));
                            }
                            break;
                        default:
                            {
                                List<Long> favoriteUserIds = FavoriteCache.INSTANCE.getFavoriteUses();
                                list = new ArrayList<>(ListUtils.collectionSizeOrDefault(users, 10));
                                for (User2 user : (Iterable<User2>) users) {
                                    // indexOf scans the whole cached id list for each user, so a
                                    // user is favorited only if its id, boxed as a Long, appears
                                    // there.
                                    user.setFavorited(favoriteUserIds.indexOf(Long.valueOf(user.getUserId())) != -1);
                                    list.add(new UserViewModel(user));
                                }
                                break;
                            }
                    }
                    return list;
                }
            case 1:
                {
                    List list = (List) value;
                    FavoriteUserViewModel viewModel = owner;
                    ArrayList users = viewModel.users;
                    users.clear();
                    // emptyState receives true exactly when the result is empty; a non-empty
                    // result gets a trailing no-more-data TextViewModel, so 5 users give 6 rows.
                    viewModel.emptyState.accept(list.isEmpty());
                    if (!list.isEmpty()) {
                        users.addAll(list);
                        users.add(new TextViewModel(Reflection.getString(R.string.tips_item_no_more_data)));
                    }
                    ChangeEvent userSubject = viewModel.userSubject;
                    Unit unit = Unit.INSTANCE;
                    // Subscribers are notified only after users holds its final contents.
                    userSubject.accept(unit);
                    return unit;
                }
            default:
                {
                    Throwable error = (Throwable) value;
                    owner.errorSubject.accept(error);
                    return Unit.INSTANCE;
                }
        }
    }
}
