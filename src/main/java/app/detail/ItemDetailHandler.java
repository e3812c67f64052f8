/*
 * Function1 callback for ItemDetailViewModel in which the kind fixed at construction selects one
 * of nine branches in invoke. Kind 0 turns a loaded Item into the ordered list of row view models
 * for the detail screen, copies its like and favourite state into the view model's relays and
 * returns that row list. The other kinds react to stream events: a subscription marks comments as
 * in progress, throwables go to event relays, and a new comment list replaces viewModel.comments
 * in place. Every branch except kind 0 returns Unit.
 */
package app.detail;

import android.content.Context;
import android.support.v4.media.session.ContextProvider;

import app.ext.Extensions;
import app.model.ImageType;
import app.model.LoadAction;
import app.model.OwnerType;
import app.model.PhoneBrand;
import app.model2.Item;
import app.provider.ProviderHolder;
import app.shared.ListUtils;
import matching.ActivityUtils;
import app.viewmodel.CommentCountViewModel;
import app.viewmodel.EmptyItemViewModel;
import app.viewmodel.ImageViewModel;
import app.viewmodel.ImagesViewModel;
import app.viewmodel.TitleDescriptionViewModel;
import app.viewmodel.TitleValueViewModel;
import checks.Intrinsics;
import collections.EmptyList;
import collections.Iterables;
import collections.Lists;
import com.belralio.box.BoxApplication;
import com.belralio.box.R;
import com.belralio.box.datasources.local.FavoriteCache;
import com.belralio.box.datasources.local.HashUtils;
import kotlin.Unit;
import lambdas.Function1;
import rxdisposables.Disposable;
import rxsingle.CommentRepository;

import java.util.ArrayList;
import java.util.List;

