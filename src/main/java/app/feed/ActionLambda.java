/*
 * Implements one callback type that stands in for many small handlers: the constructor stores a
 * target object and a kind number, and m switches on that kind to decide how the target and the
 * incoming argument are cast and used. The branches start activities or push settings fragments on
 * click, forward values and errors to view-model consumers, toggle hidden and selected state on
 * chosen items, and export items to an XLSX sheet. The export chains two kinds. Kind 4 writes a
 * grey header row, then adds one row per item. Each row is filled by a new instance with kind 5
 * that writes the cells in the same column order.
 */
package app.feed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.d0_2;

import app.adapters.MultiTypeAdapter;
import app.adapters.StyleItemViewModel;
import app.datepicker.CategoryDialogFragment;
import app.detail.ItemListViewModel2;
import app.detail.StatisticItemsViewModel;
import app.events.ChangeEvent;
import app.excel.RowBuilder;
import app.excel.SheetBuilder;
import app.format.Observable;
import app.handlers.IdEventBridge;
import app.itemselectable.ItemSelectableFragment;
import app.itemselectable.ItemSelectableSettingFragment;
import app.itemselectable.TagListViewModel;
import app.liked.ListViewModel;
import app.messages.BoxListViewModel;
import app.model.CategoryType;
import app.model.ItemEditDisplayType;
import app.model.ItemParamType;
import app.model2.Box;
import app.model2.BoxCategory;
import app.model2.Item;
import app.remind.RemindFragment;
import app.remind.RemindSettingFragment;
import app.remind.RemindSettingsViewModel;
import app.repository.BoxCategoryRepository;
import app.res.Reflection;
import app.result.LoadResult;
import com.belralio.box.ui.base.StackManageFragment;
import matching.ActivityUtils;
import app.viewmodel.ItemViewModel;
import app.viewmodel.LabelValueViewModel;
import app.viewmodel.RenameItemViewModel;
import app.viewmodel.TagSelectViewModel;
import app.viewmodel.TypeManagerViewModel;
import app.viewmodel.UserInfoViewModel;
import app.vip.thanks.ThanksFragment;

import com.belralio.box.R;
import com.belralio.box.datasources.local.BoxCategoryCache;
import com.belralio.box.datasources.local.ItemLocalDataSource;
import com.belralio.box.ui.activities.SubCategorySettingActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import rename.RenameFragment;

import wc.f_2;

/**
 * Each instance is fixed to one branch when it is built. target must already have the type that
 * branch casts it to, or m fails with a ClassCastException on its first call.
 */
public final class ActionLambda implements ga.b_2 {
    /**
     * Selects the branch of m. Values 0 to 20 each have their own case, and every other value runs
     * the default branch.
     */
    public final int kind;
    /**
     * The object the selected branch acts on, such as a view model, fragment, item or wrapped
     * callback. It is cast inside m rather than typed here.
     */
    public final Object target;

