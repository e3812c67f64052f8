/*
 * Keeps one shared instance of each repository, serializer, function and helper in public static
 * final fields, created in declaration order when the class is first initialized, and builds
 * item-group add fragments. createRequest takes an item group and a list and nulls either one
 * according to the mask bits. It then wraps the two values in a new view model and attaches that
 * view model to a new fragment before returning it.
 */
package app.di.providers;

import callbacks.FragmentCallbacks;

import app.network.BoxCategoryRepository;

import app.comment2.CommentRepository;

import comment2.BoxRepository;
import comment2.CommentStore;
import comment2.CommonSerializer;
import comment2.EntrySerializer;
import app.comment2.ItemGroupRepository;
import app.comment2.ItemRepository;
import app.comment2.Marker;
import app.comment2.UserRepository;
import comment2.ValueSerializer;

import component.ComponentFactory;

import app.core.MathFunction;
import app.core.TrigFunction;

import format.TextFormatter;

import app.model2.ItemGroup;

import app.itemgroup.ItemGroupAddFragment;
import app.itemgroup.ItemGroupViewModel;

import java.util.List;

import resolver.Resolver;

import upload.UploadClient;

public final class Providers {

    public static final UserRepository userRepository = new UserRepository();
    public static final ItemRepository itemRepository = new ItemRepository();
    public static final CommonSerializer commonSerializer = new CommonSerializer();
    /**
     * Several constructors here get the same argument 0x0C (12), while the rest take no arguments;
     * all instances are shared by every reader of these fields.
     */
    public static final BoxCategoryRepository boxCategoryRepository = new BoxCategoryRepository(0x0C);
    public static final ComponentFactory componentFactory = new ComponentFactory(0x0C);
    public static final EntrySerializer entrySerializer = new EntrySerializer();
    public static final FragmentCallbacks fragmentCallbacks = new FragmentCallbacks(0x0C);
    public static final TrigFunction trigFunction = new TrigFunction(0x0C);
    public static final CommentRepository commentRepository = new CommentRepository(0x0C);
    public static final UploadClient uploadClient = new UploadClient(0x0C);
    public static final CommentStore commentStore = new CommentStore();
    public static final Marker marker = new Marker();
    public static final MathFunction mathFunction = new MathFunction(0x0C);
    public static final TextFormatter textFormatter = new TextFormatter(0x0C);
    public static final Resolver resolver = new Resolver(0x0C);
    public static final BoxRepository boxRepository = new BoxRepository();
    public static final ValueSerializer valueSerializer = new ValueSerializer();
    public static final ItemGroupRepository itemGroupRepository = new ItemGroupRepository();

    // Each set bit in mask leaves the matching parameter at its default (null).
    public static ItemGroupAddFragment createRequest(ItemGroup navigateToItem, List navigateToCategory, int mask) {
        // Bit value 1 drops the item and bit value 2 drops the list; for example, mask 2 keeps
        // navigateToItem but passes a null category, and mask 3 passes null for both.
        ItemGroup itemRef = (mask & 1) != 0 ? null : navigateToItem;
        List category = (mask & 2) != 0 ? null : navigateToCategory;

        ItemGroupViewModel viewModel = new ItemGroupViewModel(itemRef, category);

        ItemGroupAddFragment fragment = new ItemGroupAddFragment();
        // The view model is assigned directly to the field after the no-argument constructor, so
        // the fragment already holds it when it is returned.
        fragment.viewModel = viewModel;
        return fragment;
    }
}
