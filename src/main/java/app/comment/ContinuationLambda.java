/*
 * Implements one shared callback whose m method picks a branch by the integer kind and runs it
 * with two values captured at construction (target and argument) plus the value passed to each
 * call. The branches insert a newly posted comment or reply into a view model's item list and bump
 * its counter, append a page of replies, undo UI state after an error, raise refreshing or loading
 * flags when a load starts, hand a file to UploadClient.uploadToOss, build Item records for newly
 * created ids, send a bulk attribute edit, or forward an adapter click. Nothing is shared between
 * instances. Most branches return t9.n_2.a, while the upload branches return the upload call's
 * result.
 */
package app.comment;

import android.view.View;

import androidx.lifecycle.d0_2;

import app.adapters.BoxAdapter;
import app.adapters.ImageListAdapter;
import app.adapters.SimpleListAdapter;
import app.detail.ActionHandler;
import app.detail.AddItemFragment;
import app.detail.AddItemFragment2;
import app.detail.BoxItemEditViewModel;
import app.detail.CommentListViewModel;
import app.detail.EmitFalseRunnable;
import app.detail.ItemFormViewModel;
import app.detail.ItemListViewModel;
import app.detail.ItemListViewModel2;
import app.detail.ItemsByStatisticsFragment;
import app.detail.StatisticItemsViewModel;
import app.detail.SwitchConsumer;
import app.item.EditItemsAttributeBody;
import app.item.OssUploadBody;
import app.mine.MineViewModel;
import app.model.DateKind;
import app.model.IdList;
import app.model.ItemParamType;
import app.model.LoadAction;
import app.model.SettingTypeResolver;
import app.model2.Comment;
import app.model2.ImageFile;
import app.model2.Item;
import app.model2.ItemForAddItems;
import app.model2.ListModel;
import app.model2.Range;
import app.model2.Reply;
import app.model2.ReplyTo;
import app.model2.User;
import app.paging.DateFormat2;
import app.recycler.MultiTypeAdapter;
import app.comment2.ItemRepository;
import app.search.FavoriteUserViewModel;
import app.search.LocalUpdateTask;
import app.search.ProfileViewModel;
import app.search.SearchUserViewModel;
import app.search.UserEditViewModel;
import app.util.DateFormatter;
import app.viewmodel.CommentCountViewModel;
import app.viewmodel.CommentItemViewModel;
import app.viewmodel.ReplyViewModel;
import app.viewmodel.SettingItemClick;
import app.viewmodel.TextItemViewModel;
import app.viewmodel.UserInfoViewModel;
import app.viewmodel.UserViewModel;
import com.belralio.box.datasources.local.AppLocalDataSource;
import com.belralio.box.datasources.local.BlackCache;
import com.belralio.box.datasources.local.HashUtils;
import com.belralio.box.datasources.local.UserCache;
import com.belralio.box.datasources.remote.base.HttpResult;
import com.belralio.box.datasources.remote.result.OssPreUploadResult;

import com.belralio.box.datasources.remote.BoxClient;
import network.ApiResultMapper;

import upload.UploadClient;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

// Shared callback whose behaviour is selected by kind; target and argument are the captured values.
public final class ContinuationLambda implements ga.b_2 {
    /**
     * Selects the branch in m: values 0 to 28 have their own case, and every other value falls
     * into the default click branch, which casts target to MultiTypeAdapter.
     */
    public final int kind;
    /**
     * Receiver of the branch, cast to a different type per kind; a view model, fragment, adapter
     * or LoadAction. A mismatch with kind fails with ClassCastException when m runs, not here.
     */
    public final Object target;
    /**
     * Second captured value; depending on kind it is comment text, a LoadAction, a child view
     * model, a file path, a DateKind, an ItemParamType, a list, or the item handed to a click
     * listener.
     */
    public final Object argument;