    /**
     * Takes target first and kind second, the order every construction in this file uses, for
     * example new ActionLambda(item, 5).
     */
    public ActionLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Casts obj to whatever the chosen branch expects. Most branches run for their side effect and
     * return t9.n_2.a, while kinds 2, 17, 18 and 20 return a computed value instead.
     */
    @Override
    public final Object m(Object obj) {
        switch (this.kind) {
            case 0:
                CommentDetailViewModel commentDetailViewModel = (CommentDetailViewModel) this.target;
                View view = (View) obj;
                commentDetailViewModel.getClass();
                // Starts the sub-category settings screen using the view model's activity as the
                // Intent context. The clicked view is not read.
                commentDetailViewModel.startActivity(new Intent(commentDetailViewModel.getActivity(), (Class<?>) SubCategorySettingActivity.class));
                return t9.n_2.a;
            case 1:
                ThanksFragment thanksFragment = (ThanksFragment) this.target;
                // obj is a label/value row whose value holds the address to open with a VIEW
                // intent.
                String str = ((LabelValueViewModel) obj).value;
                // Exceptions from parsing or from startActivity, such as no installed app handling
                // the VIEW intent, are passed to com.bumptech.glide.d_2.y, so the click does not
                // crash the screen.
                try {
                    Uri parse = Uri.parse(str);
                    thanksFragment.startActivity(new Intent("android.intent.action.VIEW", parse));
                } catch (Exception e2) {
                    com.bumptech.glide.d_2.y(e2);
                }
                return t9.n_2.a;
            case 2:
                // Pairs the stored CategoryType with the incoming BoxCategory through
                // BoxCategoryCache.bindCategory and returns that call's result unchanged.
                return BoxCategoryCache.bindCategory((CategoryType) this.target, (BoxCategory) obj);
            case 3:
                UserInfoViewModel userInfoViewModel = (UserInfoViewModel) this.target;
                LoadResult loadResult = (LoadResult) obj;
                // Marks the followed source as TRUE once a load result arrives. The result's
                // content is not inspected, so every result counts.
                userInfoViewModel.followedSource.j(Boolean.TRUE);
                return t9.n_2.a;
            case 4:
                Box box = (Box) this.target;
                SheetBuilder sheetBuilder = (SheetBuilder) obj;
                ha.h_2.f(sheetBuilder, "$this$sheet");
                XSSFWorkbook xSSFWorkbook = sheetBuilder.workbook;
                ItemEditDisplayType.Companion companion = ItemEditDisplayType.Companion;
                companion.getClass();
                // Column labels come from getDisplayTypes in iteration order. Kind 5 walks the
                // same source, so each item cell lines up under its header.
                Iterable<ItemEditDisplayType> displayTypes = BoxCategoryRepository.getDisplayTypes();
                ArrayList arrayList = new ArrayList(u9.p_2.J(displayTypes, 10));
                for (ItemEditDisplayType itemEditDisplayType : displayTypes) {
                    arrayList.add(itemEditDisplayType.getLabel());
                }
                // The header style is created on the sheet's own workbook, and only its foreground
                // fill colour is set, to grey 40 percent.
                XSSFCellStyle createCellStyle = xSSFWorkbook.createCellStyle();
                ha.h_2.f(createCellStyle, "$this$createCellStyle");
                createCellStyle.setFillForegroundColor(IndexedColors.GREY_40_PERCENT.getIndex());
                XSSFSheet xSSFSheet = sheetBuilder.sheet;
                ha.h_2.e(xSSFSheet, "xssfSheet");
                // Reads the current row index for the header and advances sheetBuilder.rowIndex by
                // one before any item row is added. For example, a counter of 0 puts the header at
                // index 0 and leaves the counter at 1.
                int i11 = sheetBuilder.rowIndex;
                sheetBuilder.rowIndex = i11 + 1;
                // RowBuilder receives the workbook, the grey style, the sheet and the reserved
                // index. addCell then appends each label in the order collected above.
                RowBuilder rowBuilder = new RowBuilder(xSSFWorkbook, createCellStyle, xSSFSheet, i11);
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    RowBuilder.addCell(rowBuilder, (String) it.next());
                }
                // A null box selects the export of items not in any box, taken from
                // ItemLocalDataSource. Otherwise only the box's own items are exported.
                if (box == null) {
                    for (Item item : ItemLocalDataSource.INSTANCE.getUnboxedItems()) {
                        ha.h_2.f(item, "item");
                        // Each row is filled later by a kind 5 instance bound to this item. addRow
                        // receives null as its first argument.
                        sheetBuilder.addRow(null, new ActionLambda(item, 5));
                    }
                } else {
                    List<Item> items = box.getItems();
                    // A null item list falls back to u9.t_2.a, so the loop below does not
                    // dereference null.
                    if (items == null) {
                        items = u9.t_2.a;
                    }
                    for (Item item2 : items) {
                        ha.h_2.f(item2, "item");
                        sheetBuilder.addRow(null, new ActionLambda(item2, 5));
                    }
                }
                return t9.n_2.a;
            case 5:
                // Fills one spreadsheet row for the item held in target, one cell per display
                // type.
                Item item3 = (Item) this.target;
                RowBuilder rowBuilder2 = (RowBuilder) obj;
                ha.h_2.f(rowBuilder2, "$this$row");
                ItemEditDisplayType.Companion companion2 = ItemEditDisplayType.Companion;
                companion2.getClass();
                // This must walk getDisplayTypes in the same order as the header built in kind 4,
                // or values shift under the wrong column.
                Iterator<ItemEditDisplayType> it2 = BoxCategoryRepository.getDisplayTypes().iterator();
                while (it2.hasNext()) {
                    ItemEditDisplayType displayType = it2.next();
                    ha.h_2.f(displayType, "type");
                    ha.h_2.f(item3, "item");
                    // Starts as an empty string, so a type without a matching case, or with a null
                    // field, still adds an empty cell and keeps later columns aligned. Ordinals 0,
                    // 8, 17, 29, 30 and 32 always give an empty cell.
                    String formatRate = "";
                    // Dispatches on the enum's ordinal position rather than on named constants, so
                    // reordering ItemEditDisplayType changes which field lands in which column.
                    switch (displayType.ordinal()) {
                        case 1:
                            formatRate = item3.getTitle();
                            break;
                        case 2:
                            String description = item3.getDescription();
                            if (description != null) {
                                formatRate = description;
                                break;
                            }
                            break;
                        case 3:
                            // Numeric fields are written with String.valueOf, so the number 12
                            // becomes the text 12. A null number leaves the cell empty.
                            if (item3.getNo() != null) {
                                formatRate = String.valueOf(item3.getNo());
                                break;
                            }
                            break;
                        case 4:
                            String brand = item3.getBrand();
                            if (brand != null) {
                                formatRate = brand;
                                break;
                            }
                            break;
                        case 5:
                            String size = item3.getSize();
                            if (size != null) {
                                formatRate = size;
                                break;
                            }
                            break;
                        case 6:
                            String color = item3.getColor();
                            if (color != null) {
                                formatRate = color;
                                break;
                            }
                            break;
                        // Level, rate and price values are formatted only when present, so the
                        // Observable formatters never receive null.
                        case 7:
                            if (item3.getNewLevel() != null) {
                                Integer newLevel = item3.getNewLevel();
                                ha.h_2.c(newLevel);
                                formatRate = Observable.formatNewLevel(newLevel);
                                break;
                            }
                            break;
                        case 9:
                            String tags = item3.getTags();
                            if (tags != null) {
                                formatRate = tags;
                                break;
                            }
                            break;
                        case 10:
                            if (item3.getRate() != null) {
                                Integer rate = item3.getRate();
                                ha.h_2.c(rate);
                                formatRate = Observable.formatRate(rate);
                                break;
                            }
                            break;
                        case 11:
                            String author = item3.getAuthor();
                            if (author != null) {
                                formatRate = author;
                                break;
                            }
                            break;
                        case 12:
                            String manufacturer = item3.getManufacturer();
                            if (manufacturer != null) {
                                formatRate = manufacturer;
                                break;
                            }
                            break;
                        case 13:
                            if (item3.getQuantity() != null) {
                                formatRate = String.valueOf(item3.getQuantity());
                                break;
                            }
                            break;
                        case 14:
                            if (item3.getBuyPrice() != null) {
                                Integer buyPrice = item3.getBuyPrice();
                                ha.h_2.c(buyPrice);
                                formatRate = Observable.formatPrice(buyPrice);
                                break;
                            }
                            break;
                        case 15:
                            if (item3.getOriPrice() != null) {
                                Integer oriPrice = item3.getOriPrice();
                                ha.h_2.c(oriPrice);
                                formatRate = Observable.formatPrice(oriPrice);
                                break;
                            }
                            break;
                        case 16:
                            if (item3.getSinglePrice() != null) {
                                Integer singlePrice = item3.getSinglePrice();
                                ha.h_2.c(singlePrice);
                                formatRate = Observable.formatPrice(singlePrice);
                                break;
                            }
                            break;
                        case 18:
                            String buyDate = item3.getBuyDate();
                            if (buyDate != null) {
                                formatRate = buyDate;
                                break;
                            }
                            break;
                        case 19:
                            String purchasedFrom = item3.getPurchasedFrom();
                            if (purchasedFrom != null) {
                                formatRate = purchasedFrom;
                                break;
                            }
                            break;
                        case 20:
                            String buyLink = item3.getBuyLink();
                            if (buyLink != null) {
                                formatRate = buyLink;
                                break;
                            }
                            break;
                        case 21:
                            String madeDate = item3.getMadeDate();
                            if (madeDate != null) {
                                formatRate = madeDate;
                                break;
                            }
                            break;
                        case 22:
                            String expireDate = item3.getExpireDate();
                            if (expireDate != null) {
                                formatRate = expireDate;
                                break;
                            }
                            break;
                        case 23:
                            String openDate = item3.getOpenDate();
                            if (openDate != null) {
                                formatRate = openDate;
                                break;
                            }
                            break;
                        case 24:
                            String remindDate = item3.getRemindDate();
                            if (remindDate != null) {
                                formatRate = remindDate;
                                break;
                            }
                            break;
                        case 25:
                            if (item3.getUsedCount() != null) {
                                formatRate = String.valueOf(item3.getUsedCount());
                                break;
                            }
                            break;
                        case 26:
                            String location = item3.getLocation();
                            if (location != null) {
                                formatRate = location;
                                break;
                            }
                            break;
                        case 27:
                            if (item3.getResidualQuantity() != null) {
                                // Residual quantity is written as percentage text, so 40 becomes
                                // 40%.
                                formatRate = item3.getResidualQuantity() + "%";
                                break;
                            }
                            break;
                        case 28:
                            // Capacity joins three optional fields, each null read as empty. Used
                            // 3, total 10 and no unit give "3 / 10 " with a trailing space, and
                            // all three null still produce the slash between spaces.
                            String usedCapacity = item3.getUsedCapacity();
                            if (usedCapacity == null) {
                                usedCapacity = "";
                            }
                            String totalCapacity = item3.getTotalCapacity();
                            if (totalCapacity == null) {
                                totalCapacity = "";
                            }
                            String capacityUnit = item3.getCapacityUnit();
                            if (capacityUnit != null) {
                                formatRate = capacityUnit;
                            }
                            formatRate = usedCapacity + " / " + totalCapacity + " " + formatRate;
                            break;
                        case 31:
                            String note = item3.getNote();
                            if (note != null) {
                                formatRate = note;
                                break;
                            }
                            break;
                        case 33:
                            formatRate = Reflection.getString(item3.isPublic() ? R.string.no : R.string.yes);
                            break;
                        case 34:
                            String backup1 = item3.getBackup1();
                            if (backup1 != null) {
                                formatRate = backup1;
                                break;
                            }
                            break;
                        case 35:
                            String backup2 = item3.getBackup2();
                            if (backup2 != null) {
                                formatRate = backup2;
                                break;
                            }
                            break;
                        case 36:
                            String backup3 = item3.getBackup3();
                            if (backup3 != null) {
                                formatRate = backup3;
                                break;
                            }
                            break;
                        case 37:
                            String backup4 = item3.getBackup4();
                            if (backup4 != null) {
                                formatRate = backup4;
                                break;
                            }
                            break;
                        case 38:
                            String backup5 = item3.getBackup5();
                            if (backup5 != null) {
                                formatRate = backup5;
                                break;
                            }
                            break;
                        case 39:
                            // The deposit, left and postage price columns add a paid marker. A pay
                            // flag of exactly 1 shows the paid string, while null or any other
                            // value shows not_pay. For example, a flag of 0 gives the formatted
                            // price followed by the not_pay text in brackets.
                            if (item3.getDepositPrice() != null) {
                                Integer depositPrice = item3.getDepositPrice();
                                ha.h_2.c(depositPrice);
                                String formatPrice = Observable.formatPrice(depositPrice);
                                Integer depositPricePay = item3.isDepositPricePay();
                                formatRate = formatPrice + " (" + ((depositPricePay != null && depositPricePay.intValue() == 1) ? Reflection.getString(R.string.paid) : Reflection.getString(R.string.not_pay)) + ")";
                                break;
                            }
                            break;
                        case 40:
                            if (item3.getLeftPrice() != null) {
                                Integer leftPrice = item3.getLeftPrice();
                                ha.h_2.c(leftPrice);
                                String formatPrice2 = Observable.formatPrice(leftPrice);
                                Integer leftPricePay = item3.isLeftPricePay();
                                formatRate = formatPrice2 + " (" + ((leftPricePay != null && leftPricePay.intValue() == 1) ? Reflection.getString(R.string.paid) : Reflection.getString(R.string.not_pay)) + ")";
                                break;
                            }
                            break;
                        case 41:
                            if (item3.getPostagePrice() != null) {
                                Integer postagePrice = item3.getPostagePrice();
                                ha.h_2.c(postagePrice);
                                String formatPrice3 = Observable.formatPrice(postagePrice);
                                Integer postagePricePay = item3.isPostagePricePay();
                                formatRate = formatPrice3 + " (" + ((postagePricePay != null && postagePricePay.intValue() == 1) ? Reflection.getString(R.string.paid) : Reflection.getString(R.string.not_pay)) + ")";
                                break;
                            }
                            break;
                        case 42:
                            String sellDate = item3.getSellDate();
                            if (sellDate != null) {
                                formatRate = sellDate;
                                break;
                            }
                            break;
                        default:
                            break;
                    }
                    // Runs once per display type whatever the branch, so every item row has
                    // exactly as many cells as the header row.
                    RowBuilder.addCell(rowBuilder2, formatRate);
                }
                return t9.n_2.a;
            case 6:
                ga.b_2 function1 = (ga.b_2) this.target;
                View view2 = (View) obj;
                ha.h_2.f(view2, "it");
                // Passes the clicked view on to the wrapped callback and discards that callback's
                // return value.
                function1.m(view2);
                return t9.n_2.a;
            case 7:
                ListViewModel listViewModel = (ListViewModel) this.target;
                Throwable th = (Throwable) obj;
                // Errors reaching this callback go to the view model's errorConsumer instead of
                // being handled here.
                listViewModel.errorConsumer.accept(th);
                return t9.n_2.a;
            case 8:
                BoxListViewModel boxListViewModel = (BoxListViewModel) this.target;
                Throwable th2 = (Throwable) obj;
                // Same forwarding as kind 7, for the box list view model's errorConsumer.
                boxListViewModel.errorConsumer.accept(th2);
                return t9.n_2.a;
            // Kinds 9 to 12 behave the same: the clicked view is ignored and t9.n_2.a is pushed
            // into the adapter's model, which must be a ChangeEvent or the cast fails.
            case 9:
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) this.target;
                View view3 = (View) obj;
                ((ChangeEvent) multiTypeAdapter.model).accept(t9.n_2.a);
                return t9.n_2.a;
            case 10:
                MultiTypeAdapter multiTypeAdapter2 = (MultiTypeAdapter) this.target;
                View view4 = (View) obj;
                ((ChangeEvent) multiTypeAdapter2.model).accept(t9.n_2.a);
                return t9.n_2.a;
            case 11:
                MultiTypeAdapter multiTypeAdapter3 = (MultiTypeAdapter) this.target;
                View view5 = (View) obj;
                ((ChangeEvent) multiTypeAdapter3.model).accept(t9.n_2.a);
                return t9.n_2.a;
            case 12:
                MultiTypeAdapter multiTypeAdapter4 = (MultiTypeAdapter) this.target;
                View view6 = (View) obj;
                ((ChangeEvent) multiTypeAdapter4.model).accept(t9.n_2.a);
                return t9.n_2.a;
            case 13:
                IdEventBridge idEventBridge = (IdEventBridge) this.target;
                // Forwards the received Long id unchanged to the bridge's extra event, which must
                // be a ChangeEvent.
                Long l2 = (Long) obj;
                ((ChangeEvent) idEventBridge.extra).accept(l2);
                return t9.n_2.a;
            case 14:
                // The adapter's view model must be a StatisticItemsViewModel here. Kind 15 repeats
                // the same logic for an ItemListViewModel2.
                StyleItemViewModel styleItemViewModel = (StyleItemViewModel) this.target;
                Boolean bool = (Boolean) obj;
                ha.h_2.c(bool);
                boolean booleanValue = bool.booleanValue();
                ArrayList<ItemViewModel> arrayList2 = new ArrayList<>();
                // Only entries that are ItemViewModel instances are kept. Any other objects in
                // selectedIds are skipped.
                for (Object next : ((StatisticItemsViewModel) styleItemViewModel.viewModel).selectedIds) {
                    if (next instanceof ItemViewModel) {
                        arrayList2.add((ItemViewModel) next);
                    }
                }
                for (ItemViewModel itemViewModel : arrayList2) {
                    d0_2 hiddenData = itemViewModel.hidden;
                    // TRUE hides each collected row. FALSE shows it again and also clears its
                    // selected flag, so a row does not come back still marked.
                    if (booleanValue) {
                        hiddenData.j(Boolean.TRUE);
                    } else {
                        Boolean bool2 = Boolean.FALSE;
                        hiddenData.j(bool2);
                        itemViewModel.selected.j(bool2);
                    }
                }
                // The adapter's selectedItems list is kept while rows are hidden and emptied only
                // when they are shown again.
                if (!bool.booleanValue()) {
                    ((ArrayList) styleItemViewModel.selectedItems).clear();
                }
                return t9.n_2.a;
            case 15:
                // Same as kind 14, but the rows come from the selectedItems of an
                // ItemListViewModel2.
                StyleItemViewModel styleItemViewModel2 = (StyleItemViewModel) this.target;
                Boolean bool3 = (Boolean) obj;
                ha.h_2.c(bool3);
                boolean booleanValue2 = bool3.booleanValue();
                ArrayList<ItemViewModel> arrayList3 = new ArrayList<>();
                for (Object next2 : ((ItemListViewModel2) styleItemViewModel2.viewModel).selectedItems) {
                    if (next2 instanceof ItemViewModel) {
                        arrayList3.add((ItemViewModel) next2);
                    }
                }
                for (ItemViewModel itemViewModel2 : arrayList3) {
                    d0_2 hiddenData = itemViewModel2.hidden;
                    if (booleanValue2) {
                        hiddenData.j(Boolean.TRUE);
                    } else {
                        Boolean bool4 = Boolean.FALSE;
                        hiddenData.j(bool4);
                        itemViewModel2.selected.j(bool4);
                    }
                }
                if (!bool3.booleanValue()) {
                    ((ArrayList) styleItemViewModel2.selectedItems).clear();
                }
                return t9.n_2.a;
            case 16:
                RemindFragment remindFragment = (RemindFragment) this.target;
                View view7 = (View) obj;
                // A fresh settings view model is created on every click, so nothing carries over
                // between openings of the settings screen.
                RemindSettingsViewModel remindSettingsViewModel = new RemindSettingsViewModel();
                RemindSettingFragment remindSettingFragment = new RemindSettingFragment();
                remindSettingFragment.viewModel = remindSettingsViewModel;
                StackManageFragment findStackManager = ActivityUtils.findStackManager(remindFragment);
                // If no stack manager is found for the fragment, the click does nothing.
                if (findStackManager != null) {
                    findStackManager.pushFragment(remindSettingFragment);
                }
                return t9.n_2.a;
            case 17:
                // Returns a fixed label when obj is the target object itself, and obj's
                // String.valueOf text otherwise. Comparing by identity keeps the target from being
                // converted inside its own text.
                return obj == ((u9.a_2) this.target) ? "(this Collection)" : String.valueOf(obj);
            case 18:
                ib.b0_2 provider = (ib.b0_2) this.target;
                ha.h_2.f(obj, "it");
                // Ignores the incoming value, apart from the check on it, and returns provider.l()
                // on each call.
                return provider.l();
            case 19:
                RenameFragment renameFragment = (RenameFragment) this.target;
                RenameItemViewModel renameItemViewModel = (RenameItemViewModel) obj;
                ha.h_2.c(renameItemViewModel);
                // Reads the current rename display text, treating a missing value as an empty
                // string before the tag picker is built from it.
                String str2 = (String) renameItemViewModel.renameDisplay.d();
                if (str2 == null) {
                    str2 = "";
                }
                TagSelectViewModel tagSelectViewModel = new TagSelectViewModel(renameItemViewModel, str2);
                // The dialog is tied to the rename fragment and shown at once with the new tag
                // selection view model.
                CategoryDialogFragment categoryDialogFragment = new CategoryDialogFragment(renameFragment, tagSelectViewModel);
                categoryDialogFragment.show();
                return t9.n_2.a;
            case 20:
                // Hands the Integer straight to f_2.e and returns its result.
                return ((f_2) this.target).e((Integer) obj);
            default:
                // Any kind outside 0 to 20 arrives here. It opens the selectable-values settings
                // for the chosen parameter type on the fragment's stack, and does nothing when no
                // stack manager is found.
                ItemSelectableFragment itemSelectableFragment = (ItemSelectableFragment) this.target;
                TypeManagerViewModel typeManagerViewModel = (TypeManagerViewModel) obj;
                ha.h_2.c(typeManagerViewModel);
                ItemParamType itemParamType = typeManagerViewModel.type;
                ha.h_2.f(itemParamType, "type");
                TagListViewModel tagListViewModel = new TagListViewModel(itemParamType);
                ItemSelectableSettingFragment itemSelectableSettingFragment = new ItemSelectableSettingFragment();
                itemSelectableSettingFragment.viewModel = tagListViewModel;
                StackManageFragment findStackManager2 = ActivityUtils.findStackManager(itemSelectableFragment);
                if (findStackManager2 != null) {
                    findStackManager2.pushFragment(itemSelectableSettingFragment);
                }
                return t9.n_2.a;
        }
    }
}
