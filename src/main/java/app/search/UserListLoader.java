/*
 * Function1 that feeds search results into SearchUserViewModel: kind 0 marks loading, kind 1
 * replaces the user list, and any other kind forwards a Throwable to errorSubject.
 */
package app.search;

import app.viewmodel.TextViewModel;

import base.Unit;

import com.belralio.box.R;

import functions.Function1;

import java.util.ArrayList;
import java.util.List;

import relay.ChangeEvent;

import res.Reflection;

public final class UserListLoader implements Function1 {
    public final int kind;
    public final SearchUserViewModel owner;

    public UserListLoader(SearchUserViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                {
                    owner.loadingState.accept(Boolean.TRUE);
                    break;
                }
            case 1:
                {
                    List list = (List) value;
                    SearchUserViewModel viewModel = owner;
                    ArrayList users = viewModel.users;
                    users.clear();
                    // refreshingState receives true exactly when the result is empty.
                    viewModel.refreshingState.accept(list.isEmpty());
                    if (!list.isEmpty()) {
                        // A non-empty result gets a trailing no-more-data TextViewModel, so 3
                        // users become 4 rows; an empty result leaves users empty, with no footer.
                        users.addAll(list);
                        users.add(new TextViewModel(Reflection.getString(R.string.tips_item_no_more_data)));
                    }
                    ChangeEvent userSubject = viewModel.userSubject;
                    Unit unit = Unit.INSTANCE;
                    // Subscribers are told about the change only after users has its final
                    // contents.
                    userSubject.accept(unit);
                    return unit;
                }
            default:
                {
                    Throwable error = (Throwable) value;
                    owner.errorSubject.accept(error);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
