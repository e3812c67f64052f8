/*
 * Routes each text change from an Android TextWatcher to one of many screens: the integer type
 * fixed at construction picks a branch of afterTextChanged, which casts the stored receiver to
 * that screen's fragment or dialog and copies the new text into its view model. Most branches
 * store the raw or trimmed text and push a non-empty flag. Some also mirror the text into a
 * preview view. The list-filtering branches rebuild the view model's item list and then pass Unit
 * to its reload event. The receiver and type must match, because each branch casts the receiver
 * and a mismatch throws ClassCastException at the first edit.
 */
package app.comment;

import android.text.Editable;
import android.text.TextWatcher;

import com.belralio.box.R;
import com.belralio.box.datasources.local.ItemLocalDataSource;

import app.adapters.ItemListAdapter;

import app.binding.FragmentCommentBinding;
import app.binding.FragmentCommentDetailBinding;
import app.binding.FragmentItemDetailBinding;
import app.binding.FragmentItemGroupTagSettingBinding;

import app.boxes.byfrom.ChooseBoxDialog;
import app.boxes.byfrom.ChooseBoxViewModel;

import app.boxcategory.AppConfigViewModel;
import app.boxcategory.BoxCategoryEditViewModel;

import app.datepicker.CategoryDialogFragment;
import app.datepicker.OptionDialog;
import app.datepicker.TagChooserDialog;

import app.detail.CommentListViewModel;
import app.detail.ItemDetailFragment;
import app.detail.ItemListViewModel2;
import app.detail.ItemsInMyBoxFragment;

import app.itemgroup.ItemGroupAddFragment;
import app.itemgroup.ItemGroupItemSettingFragment;
import app.itemgroup.ItemGroupItemViewModel;
import app.itemgroup.ItemGroupTagSettingFragment;
import app.itemgroup.ItemGroupViewModel;

import app.itemselectable.TagBottomSheet;

import app.keyword.KeywordFragment;
import app.keyword.KeywordViewModel;

import app.model.BoxType;

import app.model2.Box;

import app.search.SearchUserViewModel;
import app.search.SearchUsersFragment;

import app.search2.ItemListViewModel;
import app.search2.SearchFragment;

import app.searchbar.SearchBarFragment;
import app.searchbar.SearchBarViewModel;

import app.signup.SetupNicknameFragment;
import app.signup.SignupBaseViewModel;

import app.util.ResourceUtil;

import app.viewmodel.BoxItemViewModel;
import app.viewmodel.ChoiceViewModel;
import app.viewmodel.EmptyItemViewModel;
import app.viewmodel.ItemEditViewModel;
import app.viewmodel.ItemViewModel;
import app.viewmodel.TagItemViewModel;
import app.viewmodel.TagListViewModel;
import app.viewmodel.TagSelectViewModel;
import app.viewmodel.TextViewModel;

import i5.b_2;
import i5.d_2;

import kotlin.Unit;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

// Text watcher shared by several screens; `type` selects which screen's handler runs on `receiver`.
public final class BindingTextWatcher implements TextWatcher {
    /**
     * Branch selector read on each afterTextChanged call. Values 0 to 11 and 13 to 19 have their
     * own case. Any other value runs the default branch, which expects a CategoryDialogFragment
     * holding a BoxCategoryEditViewModel.
     */
    public final int type;
    /**
     * The fragment or dialog that owns the edited field. It is cast inside each branch, so its
     * class must be the one the chosen type expects, or the cast throws when text first changes.
     */
    public final Object receiver;

    /**
     * Nothing is checked here, so a wrong receiver and type pairing only shows up when the watcher
     * first fires.
     */
    public BindingTextWatcher(Object receiver, int type) {
        this.type = type;
        this.receiver = receiver;
    }

    private final void hookA(CharSequence charSequence, int n, int n2, int n3) {
    }

    private final void hookB(CharSequence charSequence, int n, int n2, int n3) {
    }

    private final void hookC(CharSequence charSequence, int n, int n2, int n3) {
    }

    private final void hookD(CharSequence charSequence, int n, int n2, int n3) {
    }

    private final void hookE(CharSequence charSequence, int n, int n2, int n3) {
    }

    private final void hookF(CharSequence charSequence, int n, int n2, int n3) {
    }

    private final void hookG(CharSequence charSequence, int n, int n2, int n3) {
    }