    /**
     * The parameter order is target, argument, kind, which differs from the field order, so
     * callers must pass kind last.
     */
    public ContinuationLambda(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Casts value to what the branch expects: a new id, a page of data, a Throwable, a load token,
     * a date, a click event, an upload token, an id list, a remark or a clicked View.
     */
    @Override
    public final Object m(Object value) {
        // Each case ends in its own return, so no branch falls through into the next.
        switch (kind) {
            // Runs after a top-level comment is posted; value is the server id of the new comment
            // and argument is the text that was sent.
            case 0: {
                CommentViewModel viewModel = (CommentViewModel) target;
                String content = (String) argument;
                Long newId = (Long) value;
                ha.h_2.c(newId);
                long newCommentId = newId.longValue();

                ReplyTo replyTo = viewModel.replyTo;
                // Finds the index of the first CommentCountViewModel in items, or -1 when none
                // exists. For [header, count, ...] the loop stops with insertPosition = 1.
                Iterator iterator = viewModel.items.iterator();
                int insertPosition = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        insertPosition = -1;
                        break;
                    }
                    if (iterator.next() instanceof CommentCountViewModel) {
                        break;
                    }
                    insertPosition++;
                }

                // With no count row there is nowhere to insert, but the counter below is still
                // incremented.
                if (insertPosition >= 0) {
                    User user = UserCache.INSTANCE.getUser();
                    Long targetId = viewModel.targetId;
                    CommentInserter inserter = new CommentInserter(newCommentId, content, replyTo, viewModel, insertPosition);
                    // Insertion needs both a cached user and a known target id; if either is
                    // missing, the list is left untouched while the count still grows.
                    if (user != null && targetId != null) {
                        inserter.insert(user, targetId);
                    }
                }

                // Reads the stored count, treats null as 0, and pushes count + 1. The Math.max
                // keeps the value at zero or above, so a null count becomes 1.
                i5.b_2 countSubject = viewModel.commentCount;
                Integer currentCount = (Integer) countSubject.a.get();
                if (currentCount == null) {
                    currentCount = 0;
                }
                countSubject.accept(Math.max(0, currentCount + 1));

                // Resets the input text, the hint and the reply target so that the next post
                // starts as a fresh top-level comment.
                viewModel.content = "";
                viewModel.replyHint = "";
                viewModel.setReplyTarget(null);
                return t9.n_2.a;
            }

            // Same flow as kind 0 but for a reply inside a comment's detail screen. The Reply is
            // built locally from the new id, commentId, the sent text, the cached user and the
            // current replyTo.
            case 1: {
                CommentDetailViewModel viewModel = (CommentDetailViewModel) target;
                String content = (String) argument;
                Long newId = (Long) value;
                ha.h_2.c(newId);
                long newCommentId = newId.longValue();

                ReplyTo replyTo = viewModel.replyTo;
                // The empty placeholder row; it is removed once the first reply arrives.
                TextItemViewModel emptyViewModel = viewModel.emptyItem;

                ArrayList list = viewModel.items;
                Iterator iterator = list.iterator();
                int insertPosition = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        insertPosition = -1;
                        break;
                    }
                    if (iterator.next() instanceof CommentCountViewModel) {
                        break;
                    }
                    insertPosition++;
                }

                // The reply goes right after the count row. For example, [header, count, empty]
                // gives insertPosition 1; the empty row is removed and the reply is added at index
                // 2.
                if (insertPosition >= 0) {
                    User user = UserCache.INSTANCE.getUser();
                    if (user != null) {
                        Reply reply = new Reply(newCommentId, viewModel.commentId, content, null, 0, new Date(), user, replyTo);

                        // When the placeholder was present, one row is removed and one added, so
                        // the list size is unchanged and itemReplaced is signalled instead of
                        // itemInserted.
                        if (list.contains(emptyViewModel)) {
                            list.remove(emptyViewModel);
                            int replyPos = insertPosition + 1;
                            list.add(replyPos, new ReplyViewModel(reply));
                            viewModel.itemReplaced.accept(replyPos);
                        } else {
                            // Without a placeholder, the reply is a true insertion at
                            // insertPosition + 1, reported through itemInserted.
                            int replyPos = insertPosition + 1;
                            list.add(replyPos, new ReplyViewModel(reply));
                            viewModel.itemInserted.accept(replyPos);
                        }
                        i5.d_2 changeEvent = viewModel.itemChanged;
                        // Also signals a change for the row just above the count row, at
                        // insertPosition - 1; with the count row at index 1 that is index 0.
                        changeEvent.accept(insertPosition - 1);
                    }
                }

                i5.b_2 replyCountSubject = viewModel.replyCount;
                Integer currentCount = (Integer) replyCountSubject.a.get();
                if (currentCount == null) {
                    currentCount = 0;
                }
                // The reply counter goes up by one whether or not a row was inserted, with null
                // read as 0.
                replyCountSubject.accept(Math.max(0, currentCount + 1));