public final /* synthetic */ class ItemDetailHandler implements Function1 {
    public final /* synthetic */ ItemDetailViewModel viewModel;
    public final /* synthetic */ int kind;

    public /* synthetic */ ItemDetailHandler(ItemDetailViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // phoneBrand is always the default brand, and its ordinal decides below whether comment
        // rows are appended and whether comments are reloaded.
        PhoneBrand phoneBrand = PhoneBrand.DEFAULT_BRAND;
        // commentRepository is only checked for null through the getClass() calls below.
        CommentRepository commentRepository = PhoneBrand.lookup;
        Unit unit = Unit.INSTANCE;
        ItemDetailViewModel viewModel = this.viewModel;
        switch (i) {
            case 0: {
                Item item = (Item) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                // The favourite flag comes from the local FavoriteCache rather than from the item
                // as received, and it is written back onto the item before the item is stored as
                // currentItem.
                boolean isFavorited = FavoriteCache.INSTANCE.isFavorited(OwnerType.Item, item.getItemId());
                item.setFavorited(isFavorited);
                viewModel.currentItem = item;
                CommentCountViewModel commentCountViewModel = viewModel.commentCountViewModel;
                // The relays are seeded from the item, so the like and favourite counters and
                // toggles start from its values.
                viewModel.userFavoritedState.postValue(FavoriteCache.INSTANCE.isUserFavorited(item.getUserId()));
                viewModel.likedCount.accept(item.getLikedCount());
                viewModel.favoritedCount.accept(item.getFavoritedCount());
                viewModel.liked.accept(item.getLiked());
                viewModel.favorited.accept(item.getFavorited());
                // Rows are added in display order: images or an empty placeholder, then title and
                // description, then one labelled row for each non-empty attribute.
                ArrayList arrayList = new ArrayList();
                List<String> images = item.getImages();
                List images2;
                if (images != null) {
                    // The list is sized from images when it is a collection; otherwise 10 is the
                    // starting capacity.
                    ArrayList arrayList2 = new ArrayList(Iterables.collectionSizeOrDefault(images, 10));
                    for (String imageUrl : images) {
                        ImageType imageType = ImageType.Original;
                        arrayList2.add(new ImageViewModel(imageUrl, imageType, false));
                    }
                    images2 = arrayList2;
                } else {
                    // A null image list is treated as empty, so the placeholder row is used.
                    images2 = EmptyList.INSTANCE;
                }
                viewModel.imageViewModels = images2;
                // For example, two image URLs give one ImagesViewModel row holding both images,
                // and zero URLs give an EmptyItemViewModel instead.
                if (!viewModel.getImageViewModels().isEmpty()) {
                    arrayList.add(new ImagesViewModel(viewModel.getImageViewModels()));
                } else {
                    arrayList.add(new EmptyItemViewModel());
                }
                arrayList.add(new TitleDescriptionViewModel(item.getTitle(), item.getDescription(), true));
                String brand = item.getBrand();
                // An attribute row is added only when its value is non-null and non-empty. The
                // getter is called a second time and that result is checked again, so each getter
                // must return the same value on both calls; the same holds for color, size, author
                // and manufacturer.
                if (brand != null && brand.length() > 0) {
                    String label = Extensions.getString(R.string.item_brand);
                    String brand2 = item.getBrand();
                    Intrinsics.checkNotNull(brand2);
                    arrayList.add(new TitleValueViewModel(label, brand2));
                }
                String color = item.getColor();
                if (color != null && color.length() > 0) {
                    String label = Extensions.getString(R.string.item_color);
                    String color2 = item.getColor();
                    Intrinsics.checkNotNull(color2);
                    arrayList.add(new TitleValueViewModel(label, color2));
                }
                String size = item.getSize();
                if (size != null && size.length() > 0) {
                    String label = Extensions.getString(R.string.item_size);
                    String size2 = item.getSize();
                    Intrinsics.checkNotNull(size2);
                    arrayList.add(new TitleValueViewModel(label, size2));
                }
                String author = item.getAuthor();
                if (author != null && author.length() > 0) {
                    String label = Extensions.getString(R.string.item_author);
                    String author2 = item.getAuthor();
                    Intrinsics.checkNotNull(author2);
                    arrayList.add(new TitleValueViewModel(label, author2));
                }
                String manufacturer = item.getManufacturer();
                if (manufacturer != null && manufacturer.length() > 0) {
                    String label = Extensions.getString(R.string.item_manufacturer);
                    String manufacturer2 = item.getManufacturer();
                    Intrinsics.checkNotNull(manufacturer2);
                    arrayList.add(new TitleValueViewModel(label, manufacturer2));
                }
                // The favourite count is the first format argument of the header text and the
                // liked count is the second, both as plain decimal strings.
                String favoritedCountText = String.valueOf(item.getFavoritedCount());
                String likedCountText = String.valueOf(item.getLikedCount());
                Object providerInstance = ProviderHolder.instance;
                Context context = ContextProvider.getInstance().getContext();
                // The context provider may return null; the application object from ActivityUtils
                // is the fallback.
                if (context == null) {
                    BoxApplication app = BoxApplication.shared;
                    context = ActivityUtils.getApp();
                }
                String string = context.getString(R.string.comment_header_description, favoritedCountText, likedCountText);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // getClass() only forces a null check on commentCountViewModel before its text is
                // posted.
                commentCountViewModel.getClass();
                commentCountViewModel.textData.postValue(string);
                BoxApplication application = BoxApplication.shared;
                // Comment rows are appended only when comments are enabled in settings and the
                // brand ordinal is neither 0 nor 1; in every other case the list ends with the
                // attribute rows.
                if (ActivityUtils.getApp().settings.showComments) {
                    commentRepository.getClass();
                    if (phoneBrand.ordinal() == 0) {
                        return arrayList;
                    }
                    if (phoneBrand.ordinal() == 1) {
                        return arrayList;
                    }
                    arrayList.add(commentCountViewModel);
                    arrayList.add((Object) null);
                    return arrayList;
                }
                return arrayList;
            }
            case 1: {
                Disposable disposable = (Disposable) obj;
                // On subscription the comments state becomes true; FlagResetAction kinds 0 and 1
                // set it back to false.
                viewModel.mutableCommentsState.postValue(Boolean.TRUE);
                return unit;
            }
            case 2: {
                Throwable error = (Throwable) obj;
                // The Throwable is forwarded unchanged as the event value.
                viewModel.commentDeletedEvent.accept(error);
                return unit;
            }
            case 3: {
                Throwable error = (Throwable) obj;
                ArrayList arrayList = viewModel.comments;
                // When the last entry of comments is null, it is replaced by loadFailedItem and
                // the list is published through insertEvent. In every case the error is then
                // passed to openEditorEvent.
                if (Lists.lastOrNull(arrayList) == null) {
                    ListUtils.removeLast(arrayList);
                    arrayList.add(viewModel.loadFailedItem);
                    HashUtils.publish(arrayList, viewModel.insertEvent);
                }
                viewModel.openEditorEvent.accept(error);
                return unit;
            }
            case 4: {
                Disposable disposable = (Disposable) obj;
                viewModel.commentPostedEvent.accept(unit);
                return unit;
            }
            case 5: {
                Throwable error = (Throwable) obj;
                // The input text is saved as searchKeyword before it is cleared; reversing these
                // two lines would store the empty string.
                viewModel.searchKeyword = viewModel.inputText;
                viewModel.inputText = "";
                viewModel.snackbarEvent.accept(error);
                return unit;
            }
            case 6: {
                Throwable error = (Throwable) obj;
                viewModel.scrollToTopEvent.accept(error);
                return unit;
            }
            case 7: {
                List list = (List) obj;
                ArrayList arrayList = viewModel.comments;
                // comments is cleared and refilled in place, so any holder of the same list
                // reference sees the new contents. A null list fails checkNotNull after the clear
                // and leaves comments empty.
                arrayList.clear();
                Intrinsics.checkNotNull(list);
                arrayList.addAll(list);
                // dismissEvent fires before commentsChangedEvent, and both fire before any reload
                // starts.
                viewModel.dismissEvent.accept(unit);
                viewModel.commentsChangedEvent.accept(unit);
                BoxApplication app = BoxApplication.shared;
                // A reload with LoadAction.Initialize starts only when comments are enabled in
                // settings and the brand ordinal is neither 0 nor 1.
                if (ActivityUtils.getApp().settings.showComments) {
                    commentRepository.getClass();
                    if (phoneBrand.ordinal() == 0) {
                        return unit;
                    }
                    if (phoneBrand.ordinal() != 1) {
                        viewModel.loadComments(LoadAction.Initialize);
                        return unit;
                    }
                    return unit;
                }
                return unit;
            }
            default: {
                Throwable error = (Throwable) obj;
                // Kind 8 and any other unlisted kind treat the argument as a load error.
                viewModel.loadErrorEvent.accept(error);
                return unit;
            }
        }
    }
}