    private final void hookH(CharSequence charSequence, int n, int n2, int n3) {
    }

    private final void hookI(CharSequence charSequence, int n, int n2, int n3) {
    }

    private final void hookJ(CharSequence charSequence, int n, int n2, int n3) {
    }

    private final void hookK(CharSequence charSequence, int n, int n2, int n3) {
    }

    private final void hookL(CharSequence charSequence, int n, int n2, int n3) {
    }

    private final void hookM(CharSequence charSequence, int n, int n2, int n3) {
    }

    private final void hookN(CharSequence charSequence, int n, int n2, int n3) {
    }

    private final void hookO(CharSequence charSequence, int n, int n2, int n3) {
    }

    private final void hookP(CharSequence charSequence, int n, int n2, int n3) {
    }

    private final void slotA(CharSequence charSequence, int n, int n2, int n3) {
    }

    private final void slotB(CharSequence charSequence, int n, int n2, int n3) {
    }

    private final void slotC(CharSequence charSequence, int n, int n2, int n3) {
    }

    private final void slotD(CharSequence charSequence, int n, int n2, int n3) {
    }

    private final void slotE(CharSequence charSequence, int n, int n2, int n3) {
    }

    private final void slotF(CharSequence charSequence, int n, int n2, int n3) {
    }

    private final void slotG(CharSequence charSequence, int n, int n2, int n3) {
    }

    private final void slotH(CharSequence charSequence, int n, int n2, int n3) {
    }

    private final void slotI(CharSequence charSequence, int n, int n2, int n3) {
    }

    private final void slotJ(CharSequence charSequence, int n, int n2, int n3) {
    }

    private final void slotK(CharSequence charSequence, int n, int n2, int n3) {
    }

    private final void slotL(CharSequence charSequence, int n, int n2, int n3) {
    }

    private final void slotM(CharSequence charSequence, int n, int n2, int n3) {
    }

    private final void slotN(CharSequence charSequence, int n, int n2, int n3) {
    }

    private final void slotO(CharSequence charSequence, int n, int n2, int n3) {
    }

    private final void slotP(CharSequence charSequence, int n, int n2, int n3) {
    }

    private final void slotQ(CharSequence charSequence, int n, int n2, int n3) {
    }

    private final void slotR(CharSequence charSequence, int n, int n2, int n3) {
    }

    private final void slotS(CharSequence charSequence, int n, int n2, int n3) {
    }

    private final void slotT(CharSequence charSequence, int n, int n2, int n3) {
    }

    private final void slotU(CharSequence charSequence, int n, int n2, int n3) {
    }

    private final void slotV(CharSequence charSequence, int n, int n2, int n3) {
    }

    private final void slotW(CharSequence charSequence, int n, int n2, int n3) {
    }

    private final void slotX(CharSequence charSequence, int n, int n2, int n3) {
    }

    private final void slotY(CharSequence charSequence, int n, int n2, int n3) {
    }

