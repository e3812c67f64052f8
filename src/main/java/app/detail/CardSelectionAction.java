/*
 * Implements a one-argument function whose behaviour depends on which constructor built it. Built
 * with a BoxItemEditViewModel (kind 0), it takes an array of picked results, keeps the string
 * entries, wraps each as an ImageViewModel, subscribes the view model's handlers to each image's
 * click events, and appends the images to either the card list or the other list before refilling
 * the slots. Built with a compress format (kind 1), it passes 2048 in card mode or 816 otherwise,
 * together with that format and 80, to y8.a_2.h. Both paths return Unit.
 */
package app.detail;

import android.graphics.Bitmap;
import app.model.ImageType;
import app.viewmodel.ImagePlaceholderViewModel;
import app.viewmodel.ImageViewModel;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CardSelectionAction implements Function1 {
    public final int kind;
    public final Object target;
    public final boolean cardMode;

    /**
     * Kind 0 constructor: target is the edit view model and cardMode chooses which image list
     * receives the results.
     */
    public CardSelectionAction(BoxItemEditViewModel boxItemEditViewModel, boolean z) {
        this.kind = 0;
        this.target = boxItemEditViewModel;
        this.cardMode = z;
    }

    @Override
    public final Object invoke(Object object) {
        if (this.kind != 0) {
            Bitmap.CompressFormat format = (Bitmap.CompressFormat)this.target;
            x8.a_2 compression = (x8.a_2)object;
            Intrinsics.checkNotNullParameter(compression, "$this$compress");
            // The receiver is null-checked first, so a missing receiver fails with Kotlin's
            // parameter error before y8.a_2.h is reached.
            y8.a_2.h(compression, this.cardMode ? 2048 : 816, format, 80);
        } else {
            final BoxItemEditViewModel boxItemEditViewModel = (BoxItemEditViewModel)this.target;
            Object[] results = (Object[])object;
            i5.d_2 copyEvent = boxItemEditViewModel.copyEvent;
            Unit unit2 = Unit.INSTANCE;
            // copyEvent fires before the results are looked at, even when none of them turn out to
            // be strings.
            copyEvent.accept(unit2);
            Intrinsics.checkNotNull(results);
            ArrayList strings = new ArrayList<>();
            // Non-string entries, nulls included, are dropped before u9.n_2.q0; for example
            // results of [a, 5, null, b] keep only a and b.
            for (Object result : results) {
                if (result instanceof String) {
                    strings.add(result);
                }
            }
            Iterable distinct = u9.n_2.q0(strings);
            final a9.a_2 disposables = boxItemEditViewModel.disposables;
            final ImagePlaceholderViewModel addCardPlaceholder = boxItemEditViewModel.addCardPlaceholder;
            final ImagePlaceholderViewModel addOtherPlaceholder = boxItemEditViewModel.addOtherPlaceholder;
            final ArrayList cardImages = boxItemEditViewModel.cardImages;
            final ArrayList otherImages = boxItemEditViewModel.otherImages;
            if (this.cardMode) {
                // The add placeholder is taken out first, so the new images are not appended
                // behind it; fillImageSlots then works on the updated list.
                if (cardImages.contains(addCardPlaceholder)) {
                    cardImages.remove(addCardPlaceholder);
                }
                final ArrayList images = new ArrayList<>(u9.p_2.J(distinct, 10));
                for (final Object next : distinct) {
                    // Card images are built with ImageType.Card and true, while the other path
                    // uses ImageType.ItemInCard and false.
                    images.add(new ImageViewModel((String)next, ImageType.Card, true));
                }
                for (final Object next2 : images) {
                    y8.d_2 clickEvents = ((ImageViewModel)next2).clickEvents;
                    // Each click observer is added to the view model's disposables, so its
                    // lifetime is tied to that container; card images use handler 4 wrapped as 13,
                    // and other images use handler 5 wrapped as 14.
                    ItemLambdaRef consumer2 = new ItemLambdaRef(boxItemEditViewModel, 4);
                    ItemLambdaWrap consumer = new ItemLambdaWrap(consumer2, 13);
                    g9.c_2 observer = new g9.c_2(consumer);
                    clickEvents.E(observer);
                    disposables.a(observer);
                }
                cardImages.addAll(images);
                boxItemEditViewModel.fillImageSlots(true);
                // The card path ends with resetEvent, while the other path ends with clearEvent.
                boxItemEditViewModel.resetEvent.accept(unit2);
            }
            else {
                if (otherImages.contains(addOtherPlaceholder)) {
                    otherImages.remove(addOtherPlaceholder);
                }
                final ArrayList images2 = new ArrayList<>(u9.p_2.J(distinct, 10));
                for (final Object next3 : distinct) {
                    images2.add(new ImageViewModel((String)next3, ImageType.ItemInCard, false));
                }
                for (final Object next4 : images2) {
                    y8.d_2 clickEvents2 = ((ImageViewModel)next4).clickEvents;
                    ItemLambdaRef consumer3 = new ItemLambdaRef(boxItemEditViewModel, 5);
                    ItemLambdaWrap consumer4 = new ItemLambdaWrap(consumer3, 14);
                    g9.c_2 observer2 = new g9.c_2(consumer4);
                    clickEvents2.E(observer2);
                    disposables.a(observer2);
                }
                otherImages.addAll(images2);
                boxItemEditViewModel.fillImageSlots(false);
                boxItemEditViewModel.clearEvent.accept(unit2);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 1 constructor: target holds the compress format that invoke passes on.
     */
    public CardSelectionAction(boolean z, Bitmap.CompressFormat compressFormat) {
        this.kind = 1;
        this.cardMode = z;
        this.target = compressFormat;
    }
}
