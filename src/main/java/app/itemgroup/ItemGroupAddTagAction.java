/*
 * Routes four callbacks of the tag-setting screen through one Kotlin function object, choosing the
 * behaviour by the kind given at construction. Kind 0 starts a drag of the passed row, kind 1
 * submits the chosen tags and closes the screen, kind 2 turns an adapter position into a view
 * type, and any other kind adds the typed search text as a new chosen tag. All branches act on the
 * fragment's view model, adapter, binding or touch helper, so the fragment must have set these up
 * before any callback runs.
 */
package app.itemgroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseTagBinding;
import app.image.DeviceUtil;
import com.belralio.box.ui.base.StackManageFragment;
import app.viewmodel.SectionTitleViewModel;
import app.viewmodel.TagViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.text.StringsKt;
import matching.ActivityUtils;

import java.util.ArrayList;

public final class ItemGroupAddTagAction implements Function1<Object, Object> {
    public final int kind;
    public final ItemGroupTagSettingFragment fragment;

    public ItemGroupAddTagAction(ItemGroupTagSettingFragment itemGroupTagSettingFragment, int i) {
        this.kind = i;
        this.fragment = itemGroupTagSettingFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) obj;
                DeviceUtil.vibrate();
                this.fragment.itemTouchHelper.startDrag(holder);
                return Unit.INSTANCE;
            case 1:
                ItemGroupTagSettingFragment fragment = this.fragment;
                StackManageFragment stack = ActivityUtils.getStackManageFragment(fragment);
                // The screen is popped only when the view model accepts the tags (it refuses more
                // than six); a refused submit, or a missing stack fragment, leaves the screen
                // open.
                if (fragment.viewModel.submitSelectedTags() && stack != null) {
                    stack.popFragment();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 2:
                // Maps an adapter position to its view type.
                Integer num = (Integer) obj;
                ArrayList arrayList = this.fragment.viewModel.items;
                // Negative or past-the-end positions give null instead of throwing, which maps to
                // type 0. E.g. with 3 items, position 3 gives 0, a section title at position 0
                // gives 4, and a tag row gives 1.
                Object obj2 = arrayList.size() > num.intValue() && num.intValue() >= 0 ? arrayList.get(num.intValue()) : null;
                return Integer.valueOf(obj2 == null ? 0 : obj2 instanceof SectionTitleViewModel ? 4 : 1);
            default:
                ItemGroupTagSelectViewModel itemGroupTagSelectViewModel3 = this.fragment.viewModel;
                BaseTagBinding baseTagBinding = this.fragment.binding;
                // Surrounding spaces are trimmed so they don't become part of the tag text.
                String tag = StringsKt.trim(String.valueOf(baseTagBinding.searchInput.getText())).toString();
                TagViewModel tagViewModel = new TagViewModel(tag, true);
                // Index 1 is just below the selected-section title that the tag view model always
                // puts at index 0, so the new tag shows first among the chosen tags;
                // notifyItemInserted must use the same index.
                itemGroupTagSelectViewModel3.items.add(1, tagViewModel);
                RecyclerView.Adapter adapter = this.fragment.adapter;
                adapter.notifyItemInserted(1);
                // The field is cleared only after its text was read, leaving it ready for the next
                // tag before the keyboard is hidden.
                this.fragment.binding.searchInput.setText(null);
                AppCompatEditText appCompatEditText = this.fragment.binding.searchInput;
                ActivityUtils.hideKeyboard(this.fragment, appCompatEditText);
                return Unit.INSTANCE;
        }
    }
}