    private final void slotZ(CharSequence charSequence, int n, int n2, int n3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Each case reads the receiver's view model, and binding where needed, on every call. A
        // view model replaced on the receiver later is therefore picked up without recreating the
        // watcher.
        switch (this.type) {
            case 0: {
                CommentFragment fragment = (CommentFragment) this.receiver;
                FragmentCommentBinding binding = fragment.binding;
                // The preview shows the Editable as typed, spaces included, while the flag below
                // is computed from a trimmed copy.
                binding.previewText.setText(editable);
                CommentViewModel viewModel = fragment.viewModel;
                // The field and the local hold the same String. String.valueOf turns a null
                // Editable into the four-letter text "null", which then counts as non-empty.
                String text = viewModel.text = String.valueOf(editable);
                // Example: typing two spaces stores "  " in text but trims to length 0, so false
                // is pushed; " a " pushes true.
                viewModel.textNotEmpty.accept(StringsKt.trim(text).toString().length() > 0);
                return;
            }
            case 1: {
                CommentDetailFragment2 fragment = (CommentDetailFragment2) this.receiver;
                FragmentCommentDetailBinding binding = fragment.binding;
                // Follows the case 0 steps for the comment detail screen: mirror the preview,
                // store the raw text, push whether the trimmed text is non-empty.
                binding.previewText.setText(editable);
                CommentDetailViewModel viewModel = fragment.viewModel;
                String text = viewModel.text = String.valueOf(editable);
                viewModel.textNotEmpty.accept(StringsKt.trim(text).toString().length() > 0);
                return;
            }
            case 2: {
                SearchBarViewModel viewModel = ((SearchBarFragment) this.receiver).viewModel;
                String text = viewModel.text = String.valueOf(editable);
                // Unlike the comment cases, the length check runs on the untrimmed text, so a
                // single space already counts as non-empty.
                viewModel.textNotEmpty.accept(text.length() > 0);
                return;
            }
            case 3: {
                SearchUserViewModel viewModel = ((SearchUsersFragment) this.receiver).viewModel;
                // Only the trimmed keyword is stored; this branch emits no flag or event.
                viewModel.keyword = StringsKt.trim(String.valueOf(editable)).toString();
                return;
            }
            case 4: {
                ItemDetailFragment fragment = (ItemDetailFragment) this.receiver;
                FragmentItemDetailBinding binding = fragment.binding;
                // Comment input on the item detail screen, following the case 0 steps with a
                // CommentListViewModel.
                binding.previewText.setText(editable);
                CommentListViewModel viewModel = fragment.viewModel;
                String text = viewModel.text = String.valueOf(editable);
                viewModel.textNotEmpty.accept(StringsKt.trim(text).toString().length() > 0);
                return;
            }
            case 5: {
                ItemsInMyBoxFragment fragment = (ItemsInMyBoxFragment) this.receiver;
                ItemListViewModel2 viewModel = fragment.viewModel;
                String keyword = String.valueOf(editable);
                ItemListAdapter adapter = fragment.adapter;
                // The adapter's current selection is turned into a list of ids, in selection
                // order, and handed to searchItems together with the new keyword. This runs on
                // every keystroke.
                ArrayList<ItemViewModel> selectedItems = (ArrayList<ItemViewModel>) adapter.selectedItems;
                viewModel.keyword = keyword;
                // Presized to the selection count; an empty selection gives an empty id list
                // rather than null.
                ArrayList<Long> selectedIds = new ArrayList<>(selectedItems.size());
                for (ItemViewModel item : selectedItems) {
                    selectedIds.add(Long.valueOf(item.id));
                }
                viewModel.searchItems(selectedIds);
                return;
            }
            case 6: {
                ItemGroupViewModel viewModel = ((ItemGroupAddFragment) this.receiver).viewModel;
                // The group title is kept trimmed, and no emptiness flag is pushed in this branch.
                viewModel.title = StringsKt.trim(String.valueOf(editable)).toString();
                return;
            }
            case 7: {
                ItemGroupItemViewModel viewModel = ((ItemGroupItemSettingFragment) this.receiver).viewModel;
                // Passes the untrimmed text straight to onSearchKeywordChange.
                viewModel.onSearchKeywordChange(String.valueOf(editable));
                return;
            }
            case 8: {
                ItemGroupTagSettingFragment fragment = (ItemGroupTagSettingFragment) this.receiver;
                // The confirm button is enabled only when the Editable is non-null and its trimmed
                // text has at least one character.
                boolean enabled = false;
                if (editable != null) {
                    CharSequence trimmed = StringsKt.trim(editable);
                    if (trimmed != null && trimmed.length() > 0) {
                        enabled = true;
                    }
                }
                FragmentItemGroupTagSettingBinding binding = fragment.binding;
                // The button state and label colour change only when the enabled state flips.
                // Keystrokes that give the same result skip the colour lookup and setTextColor
                // call.
                if (enabled != binding.confirmButton.isEnabled()) {
                    fragment.binding.confirmButton.setEnabled(enabled);
                    // Example: going from "" to "a" enables the button and colours the label with
                    // R.color.main. Clearing the field disables it and applies
                    // R.color.text_button_disable.
                    int colorRes = enabled ? R.color.main : R.color.text_button_disable;
                    // getColor with a null theme resolves the colour from the fragment's resources
                    // without applying theme attributes.
                    fragment.binding.confirmText.setTextColor(fragment.getResources().getColor(colorRes, null));
                }
                return;
            }
            case 9: {
                KeywordViewModel viewModel = ((KeywordFragment) this.receiver).viewModel;
                // The keyword screen uses the untrimmed length, like case 2.
                String text = viewModel.text = String.valueOf(editable);
                viewModel.textNotEmpty.accept(text.length() > 0);
                return;
            }
            case 10: {
                // Cases 10 and 11 run the same filter-and-rebuild steps on different view model
                // types. items is rebuilt from options on each change, then reloadEvent receives
                // Unit.
                ChoiceViewModel viewModel = (ChoiceViewModel) ((TagChooserDialog) this.receiver).viewModel;
                String keyword = String.valueOf(editable);
                List options = (List) viewModel.options;
                ArrayList items = (ArrayList) viewModel.items;
                // Items are cleared first, so the list reflects only the current keyword and does
                // not build up earlier results.
                items.clear();
                // An empty keyword keeps the full options list. Otherwise only options containing
                // the keyword, ignoring case, are kept, in their original order.
                if (keyword.length() > 0) {
                    ArrayList filtered = new ArrayList<>();
                    Iterator iterator = options.iterator();
                    while (iterator.hasNext()) {
                        Object option = iterator.next();
                        // Example: keyword "ta" keeps "Tag" and "Data" but drops "Box".
                        if (StringsKt.contains((String) option, keyword, true)) {
                            filtered.add(option);
                        }
                    }
                    options = filtered;
                }
                // If no option matches, a single text row holding the no_data string stands in for
                // the list.
                if (options.isEmpty()) {
                    items.add(new TextViewModel(ResourceUtil.getString(R.string.no_data)));
                } else {
                    String selected = (String) viewModel.selected;
                    ArrayList list = new ArrayList<>(options.size());
                    for (Object option : options) {
                        String title = (String) option;
                        // Each option becomes a TagItemViewModel, marked selected when it equals
                        // the view model's current selection. With Objects.equals, a null
                        // selection marks nothing instead of throwing.
                        list.add(new TagItemViewModel(title, Objects.equals(title, selected)));
                    }
                    items.addAll(list);
                    // An EmptyItemViewModel is appended after the real rows, but not after the
                    // no_data row.
                    items.add(new EmptyItemViewModel());
                }
                ((d_2) viewModel.reloadEvent).accept(Unit.INSTANCE);
                return;
            }
            case 11: {
                // The same filter-and-rebuild steps as case 10, applied to a TagSelectViewModel.
                TagSelectViewModel viewModel = (TagSelectViewModel) ((TagChooserDialog) this.receiver).viewModel;
                String keyword = String.valueOf(editable);
                List options = (List) viewModel.options;
                ArrayList items = (ArrayList) viewModel.items;
                items.clear();
                if (keyword.length() > 0) {
                    ArrayList filtered = new ArrayList<>();
                    Iterator iterator = options.iterator();
                    while (iterator.hasNext()) {
                        Object option = iterator.next();
                        if (StringsKt.contains((String) option, keyword, true)) {
                            filtered.add(option);
                        }
                    }
                    options = filtered;
                }
                if (options.isEmpty()) {
                    items.add(new TextViewModel(ResourceUtil.getString(R.string.no_data)));
                } else {
                    String selected = viewModel.selected;
                    ArrayList list = new ArrayList<>(options.size());
                    for (Object option : options) {
                        String title = (String) option;
                        list.add(new TagItemViewModel(title, Objects.equals(title, selected)));
                    }
                    items.addAll(list);
                    items.add(new EmptyItemViewModel());
                }
                viewModel.reloadEvent.accept(Unit.INSTANCE);
                return;
            }
            case 13: {
                ChoiceViewModel viewModel = (ChoiceViewModel) ((CategoryDialogFragment) this.receiver).viewModel;
                // The raw text becomes the selection exactly as typed; case 15 trims it instead.
                viewModel.selected = String.valueOf(editable);
                return;
            }
            case 14: {
                ItemListViewModel viewModel = ((SearchFragment) this.receiver).viewModel;
                // All handling of the new search text is handed to onTextChanged.
                viewModel.onTextChanged(String.valueOf(editable));
                return;
            }
            case 15: {
                TagSelectViewModel viewModel = (TagSelectViewModel) ((CategoryDialogFragment) this.receiver).viewModel;
                viewModel.selected = StringsKt.trim(String.valueOf(editable)).toString();
                return;
            }
            case 16: {
                ItemEditViewModel viewModel = (ItemEditViewModel) ((CategoryDialogFragment) this.receiver).viewModel;
                String text = String.valueOf(editable);
                // The trimmed text is stored, and the flag comes from trimming the same text
                // again, so the two agree: "  x " stores "x" and pushes true.
                viewModel.inputText = StringsKt.trim(text).toString();
                b_2 inputNotEmpty = (b_2) viewModel.inputNotEmpty;
                String trimmed = StringsKt.trim(text).toString();
                // Pushes true only when the trimmed text has at least one character.
                inputNotEmpty.accept(!(trimmed == null || trimmed.length() == 0));
                return;
            }
            case 17: {
                ChooseBoxViewModel viewModel = (ChooseBoxViewModel) ((ChooseBoxDialog) this.receiver).viewModel;
                String keyword = String.valueOf(editable);
                // Box choices are rebuilt from ItemLocalDataSource on each change, by calling
                // getBoxesSortedByName again for every keystroke.
                ArrayList items = viewModel.items;
                items.clear();
                List boxes;
                // With a keyword, boxes whose title contains it, ignoring case, are kept in the
                // returned name order. Without one, the whole sorted list is used.
                if (keyword.length() > 0) {
                    Iterable allBoxes = ItemLocalDataSource.INSTANCE.getBoxesSortedByName();
                    ArrayList filtered = new ArrayList<>();
                    boxes = filtered;
                    for (Object box : allBoxes) {
                        if (StringsKt.contains(((Box) box).getTitle(), keyword, true)) {
                            filtered.add(box);
                        }
                    }
                } else {
                    boxes = ItemLocalDataSource.INSTANCE.getBoxesSortedByName();
                }
                if (boxes.isEmpty()) {
                    items.add(new TextViewModel(ResourceUtil.getString(R.string.no_data)));
                } else {
                    ArrayList list = new ArrayList<>(boxes.size());
                    // The index counts positions in the filtered list. Example: for titles Apple,
                    // Box and Cup, keyword "p" keeps Apple and Cup with indices 0 and 1, not 0 and
                    // 2.
                    int index = 0;
                    for (Object box : boxes) {
                        // Every row is built with BoxType.Choose.
                        list.add(new BoxItemViewModel(index, (Box) box, BoxType.Choose));
                        index++;
                    }
                    items.addAll(list);
                    // The trailing empty row is added only when boxes exist, as in the tag chooser
                    // cases.
                    items.add(new EmptyItemViewModel());
                }
                // Passes Unit to reloadEvent only after items has been fully rebuilt, so at that
                // point the list is complete.
                viewModel.reloadEvent.accept(Unit.INSTANCE);
                return;
            }
            case 18: {
                SignupBaseViewModel viewModel = ((SetupNicknameFragment) this.receiver).viewModel;
                String nickname = viewModel.nickname = String.valueOf(editable);
                // The nickname flag uses the untrimmed length, so a nickname made only of spaces
                // counts as non-empty.
                viewModel.nicknameNotEmpty.accept(!(nickname.length() == 0));
                return;
            }
            case 19: {
                AppConfigViewModel viewModel = (AppConfigViewModel) ((TagBottomSheet) this.receiver).viewModel;
                String text = String.valueOf(editable);
                // Stores the trimmed text and pushes the flag as case 16 does, here for the tag
                // bottom sheet's AppConfigViewModel.
                viewModel.text = StringsKt.trim(text).toString();
                b_2 textNotEmpty = (b_2) viewModel.textNotEmpty;
                String trimmed = StringsKt.trim(text).toString();
                textNotEmpty.accept(!(trimmed == null || trimmed.length() == 0));
                return;
            }
            default: {
                // Reached by type 12 and by any value not listed above. It writes the trimmed text
                // into the category title and updates titleNotEmpty.
                BoxCategoryEditViewModel viewModel = (BoxCategoryEditViewModel) ((CategoryDialogFragment) this.receiver).viewModel;
                String text = String.valueOf(editable);
                // The title is set on the category object the view model holds, so each edit
                // changes that object in place.
                viewModel.category.setTitle(StringsKt.trim(text).toString());
                b_2 titleNotEmpty = viewModel.titleNotEmpty;
                String trimmed = StringsKt.trim(text).toString();
                titleNotEmpty.accept(!(trimmed == null || trimmed.length() == 0));
                return;
            }
        }
    }

    /**
     * No per-type work happens before the edit; all branching lives in afterTextChanged.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        int type = this.type;
    }

    /**
     * Does nothing for any type either, so the watcher acts once per edit, after the Editable
     * already holds the new text.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        int type = this.type;
    }
}
