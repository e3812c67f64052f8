/*
 * One object that plays several callback roles for the search screens, with kind choosing which
 * owner type accept casts to and forwards the value to. Besides accept, it reads characters from a
 * circular CharBuffer, maps a value to a List through UserListMapper, triggers a favorites refresh
 * on a UsersByFromFragment, and builds parse requests from a Config. Each entry point casts owner
 * to one fixed type, so an instance only works for the methods matching the owner it was built
 * with; any other call throws ClassCastException.
 */
package app.search;

import actions.Callback;
import actions.Consumer2;

import app.comment.ContinuationLambda;
import app.comment.ResultMapper;
import app.detail.EditItemCallback;
import app.detail.ResultMapper2;
import app.model.LoadAction;

import config.Config;
import config.ConfigSource;
import config.Feature;

import java.util.List;

import parsing.CharBuffer;
import parsing.CharReader;
import parsing.DefaultRequest;
import parsing.InputSource;
import parsing.ParseRequest;
import parsing.RequestFactory;

import refresh.RefreshListener;

public final class MultiCallback implements Consumer2, RefreshListener, Callback, RequestFactory, CharReader {
    public final int kind;
    public final Object owner;

    /**
     * Used for request creation: kind is fixed to 13 and the Config becomes owner.
     */
    public MultiCallback(ConfigSource source, Config config) {
        kind = 13;
        this.owner = config;
    }

    public MultiCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public int read() {
        CharBuffer buffer = (CharBuffer) owner;
        int available;
        // Refill until at least one char is buffered or the source is exhausted.
        for (available = buffer.available(); available < 1 && buffer.fill(); available = buffer.available()) {}
        // -1 marks end of input: nothing is buffered and fill produced no more.
        if (available == 0) {
            return -1;
        }
        char[] chars = buffer.chars;
        int position = buffer.position;
        char current = chars[position];
        // The read index wraps around the array: with 8 chars and position 7 the next position is
        // 0. count goes up once per returned char.
        buffer.position = (position + 1) % chars.length;
        buffer.count++;
        // The char widens to an int from 0 to 65535, so it can never be mistaken for the -1 end
        // marker.
        return current;
    }

    @Override
    public void accept(Object value) {
        // Any kind without its own case, such as 1, 9 or 29, falls to the EditItemCallback branch.
        switch (kind) {
            case 0:
                ((ProfileBinder) owner).invoke(value);
                return;
            case 2:
                ((ResultMapper) owner).invoke(value);
                return;
            case 3:
                ((ProfileBinder) owner).invoke(value);
                return;
            case 4:
                ((ProfileBinder) owner).invoke(value);
                return;
            case 5:
                ((ProfileBinder) owner).invoke(value);
                return;
            case 6:
                ((ProfileBinder) owner).invoke(value);
                return;
            case 7:
                ((ProfileRefreshAction) owner).invoke(value);
                return;
            case 8:
                ((ContinuationLambda) owner).invoke(value);
                return;
            case 10:
                ((ContinuationLambda) owner).invoke(value);
                return;
            case 11:
                ((UserListMapper) owner).invoke(value);
                return;
            case 12:
                ((UserListMapper) owner).invoke(value);
                return;
            case 15:
                ((ResultMapper2) owner).invoke(value);
                return;
            case 16:
                ((EditItemCallback) owner).invoke(value);
                return;
            case 17:
                ((EditItemCallback) owner).invoke(value);
                return;
            case 18:
                ((EditItemCallback) owner).invoke(value);
                return;
            case 19:
                ((EditItemCallback) owner).invoke(value);
                return;
            case 20:
                ((EditItemCallback) owner).invoke(value);
                return;
            case 21:
                ((EditItemCallback) owner).invoke(value);
                return;
            case 22:
                ((EditItemCallback) owner).invoke(value);
                return;
            case 23:
                ((EditItemCallback) owner).invoke(value);
                return;
            case 24:
                ((EditItemCallback) owner).invoke(value);
                return;
            case 25:
                ((EditItemCallback) owner).invoke(value);
                return;
            case 26:
                ((EditItemCallback) owner).invoke(value);
                return;
            case 27:
                ((EditItemCallback) owner).invoke(value);
                return;
            case 28:
                ((EditItemCallback) owner).invoke(value);
                return;
            default:
                ((EditItemCallback) owner).invoke(value);
                return;
        }
    }

    @Override
    public Object apply(Object value) {
        // Only a UserListMapper whose kind produces a List (kind 0 returns the mapped
        // UserViewModel list) satisfies this cast.
        UserListMapper mapper = (UserListMapper) owner;
        return (List) mapper.invoke(value);
    }

    @Override
    public void refresh() {
        FavoriteUserViewModel viewModel = ((UsersByFromFragment) owner).viewModel;
        // Pull-to-refresh reloads favorites through the fragment's FavoriteUserViewModel with
        // LoadAction.Refresh.
        viewModel.loadFavorites(LoadAction.Refresh);
    }

    @Override
    public Object createRequest(InputSource source) {
        Config config = (Config) owner;
        ParseRequest request = new DefaultRequest();
        // The feature is set on a new Config built from owner instead of on owner itself, and init
        // then hands that new Config to the request.
        Config copy = new Config(config);
        copy.set(Feature.LOAD_USE_LOCALE_CHAR_UTIL, true);
        request.init(source, copy);
        return request;
    }
}