                viewModel.content = "";
                viewModel.replyHint = "";
                viewModel.setReplyTarget(null);
                return t9.n_2.a;
            }

            // Handles one loaded page of replies; argument says whether the load was a refresh, a
            // load-more or another action.
            case 2: {
                CommentDetailViewModel viewModel = (CommentDetailViewModel) target;
                LoadAction loadAction = (LoadAction) argument;
                ListModel pageData = (ListModel) value;

                ArrayList list = viewModel.items;
                // When u9.n_2.d0 yields null for the current list, its last entry is dropped and
                // HashUtils.notifyEnd reports the removal through itemRemoved before new rows are
                // added.
                if (u9.n_2.d0(list) == null) {
                    ListUtils.removeLast(list);
                    HashUtils.notifyEnd(list, viewModel.itemRemoved);
                }

                List<Object> items = pageData.getList();
                // A page of 20 or more raw entries means another page may exist; with 19 or fewer,
                // paging stops. The size is taken before blacklist filtering.
                viewModel.hasMore = items.size() >= 20;
                // The server's total replaces the reply count outright rather than adding to it.
                viewModel.replyCount.accept(pageData.getTotalCount());

                int ordinal = loadAction.ordinal();
                // Ordinals 0 and 1 of the load action get the empty placeholder when their page is
                // empty; an empty page of any other ordinal adds nothing.
                if (!items.isEmpty()) {
                    // This reads the last raw entry before blacklist filtering, so the paging
                    // cursor still moves forward when every reply on the page is hidden.
                    viewModel.lastCommentId = ((Reply) u9.n_2.d0(items)).getCommentId();

                    // Drops replies whose comment id BlackCache reports as blacklisted; the rest
                    // keep their order.
                    ArrayList<Object> filteredItems = new ArrayList<>();
                    for (Object item : items) {
                        if (!BlackCache.INSTANCE.isCommentBlack(((Reply) item).getCommentId())) {
                            filteredItems.add(item);
                        }
                    }

                    // Wraps each remaining Reply in a ReplyViewModel, sizing the new list from
                    // filteredItems.
                    ArrayList convertedList = new ArrayList<>(u9.p_2.J(filteredItems, 10));
                    for (Object item : filteredItems) {
                        convertedList.add(new ReplyViewModel((Reply) item));
                    }

                    // New rows are appended at the end. For a list of 5 and 3 converted rows,
                    // Range(5, 3) is emitted; if every reply was filtered out, the Range has count
                    // 0.
                    int insertPosition = list.size();
                    list.addAll(convertedList);
                    viewModel.itemsInserted.accept(new Range(insertPosition, convertedList.size()));
                } else if (ordinal == 0 || ordinal == 1) {
                    // Shows the placeholder row when a refresh or first load returns nothing, then
                    // reports its insertion at the list end.
                    list.add(viewModel.emptyItem);
                    HashUtils.notifyEnd(list, viewModel.itemInserted);
                }

                return t9.n_2.a;
            }

            // Error path of a user action on the search screen: the error goes to the screen's
            // error stream and the row's UserViewModel is restored by restoreState.
            case 3: {
                SearchUserViewModel viewModel = (SearchUserViewModel) target;
                UserViewModel userViewModel = (UserViewModel) argument;
                Throwable error = (Throwable) value;
                viewModel.errors.accept(error);
                userViewModel.restoreState();
                return t9.n_2.a;
            }

            // Error path of a favorite toggle on a profile: after reporting the error, favorited
            // is set back to the user's stored flag.
            case 4: {
                ProfileViewModel viewModel = (ProfileViewModel) target;
                UserInfoViewModel infoViewModel = (UserInfoViewModel) argument;
                Throwable error = (Throwable) value;
                viewModel.errors.accept(error);
                d0_2 favoriteData = infoViewModel.favorited;
                Boolean isFavorited = infoViewModel.user.getFavorited();
                // A null stored flag counts as not favorited.
                favoriteData.j(isFavorited != null ? isFavorited.booleanValue() : false);
                return t9.n_2.a;
            }

            // Called when a profile load starts. Ordinal 0 sets refreshing, ordinal 1 sets
            // loadingMore, and any other ordinal sets neither flag.
            case 5: {
                LoadAction loadAction = (LoadAction) target;
                ProfileViewModel viewModel = (ProfileViewModel) argument;
                a9.b_2 disposable = (a9.b_2) value;

                int ordinal = loadAction.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        viewModel.loadingMore.accept(Boolean.TRUE);
                    }
                } else {
                    viewModel.refreshing.accept(Boolean.TRUE);
                }

                return t9.n_2.a;
            }

            // Second step of an avatar upload: argument is a local file path and value is the
            // pre-upload result from the server.
            case 6: {
                UserEditViewModel viewModel = (UserEditViewModel) target;
                String filePath = (String) argument;
                OssPreUploadResult uploadToken = (OssPreUploadResult) value;
                ha.h_2.f(uploadToken, "it");

                UploadClient uploadClient = viewModel.uploadClient;
                // The path is wrapped as a File and the token is turned into an OssUploadBody by
                // OssUploadBody.Companion.convertFrom.
                File file = new File(filePath);
                OssUploadBody body = OssUploadBody.Companion.convertFrom(uploadToken);
                // Returns the upload call's result instead of t9.n_2.a, so the caller can chain on
                // the upload.
                return UploadClient.uploadToOss(file, body);
            }

            // Same recovery as kind 3 but on the favorite-users list: report the error, then
            // restore the row's state.
            case 7: {
                FavoriteUserViewModel viewModel = (FavoriteUserViewModel) target;
                UserViewModel userViewModel = (UserViewModel) argument;
                Throwable error = (Throwable) value;
                viewModel.errors.accept(error);
                userViewModel.restoreState();
                return t9.n_2.a;
            }

            // Load-start flags for the favorite-users list, with the same ordinal mapping as kind
            // 5.
            case 8: {
                LoadAction loadAction = (LoadAction) target;
                FavoriteUserViewModel viewModel = (FavoriteUserViewModel) argument;
                a9.b_2 disposable = (a9.b_2) value;

                int ordinal = loadAction.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        viewModel.loadingMore.accept(Boolean.TRUE);
                    }
                } else {
                    viewModel.refreshing.accept(Boolean.TRUE);
                }

                return t9.n_2.a;
            }

            // Date picked in AddItemFragment2; dateKind says which date field of the form gets the
            // picked date.
            case 9: {
                AddItemFragment2 fragment = (AddItemFragment2) target;
                DateKind dateKind = (DateKind) argument;
                Date date = (Date) value;
                ha.h_2.f(date, "it");

                BoxItemEditViewModel viewModel = fragment.viewModel;
                // The fragment's viewModel must already be set; if it is null, ha.h_2.l is called
                // and the branch ends with throw null.
                if (viewModel == null) {
                    ha.h_2.l("viewModel");
                    throw null;
                }
                // The form keeps the date; this branch does no formatting or checks.
                viewModel.setDate(dateKind, date);
                return t9.n_2.a;
            }

            // Setting row chosen in AddItemFragment2; the chosen value is stored under the
            // captured parameter type.
            case 10: {
                AddItemFragment2 fragment = (AddItemFragment2) target;
                ItemParamType paramType = (ItemParamType) argument;
                SettingItemClick clickEvent = (SettingItemClick) value;
                ha.h_2.f(clickEvent, "it");

                BoxItemEditViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    ha.h_2.l("viewModel");
                    throw null;
                }
                // clickEvent.value is passed through as is; what it holds depends on the setting
                // that was tapped.
                viewModel.setParam(paramType, clickEvent.value);
                return t9.n_2.a;
            }

            // Image upload step for BoxItemEditViewModel; the file comes from the ImageFile and
            // the body from the pre-upload token.
            case 11: {
                BoxItemEditViewModel viewModel = (BoxItemEditViewModel) target;
                ImageFile imageFile = (ImageFile) argument;
                OssPreUploadResult uploadToken = (OssPreUploadResult) value;
                UploadClient uploadClient = viewModel.uploadClient;
                File file = imageFile.getFile();
                OssUploadBody.OssUploadBodyFactory factory = OssUploadBody.Companion;
                OssUploadBody body = factory.convertFrom(uploadToken);
                // As in kind 6, the upload result is returned so the next stage can use it.
                return UploadClient.uploadToOss(file, body);
            }

            // Same as kind 9 but for AddItemFragment and its ItemFormViewModel.
            case 12: {
                AddItemFragment fragment = (AddItemFragment) target;
                DateKind dateKind = (DateKind) argument;
                Date date = (Date) value;
                ha.h_2.f(date, "it");

                ItemFormViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    ha.h_2.l("viewModel");
                    throw null;
                }
                viewModel.setDate(dateKind, date);
                return t9.n_2.a;
            }

            // Same as kind 10 but for AddItemFragment; the same null-viewModel rule applies.
            case 13: {
                AddItemFragment fragment = (AddItemFragment) target;
                ItemParamType paramType = (ItemParamType) argument;
                SettingItemClick clickEvent = (SettingItemClick) value;
                ha.h_2.f(clickEvent, "it");

                ItemFormViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    ha.h_2.l("viewModel");
                    throw null;
                }
                viewModel.setParam(paramType, clickEvent.value);
                return t9.n_2.a;
            }

            // After the server returns ids for newly added items, builds one local Item per id and
            // publishes them. argument holds the entries that were sent, in the same order as the
            // ids.
            case 14: {
                ItemFormViewModel viewModel = (ItemFormViewModel) target;
                List<ItemForAddItems> items = (List<ItemForAddItems>) argument;
                List<Long> idList = (List<Long>) value;

                // Default numbers used in the Item constructor: 0 and 100 fill fixed slots, and
                // 1/0 encode the checked state of the three optional thresholds.
                Integer defaultZero = 0;
                Integer defaultHundred = 100;
                Integer defaultOne = 1;

                // Both time slots of every new Item get this one timestamp in the YMDHMS format,
                // so all items from one call share it.
                String currentTime = DateFormatter.format(new Date(), DateFormat2.YMDHMS);
                ha.h_2.c(currentTime);

                List<Long> itemIds = idList;
                // The i-th id is paired with the i-th entry of items, so items must have at least
                // as many entries as idList, or items.get throws IndexOutOfBoundsException.
                ArrayList<Item> itemList = new ArrayList<>(u9.p_2.J(itemIds, 10));
                int index = 0;

                // index counts up from 0 and is copied into currentIndex before use; the position
                // is needed because items is read by index.
                for (Long itemId : itemIds) {
                    int currentIndex = index + 1;
                    // index only turns negative after passing Integer.MAX_VALUE, so this branch is
                    // reached only on overflow.
                    if (index < 0) {
                        u9.o.I();
                        throw null;
                    }

                    long id = itemId.longValue();
                    Item newItem;

                    // In simple mode only the cover, title, owner and folder are set; everything
                    // the form would supply is left null or given a default.
                    if (viewModel.simpleMode) {
                        long userId = AppLocalDataSource.INSTANCE.getUserId();
                        // imgs and pic both come from the entry's cover; a null cover makes imgs
                        // u9.t_2.a and pic an empty string.
                        List imgs = !(items.get(index).getCover() != null) ? u9.t_2.a : com.bumptech.glide.d_2.o(items.get(index).getCover());
                        String pic = items.get(index).getCover() != null ? items.get(index).getCover() : "";
                        String title = items.get(index).getTitle();
                        Long folderId = viewModel.folderId;

                        // Two slots get 100 and one gets 0; the remaining slots are null, false or
                        // 0 apart from the shared timestamp and the two fixed trailing integers.
                        newItem = new Item(id, userId, folderId, null, title, null, imgs, pic,
                                null, null, null, null, defaultHundred,
                                null, defaultZero, null, null, null, null,
                                null, null, null, null, null, null, null,
                                null, null, null, null, defaultHundred,
                                null, null, null, null, null, null,
                                false, null, null, null, null, null, null,
                                null, null, null, null, null, null,
                                currentTime, currentTime, false, 0, false, 0,
                                null, null, -1073762520, 66322431, null);
                    } else {
                        // Full mode: the same owner and folder, plus every form field of the view
                        // model, are copied into each new Item, so all items from one call share
                        // these attributes.
                        long userId = AppLocalDataSource.INSTANCE.getUserId();
                        Long folderId = viewModel.folderId;
                        // Each text field is turned into a String through wc.g_2.m0, and an empty
                        // result is stored as null for all optional fields except the title.
                        String title = wc.g_2.m0(viewModel.titleText).toString();
                        String alias = wc.g_2.m0(viewModel.aliasText).toString();
                        if (alias.length() == 0) alias = null;

                        List imgs = !(items.get(index).getCover() != null) ? u9.t_2.a : com.bumptech.glide.d_2.o(items.get(index).getCover());
                        String pic = items.get(index).getCover() != null ? items.get(index).getCover() : "";
                        String brand = wc.g_2.m0(viewModel.brandText).toString();
                        if (brand.length() == 0) brand = null;
                        String category = wc.g_2.m0(viewModel.categoryText).toString();
                        if (category.length() == 0) category = null;
                        String country = wc.g_2.m0(viewModel.countryText).toString();
                        if (country.length() == 0) country = null;
                        String manufacturer = wc.g_2.m0(viewModel.manufacturerText).toString();
                        if (manufacturer.length() == 0) manufacturer = null;
                        String type = wc.g_2.m0(viewModel.typeText).toString();
                        if (type.length() == 0) type = null;
                        // Original price, current price and quantity per carton are plain ints in
                        // the view model and are always sent boxed, never null.
                        int origPrice = viewModel.origPrice;
                        String purchaseTime = wc.g_2.m0(viewModel.purchaseTimeText).toString();
                        if (purchaseTime.length() == 0) purchaseTime = null;
                        // Numeric text fields go through wc.n_2.M or y8.d_2.r, which return
                        // Integer, so a null from them leaves that slot null.
                        Integer estValue = wc.n_2.M(viewModel.estValueText);
                        int currentPrice = viewModel.currentPrice;
                        Integer weight = wc.n_2.M(viewModel.weightText);
                        Integer totalSales = y8.d_2.r(viewModel.totalSalesText);
                        Integer totalRevenue = y8.d_2.r(viewModel.totalRevenueText);
                        String containerModel = wc.g_2.m0(viewModel.containerModelText).toString();
                        if (containerModel.length() == 0) containerModel = null;
                        String palletOnQty = wc.g_2.m0(viewModel.palletOnQtyText).toString();
                        if (palletOnQty.length() == 0) palletOnQty = null;
                        String palletOnPrice = wc.g_2.m0(viewModel.palletOnPriceText).toString();
                        if (palletOnPrice.length() == 0) palletOnPrice = null;
                        String palletOffPrice = wc.g_2.m0(viewModel.palletOffPriceText).toString();
                        if (palletOffPrice.length() == 0) palletOffPrice = null;
                        String palletOffQty = wc.g_2.m0(viewModel.palletOffQtyText).toString();
                        if (palletOffQty.length() == 0) palletOffQty = null;
                        String size = wc.g_2.m0(viewModel.sizeText).toString();
                        if (size.length() == 0) size = null;
                        String model = wc.g_2.m0(viewModel.modelText).toString();
                        if (model.length() == 0) model = null;
                        Integer docLevel = wc.n_2.M(viewModel.docLevelText);
                        String boxMarkNo = wc.g_2.m0(viewModel.boxMarkNoText).toString();
                        if (boxMarkNo.length() == 0) boxMarkNo = null;
                        int qtyPerCarton = viewModel.qtyPerCarton;
                        String searchKey = wc.g_2.m0(viewModel.searchKeyText).toString();
                        if (searchKey.length() == 0) searchKey = null;
                        String countryCode = wc.g_2.m0(viewModel.countryCodeText).toString();
                        if (countryCode.length() == 0) countryCode = null;
                        String itemType = wc.g_2.m0(viewModel.itemTypeText).toString();
                        if (itemType.length() == 0) itemType = null;
                        String creator = wc.g_2.m0(viewModel.creatorText).toString();
                        if (creator.length() == 0) creator = null;
                        boolean isShelved = viewModel.shelved;
                        String trackingUrl = wc.g_2.m0(viewModel.trackingUrlText).toString();
                        if (trackingUrl.length() == 0) trackingUrl = null;
                        String batchNo = wc.g_2.m0(viewModel.batchNoText).toString();
                        if (batchNo.length() == 0) batchNo = null;
                        String prodCode = wc.g_2.m0(viewModel.prodCodeText).toString();
                        if (prodCode.length() == 0) prodCode = null;
                        String locationCode = wc.g_2.m0(viewModel.locationCodeText).toString();
                        if (locationCode.length() == 0) locationCode = null;
                        String displayName = wc.g_2.m0(viewModel.displayNameText).toString();
                        if (displayName.length() == 0) displayName = null;
                        String groupId = wc.g_2.m0(viewModel.groupIdText).toString();
                        if (groupId.length() == 0) groupId = null;

                        Integer lowStockVal = y8.d_2.r(viewModel.lowStockText);
                        // The enable flag exists only when the value does: if y8.d_2.r gives null
                        // for lowStockText the flag is null, otherwise it is 1 when checked and 0
                        // when not. alertOn and moq follow the same rule.
                        Integer lowStockEnabled = y8.d_2.r(viewModel.lowStockText) == null ? null : (viewModel.lowStockChecked ? defaultOne : defaultZero);
                        Integer alertOnVal = y8.d_2.r(viewModel.alertOnText);
                        Integer alertOnEnabled = y8.d_2.r(viewModel.alertOnText) == null ? null : (viewModel.alertOnChecked ? defaultOne : defaultZero);
                        Integer moqVal = y8.d_2.r(viewModel.moqText);
                        Integer moqEnabled = y8.d_2.r(viewModel.moqText) == null ? null : (viewModel.moqChecked ? defaultOne : defaultZero);

                        // The same slot order as the simple-mode call, with form data filling the
                        // slots left null there; the shelved flag comes from the view model.
                        newItem = new Item(id, userId, folderId, null, title, alias, imgs, pic,
                                estValue, brand, category, country,
                                Integer.valueOf(origPrice), purchaseTime, Integer.valueOf(currentPrice), manufacturer, type,
                                weight, totalSales,
                                totalRevenue, null, containerModel, palletOnQty,
                                palletOnPrice, palletOffPrice, palletOffQty, size,
                                model, docLevel, boxMarkNo, Integer.valueOf(qtyPerCarton),
                                searchKey, countryCode, itemType, creator,
                                defaultZero, null, isShelved, trackingUrl, batchNo, prodCode,
                                locationCode, displayName, groupId, lowStockVal,
                                lowStockEnabled, alertOnVal, alertOnEnabled,
                                moqVal, moqEnabled, currentTime, currentTime, false,
                                0, false, 0, null,
                                null, 1048584, 12582928, null);
                    }
                    // Items are added in id order, so itemList matches idList position for
                    // position.
                    itemList.add(newItem);
                    index = currentIndex;
                }

                // The built list and the folder id go out together as one IdList through
                // qg.d_2.b().e.
                qg.d_2.b().e(new IdList(itemList, viewModel.folderId));
                i5.d_2 event = viewModel.itemsAdded;
                t9.n_2 result = t9.n_2.a;
                // itemsAdded fires only after the IdList is sent, and the same value is returned.
                event.accept(result);
                return result;
            }

            // Image upload step for ItemFormViewModel, built the same way as kinds 11 and 20.
            case 15: {
                ItemFormViewModel viewModel = (ItemFormViewModel) target;
                ImageFile imageFile = (ImageFile) argument;
                OssPreUploadResult uploadToken = (OssPreUploadResult) value;
                UploadClient uploadClient = viewModel.uploadClient;
                File file = imageFile.getFile();
                OssUploadBody.OssUploadBodyFactory factory = OssUploadBody.Companion;
                OssUploadBody body = factory.convertFrom(uploadToken);
                return UploadClient.uploadToOss(file, body);
            }

            // Comment posted on an item's comment list; the Comment is built from the new id,
            // itemId, the text and the cached user.
            case 16: {
                CommentListViewModel viewModel = (CommentListViewModel) target;
                String content = (String) argument;
                Long newId = (Long) value;
                ha.h_2.c(newId);
                long newCommentId = newId.longValue();

                TextItemViewModel emptyViewModel = viewModel.emptyItem;
                ArrayList list = viewModel.items;
                Iterator iterator = list.iterator();
                int insertPosition = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        insertPosition = -1;
                        break;
                    }
                    if (iterator.next() instanceof CommentCountViewModel) {
                        break;
                    }
                    insertPosition++;
                }

                if (insertPosition >= 0) {
                    User user = UserCache.INSTANCE.getUser();
                    if (user != null) {
                        // Unlike kind 0, a missing cached user is the only thing that skips
                        // insertion here; the item id is read without a null check.
                        Comment comment = new Comment(newCommentId, viewModel.itemId, content, null, 0, new Date(), user);

                        // Same placeholder handling as kind 1: replacing the empty row reports
                        // itemReplaced, and a plain insert reports itemInserted.
                        if (list.contains(emptyViewModel)) {
                            list.remove(emptyViewModel);
                            int commentPos = insertPosition + 1;
                            list.add(commentPos, new CommentItemViewModel(comment));
                            viewModel.itemReplaced.accept(commentPos);
                        } else {
                            int commentPos = insertPosition + 1;
                            list.add(commentPos, new CommentItemViewModel(comment));
                            viewModel.itemInserted.accept(commentPos);
                        }
                        // Also marks the row above the count row as changed.
                        viewModel.itemChanged.accept(insertPosition - 1);
                    }
                }

                // The count grows through add(1) rather than by reading and writing the value
                // back.
                viewModel.commentCount.add(1);
                // Only the text and hint are cleared; this branch does not reset any reply target.
                viewModel.content = "";
                viewModel.replyHint = "";
                return t9.n_2.a;
            }

            // Load-start flags for ItemListViewModel, with the same ordinal mapping as kinds 5 and
            // 8.
            case 17: {
                LoadAction loadAction = (LoadAction) target;
                ItemListViewModel viewModel = (ItemListViewModel) argument;
                a9.b_2 disposable = (a9.b_2) value;

                int ordinal = loadAction.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        viewModel.loadingMore.accept(Boolean.TRUE);
                    }
                } else {
                    viewModel.refreshing.accept(Boolean.TRUE);
                }

                return t9.n_2.a;
            }

            // Applies the remark entered for a bulk edit to the given items; argument is the
            // selected items and value is the remark text.
            case 18: {
                ItemsByStatisticsFragment fragment = (ItemsByStatisticsFragment) target;
                ArrayList<Item> items = (ArrayList<Item>) argument;
                String remark = (String) value;

                StatisticItemsViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    ha.h_2.l("viewModel");
                    throw null;
                }

                // Collects the selected items' ids in list order.
                ArrayList<Long> itemIds = new ArrayList<>(u9.p_2.J(items, 10));
                for (Item item : items) {
                    itemIds.add(Long.valueOf(item.getItemId()));
                }

                SettingTypeResolver typeResolver = viewModel.paramTypeResolver;
                // Without a selected parameter type nothing is sent and the branch just returns.
                if (typeResolver.getSelected() != null) {
                    ItemRepository repository = viewModel.repository;
                    ItemParamType paramType = typeResolver.getSelected();
                    ha.h_2.c(paramType);

                    List<Long> finalItemIds = itemIds;
                    repository.getClass();

                    int paramTypeCode = paramType.code;
                    // The request carries the type's numeric code, the ids and the remark
                    // unchanged.
                    EditItemsAttributeBody body = new EditItemsAttributeBody(paramTypeCode, finalItemIds, remark);

                    // The Retrofit call is wrapped by ApiResultMapper and h9.b_2, then scheduled
                    // with p9.f_2.a on both x and z, and wrapped again in h9.d_2 with z8.b_2.a().
                    y8.i<HttpResult<Object>> apiResult = BoxClient.retrofit().editItemsAttribute(body);
                    ha.h_2.f(apiResult, "result");

                    ApiResultMapper mapper = new ApiResultMapper(apiResult, 0);
                    y8.a_2 completable = new h9.b_2(mapper, 0);
                    y8.h_2 scheduler = p9.f_2.a;

                    h9.d_2 scheduled = completable.x(scheduler).z(scheduler);
                    z8.e_2 mainThread = z8.b_2.a();
                    h9.d_2 mainOnObservable = new h9.d_2(scheduled, mainThread, 2);

                    // Errors go to ActionHandler kind 3 through SwitchConsumer; EmitFalseRunnable
                    // kind 0 is attached with j.
                    ActionHandler onErrorFn = new ActionHandler(viewModel, 3);
                    SwitchConsumer onErrorConsumer = new SwitchConsumer(onErrorFn, 1);
                    e9.a_2 errorHandler = e9.b_2.b;

                    y8.a_2 finalCompletable = new h9.h_2(mainOnObservable, onErrorConsumer, errorHandler).j(new EmitFalseRunnable(viewModel, 0));

                    // EmitFalseRunnable kind 1 is handed to h9.e_2 together with the observer at
                    // subscription time.
                    EmitFalseRunnable disposeAction = new EmitFalseRunnable(viewModel, 1);
                    // On success LocalUpdateTask gets the same ids and remark that were sent, and
                    // ActionHandler kind 4 takes the observer's other callback.
                    LocalUpdateTask updateTask = new LocalUpdateTask(viewModel, finalItemIds, remark);

                    ActionHandler nextFn = new ActionHandler(viewModel, 4);
                    SwitchConsumer nextConsumer = new SwitchConsumer(nextFn, 3);
                    g9.b_2 finalObserver = new g9.b_2(nextConsumer, updateTask, 0);

                    // A NullPointerException is rethrown as is; any other Throwable is passed to
                    // q3.e_2.c and the result is thrown.
                    try {
                        finalCompletable.v(new h9.e_2(finalObserver, disposeAction, 0));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable t) {
                        throw q3.e_2.c(t, t, "Actually not, but can't pass out an exception otherwise...", t);
                    }

                    // The observer is kept in viewModel.disposables after subscription.
                    viewModel.disposables.a(finalObserver);
                }

                return t9.n_2.a;
            }

            // Same as the simple-mode path of kind 14 for ItemListViewModel2, except that no
            // itemsAdded event fires after the IdList is sent.
            case 19: {
                ItemListViewModel2 viewModel = (ItemListViewModel2) target;
                List<ItemForAddItems> items = (List<ItemForAddItems>) argument;
                List<Long> idList = (List<Long>) value;

                Integer defaultHundred = 100;
                Integer defaultZero = 0;

                String currentTime = DateFormatter.format(new Date(), DateFormat2.YMDHMS);
                ha.h_2.c(currentTime);

                List<Long> itemIds = idList;
                ArrayList<Item> itemList = new ArrayList<>(u9.p_2.J(itemIds, 10));
                int index = 0;

                // Pairs ids with items by position, so items needs at least as many entries as the
                // id list.
                for (Long itemId : itemIds) {
                    int currentIndex = index + 1;
                    if (index < 0) {
                        u9.o.I();
                        throw null;
                    }

                    long id = itemId.longValue();
                    long userId = AppLocalDataSource.INSTANCE.getUserId();
                    // A null cover gives imgs u9.t_2.a and an empty pic, as in kind 14.
                    List imgs = !(items.get(index).getCover() != null) ? u9.t_2.a : com.bumptech.glide.d_2.o(items.get(index).getCover());
                    String pic = items.get(index).getCover() != null ? items.get(index).getCover() : "";
                    String title = items.get(index).getTitle();
                    Long folderId = viewModel.folderId;

                    Item newItem = new Item(id, userId, folderId, null, title, null, imgs, pic,
                            null, null, null, null, defaultHundred,
                            null, defaultZero, null, null, null, null,
                            null, null, null, null, null, null,
                            null, null, null, null, null, defaultHundred,
                            null, null, null, null, null, null,
                            false, null, null, null, null, null, null,
                            null, null, null, null, null, null,
                            currentTime, currentTime, false, 0, false, 0,
                            null, null, -1073762520, 66322431, null);
                    itemList.add(newItem);
                    index = currentIndex;
                }

                // Each call sends one IdList holding every built Item and the folder id.
                qg.d_2.b().e(new IdList(itemList, viewModel.folderId));
                return t9.n_2.a;
            }

            // Image upload step for ItemListViewModel2; it returns the upload result.
            case 20: {
                ItemListViewModel2 viewModel = (ItemListViewModel2) target;
                ImageFile imageFile = (ImageFile) argument;
                OssPreUploadResult uploadToken = (OssPreUploadResult) value;
                UploadClient uploadClient = viewModel.uploadClient;
                File file = imageFile.getFile();
                OssUploadBody.OssUploadBodyFactory factory = OssUploadBody.Companion;
                OssUploadBody body = factory.convertFrom(uploadToken);
                return UploadClient.uploadToOss(file, body);
            }

            // Load-start handler for MineViewModel: only ordinal 1 sets loadingMore, and no
            // refreshing flag is set here.
            case 21: {
                LoadAction loadAction = (LoadAction) target;
                MineViewModel viewModel = (MineViewModel) argument;
                a9.b_2 disposable = (a9.b_2) value;

                if (loadAction.ordinal() == 1) {
                    viewModel.loadingMore.accept(Boolean.TRUE);
                }

                return t9.n_2.a;
            }

            // Click on an ImageListAdapter row: the captured item goes to onItemClick and the
            // clicked View is ignored. Kind 23 does the same.
            case 22: {
                ImageListAdapter adapter = (ImageListAdapter) target;
                View view = (View) value;
                adapter.onItemClick.accept(argument);
                return t9.n_2.a;
            }

            case 23: {
                ImageListAdapter adapter = (ImageListAdapter) target;
                View view = (View) value;
                adapter.onItemClick.accept(argument);
                return t9.n_2.a;
            }

            // Forwards the captured position event, not the View, to the MultiTypeAdapter's click
            // stream.
            case 24: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) target;
                androidx.recyclerview.widget.t1_2 positionEvent = (androidx.recyclerview.widget.t1_2) argument;
                View view = (View) value;
                ((i5.d_2) adapter.onItemClick).accept(positionEvent);
                return t9.n_2.a;
            }

            // Click on a BoxAdapter row, forwarding the bound item.
            case 25: {
                BoxAdapter adapter = (BoxAdapter) target;
                View view = (View) value;
                adapter.onItemClick.accept(argument);
                return t9.n_2.a;
            }

            // Click on a SimpleListAdapter row; kinds 26, 27 and 28 all forward argument to
            // onItemClick in the same way.
            case 26: {
                SimpleListAdapter adapter = (SimpleListAdapter) target;
                View view = (View) value;
                ((i5.d_2) adapter.onItemClick).accept(argument);
                return t9.n_2.a;
            }

            case 27: {
                SimpleListAdapter adapter = (SimpleListAdapter) target;
                View view = (View) value;
                ((i5.d_2) adapter.onItemClick).accept(argument);
                return t9.n_2.a;
            }

            case 28: {
                SimpleListAdapter adapter = (SimpleListAdapter) target;
                View view = (View) value;
                ((i5.d_2) adapter.onItemClick).accept(argument);
                return t9.n_2.a;
            }

            // Handles kind 29 and any other kind without its own case, so target must be a
            // MultiTypeAdapter or the cast fails.
            default: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) target;
                View view = (View) value;
                ((i5.d_2) adapter.onItemClick).accept(argument);
                return t9.n_2.a;
            }
        }
    }
}
