/*
 * Reacts to results for an item form, with kind picking the body. Kind 0, and the default body
 * used for every kind other than 0 and 1, takes a Throwable and pushes it into the view model's
 * priceFlow; the default body then also pushes false into savingFlow. Kind 1 takes an array of
 * names and keeps the String entries. It builds one ItemForAddItems for each name it iterates and
 * sends the list with the boxId through strings.addItems. It then subscribes with nested start,
 * finish, success and error handlers, the error handler being a new ResultHandler2 of kind 0, and
 * stores the subscription in the view model's disposables.
 */
package app.detail;

import app.comment.ContinuationLambda;
import app.model2.ItemForAddItems;
import com.belralio.box.datasources.local.HashUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ResultHandler2 implements ga.b_2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    /**
     * Shared by every kind; each branch reads or writes its flows, form fields or disposables.
     */
    public final ItemFormViewModel viewModel;

    public ResultHandler2(ItemFormViewModel itemFormViewModel, int i) {
        this.kind = i;
        this.viewModel = itemFormViewModel;
    }

    @Override
    public final Object m(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    Throwable error = (Throwable) obj;
                    // Kind 0 only reports the error and, unlike the default kind, leaves
                    // savingFlow untouched.
                    this.viewModel.priceFlow.accept(error);
                    break;
                }
            case 1:
                {
                    Object[] names = (Object[]) obj;
                    final ItemFormViewModel itemFormViewModel = this.viewModel;
                    ArrayList stringNames = new ArrayList();
                    // Counts loop passes and feeds the 1-based position given to each item.
                    int index = 0;
                    // Entries that are not Strings, nulls included, are dropped, so an array of
                    // three entries with one null yields at most two items.
                    for (Object name : names) {
                        if (name instanceof String) {
                            stringNames.add(name);
                        }
                    }
                    Iterable distinctNames = u9.n_2.q0(stringNames);
                    Integer one = 1;
                    ArrayList items = new ArrayList(u9.p_2.J(distinctNames, 10));
                    Integer zero = 0;
                    Iterator iterator = distinctNames.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        // The first name gets position 1, the third gets 3.
                        int position = index + 1;
                        // index only goes negative after int overflow past 2147483647 passes; then
                        // u9.o.I() is called and null is thrown.
                        if (index < 0) {
                            u9.o.I();
                            throw null;
                        }
                        String str = (String) next;
                        ItemForAddItems itemForAddItems;
                        // When hasChanges is true, an item carries only its position as text and
                        // the name. Every other field, boxId included, is left null or false.
                        if (itemFormViewModel.hasChanges) {
                            itemForAddItems = new ItemForAddItems(String.valueOf(position), str, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, false, null, null, null, null, null,
                                    null, null, null, null, null, null, null, -4, 2047, null);
                        } else {
                            // Each text field is passed through StringsKt.trim and an empty result
                            // becomes null, so blank inputs are stored as missing values rather
                            // than as empty strings.
                            String title = wc.g_2.m0(itemFormViewModel.titleText).toString();
                            // The form fields are read again on every pass, so all items built in
                            // one call share every field except the name; the same boxId is also
                            // passed to addItems below.
                            Long boxId = itemFormViewModel.boxId;
                            String madeDate = wc.g_2.m0(itemFormViewModel.madeDate).toString();
                            if (madeDate.length() == 0) {
                                madeDate = null;
                            }
                            String buyDate = wc.g_2.m0(itemFormViewModel.buyDate).toString();
                            if (buyDate.length() == 0) {
                                buyDate = null;
                            }
                            String sellerName = wc.g_2.m0(itemFormViewModel.sellerName).toString();
                            if (sellerName.length() == 0) {
                                sellerName = null;
                            }
                            String remindDate = wc.g_2.m0(itemFormViewModel.remindDate).toString();
                            if (remindDate.length() == 0) {
                                remindDate = null;
                            }
                            String expiredDate = wc.g_2.m0(itemFormViewModel.expiredDate).toString();
                            if (expiredDate.length() == 0) {
                                expiredDate = null;
                            }
                            String openDate = wc.g_2.m0(itemFormViewModel.openDate).toString();
                            if (openDate.length() == 0) {
                                openDate = null;
                            }
                            // maxCount, quantity and ratingValue are copied as they are, with no
                            // text conversion or empty check.
                            Integer maxCount = itemFormViewModel.maxCount;
                            String sellDate = wc.g_2.m0(itemFormViewModel.sellDate).toString();
                            if (sellDate.length() == 0) {
                                sellDate = null;
                            }
                            // Numeric text goes through StringsKt.toIntOrNull or y8.d_2.r and is passed on
                            // unchecked, so a result of null reaches the item as null.
                            Integer quantityValue = wc.n_2.M(itemFormViewModel.quantityText);
                            Integer quantity = itemFormViewModel.quantity;
                            Integer price = wc.n_2.M(itemFormViewModel.priceText);
                            Integer currency = y8.d_2.r(itemFormViewModel.currency);
                            Integer weight = y8.d_2.r(itemFormViewModel.weightText);
                            String buyDateValue = wc.g_2.m0(itemFormViewModel.buyDateValue).toString();
                            if (buyDateValue.length() == 0) {
                                buyDateValue = null;
                            }
                            String itemTypeName = wc.g_2.m0(itemFormViewModel.itemTypeName).toString();
                            if (itemTypeName.length() == 0) {
                                itemTypeName = null;
                            }
                            String sizeName = wc.g_2.m0(itemFormViewModel.sizeName).toString();
                            if (sizeName.length() == 0) {
                                sizeName = null;
                            }
                            String madeDateValue = wc.g_2.m0(itemFormViewModel.madeDateValue).toString();
                            if (madeDateValue.length() == 0) {
                                madeDateValue = null;
                            }
                            String expiredDateValue = wc.g_2.m0(itemFormViewModel.expiredDateValue).toString();
                            if (expiredDateValue.length() == 0) {
                                expiredDateValue = null;
                            }
                            String openDateValue = wc.g_2.m0(itemFormViewModel.openDateValue).toString();
                            if (openDateValue.length() == 0) {
                                openDateValue = null;
                            }
                            String remindDateValue = wc.g_2.m0(itemFormViewModel.remindDateValue).toString();
                            if (remindDateValue.length() == 0) {
                                remindDateValue = null;
                            }
                            Integer stock = wc.n_2.M(itemFormViewModel.stockText);
                            String sellDateValue = wc.g_2.m0(itemFormViewModel.sellDateValue).toString();
                            if (sellDateValue.length() == 0) {
                                sellDateValue = null;
                            }
                            Integer ratingValue = itemFormViewModel.ratingValue;
                            String serialNumber = wc.g_2.m0(itemFormViewModel.serialNumber).toString();
                            if (serialNumber.length() == 0) {
                                serialNumber = null;
                            }
                            String warrantyText = wc.g_2.m0(itemFormViewModel.warrantyText).toString();
                            if (warrantyText.length() == 0) {
                                warrantyText = null;
                            }
                            String noteText = wc.g_2.m0(itemFormViewModel.noteText).toString();
                            if (noteText.length() == 0) {
                                noteText = null;
                            }
                            String memoText = wc.g_2.m0(itemFormViewModel.memoText).toString();
                            if (memoText.length() == 0) {
                                memoText = null;
                            }
                            // isEditable and the owner, color-name and location strings skip the
                            // empty-to-null step, so an empty string stays empty.
                            boolean isEditable = itemFormViewModel.isEditable;
                            String ownerText = itemFormViewModel.ownerText;
                            String ownerName = itemFormViewModel.ownerName;
                            String colorName = itemFormViewModel.colorName;
                            String locationName = itemFormViewModel.locationName;
                            String locationText = itemFormViewModel.locationText;
                            String colorText = wc.g_2.m0(itemFormViewModel.colorText).toString();
                            if (colorText.length() == 0) {
                                colorText = null;
                            }
                            // Each optional value comes with a flag stored as 1 or 0, or null when the value is missing.
                            Integer firstOption = y8.d_2.r(itemFormViewModel.firstOptionText);
                            // The helper runs twice on the same text, once for the value and once
                            // for the flag. Text that converts to 5 gives 5 and 1 when the box is
                            // checked and 5 and 0 when unchecked; text that converts to null gives
                            // null and null.
                            Integer firstOptionFlag = y8.d_2.r(itemFormViewModel.firstOptionText) == null ? null : itemFormViewModel.firstOptionChecked ? one : zero;
                            Integer secondOption = y8.d_2.r(itemFormViewModel.secondOptionText);
                            Integer secondOptionFlag = y8.d_2.r(itemFormViewModel.secondOptionText) == null ? null : itemFormViewModel.secondOptionChecked ? one : zero;
                            Integer thirdOption = y8.d_2.r(itemFormViewModel.thirdOptionText);
                            Integer thirdOptionFlag = y8.d_2.r(itemFormViewModel.thirdOptionText) == null ? null : itemFormViewModel.thirdOptionChecked ? one : zero;
                            // Arguments are positional and must follow the ItemForAddItems
                            // constructor order; many neighbours share a type, so a swap would
                            // still compile.
                            itemForAddItems = new ItemForAddItems(title, str, boxId, madeDate, buyDate, sellerName, remindDate, expiredDate, openDate, maxCount,
                                    sellDate, quantityValue, quantity, price, currency, weight, buyDateValue, itemTypeName, sizeName, madeDateValue,
                                    expiredDateValue, openDateValue, remindDateValue, stock, sellDateValue, ratingValue, serialNumber, warrantyText,
                                    noteText, memoText, isEditable, ownerText, ownerName, colorName, locationName, locationText, colorText,
                                    firstOption, firstOptionFlag, secondOption, secondOptionFlag, thirdOption, thirdOptionFlag);
                        }
                        items.add(itemForAddItems);
                        // index advances only after the item is added, keeping positions
                        // consecutive.
                        index = position;
                    }
                    // The result of u9.n_2.j0 is used both for the request and for the success
                    // handler, so both see the same list.
                    List itemList = u9.n_2.j0(items);
                    y8.i single = itemFormViewModel.strings.addItems(itemList, itemFormViewModel.boxId);
                    y8.h_2 scheduler = p9.f_2.a;
                    // Subscription and result delivery both use scheduler Schedulers.io(); callbacks are
                    // moved to the main scheduler by the ObserveOnSingleObserver wrapper at subscribe time.
                    y8.i scheduled = single.d(scheduler).e(scheduler);
                    z8.e_2 mainScheduler = z8.b_2.a();
                    // FlagResetTask kinds 0 and 1 select their bodies; kind 0 ends up in the
                    // outermost observer and kind 1 in the one around the result observer.
                    FlagResetTask onStart = new FlagResetTask(itemFormViewModel, 0);
                    FlagResetTask onFinish = new FlagResetTask(itemFormViewModel, 1);
                    // On success, the ContinuationLambda of kind 14 gets the view model and the
                    // built item list.
                    ContinuationLambda onSuccess = new ContinuationLambda(itemFormViewModel, itemList, 14);
                    ConsumerAdapter successConsumer = new ConsumerAdapter(onSuccess, 2);
                    // Kind 0 only pushes the Throwable into priceFlow.
                    ResultHandler2 resultHandler2 = new ResultHandler2(itemFormViewModel, 0);
                    ConsumerAdapter errorConsumer = new ConsumerAdapter(resultHandler2, 3);
                    g9.b_2 resultObserver = new g9.b_2(successConsumer, errorConsumer, 1);
                    // Failures while subscribing are rethrown as NullPointerException, as RxJava does.
                    g9.b_2 startObserver;
                    try {
                        // The observers nest: resultObserver inside finishObserver, inside
                        // startObserver, and that outer chain is what the subscription receives.
                        h9.e_2 finishObserver = new h9.e_2(resultObserver, onFinish, 1);
                        try {
                            startObserver = new g9.b_2(finishObserver, onStart);
                        } catch (NullPointerException e) {
                            // A NullPointerException is rethrown unchanged; any other failure is
                            // first passed to com.bumptech.glide.c_2.y, then thrown as the cause
                            // of a new NullPointerException.
                            throw e;
                        } catch (Throwable e) {
                            com.bumptech.glide.c_2.y(e);
                            NullPointerException npe = new NullPointerException("subscribeActual failed");
                            npe.initCause(e);
                            throw npe;
                        }
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        // A failure escaping the inner try is wrapped by HashUtils.wrapFailure
                        // with the same message and thrown.
                        throw HashUtils.wrapFailure(e, "subscribeActual failed", e);
                    }
                    // A NullPointerException passes through unchanged; any other failure is
                    // passed to Exceptions.throwIfFatal and then rethrown as a
                    // NullPointerException with the failure as its cause.
                    try {
                        scheduled.b(new k9.f_2(startObserver, mainScheduler));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        Throwable failure = e;
                        try {
                            com.bumptech.glide.c_2.y(e);
                        } catch (NullPointerException npe) {
                            throw npe;
                        } catch (Throwable fatal) {
                            // If c_2.y itself throws, that Throwable becomes the cause in place of
                            // the first one and is passed to c_2.y again; a second throw is
                            // wrapped by HashUtils.wrapFailure instead.
                            failure = fatal;
                            try {
                                com.bumptech.glide.c_2.y(fatal);
                            } catch (NullPointerException npe) {
                                throw npe;
                            } catch (Throwable t) {
                                throw HashUtils.wrapFailure(t, "subscribeActual failed", t);
                            }
                        }
                        NullPointerException npe = new NullPointerException("subscribeActual failed");
                        npe.initCause(failure);
                        throw npe;
                    }
                    // The innermost resultObserver is what gets passed to disposables.a, and only
                    // once subscribing returns normally.
                    itemFormViewModel.disposables.a(resultObserver);
                    break;
                }
            default:
                {
                    Throwable error2 = (Throwable) obj;
                    final ItemFormViewModel itemFormViewModel3 = this.viewModel;
                    // The error is pushed before savingFlow receives false, so priceFlow observers
                    // get the error first.
                    itemFormViewModel3.priceFlow.accept(error2);
                    itemFormViewModel3.savingFlow.accept(Boolean.FALSE);
                    break;
                }
        }
        // Every kind returns kotlin.Unit.INSTANCE; outcomes reach the view model through its flows
        // and the subscription, not through this return value.
        return kotlin.Unit.INSTANCE;
    }
}
