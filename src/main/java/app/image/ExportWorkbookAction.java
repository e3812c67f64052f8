/*
 * Callable action with two jobs chosen by kind. Kind 0 fills a workbook: it calls c_2.k once with
 * no box and no title, then once for each stored box with a title for that box. A box whose title
 * is already taken, compared in lower case, gets its id appended. Any other kind looks up an item
 * view model's id in the stored list and returns the result of that lookup.
 */
package app.image;

import com.belralio.box.R;
import com.belralio.box.datasources.local.ItemLocalDataSource;

import app.core.types.Unit;
import app.excel.ExcelWorkbook;
import app.model2.Box;
import app.viewmodel.ItemViewModel;
import app.functions.Function1;
import app.checks.Intrinsics;
import app.resources.Reflection;
import app.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Locale;

public final class ExportWorkbookAction implements Function1 {
    /**
     * Supplied by the caller. Kind 0 adds lower-case titles to it as they are used; the other kind
     * only reads it.
     */
    public final ArrayList list;
    public final int kind;

    public ExportWorkbookAction(int kind, ArrayList list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke(Object o) {

        switch (kind) {
            case 0: {

                ExcelWorkbook workbook = (ExcelWorkbook) o;
                Intrinsics.checkParam(workbook, "$this$workbook");
                com.bumptech.glide.c_2.k(workbook, null, null);

                ArrayList list = this.list;
                String unboxTitle = Reflection.getString(R.string.section_title_stuffs_unbox);
                // The string resource section_title_stuffs_unbox is added first, so a box with
                // that title, in any case, gets its id appended.
                list.add(unboxTitle.toLowerCase(Locale.ROOT));

                // Boxes whose lower-case title is already taken get their id appended to the sheet name
                for (Box box : ItemLocalDataSource.INSTANCE.getBoxes()) {
                    String title;
                    String boxTitle = box.getTitle();
                    // Locale.ROOT keeps the lower-case comparison the same whatever the device
                    // language is.
                    Locale locale = Locale.ROOT;
                    String lowerBoxTitle = boxTitle.toLowerCase(locale);
                    Intrinsics.checkExpression(lowerBoxTitle, "toLowerCase(...)");
                    // Example: boxes "Tools" (id 3) and "tools" (id 9) give the titles "Tools" and
                    // "tools_9"; for the first, only its lower-case form is recorded.
                    if (list.contains(lowerBoxTitle)) {
                        // Only plain titles go into the list; a suffixed title is never added to
                        // it.
                        title = String.valueOf(box.getTitle()) + "_" + box.getBoxId();
                    } else {
                        String lowerTitle = box.getTitle().toLowerCase(locale);
                        Intrinsics.checkExpression(lowerTitle, "toLowerCase(...)");
                        list.add(lowerTitle);
                        title = box.getTitle();
                    }
                    com.bumptech.glide.c_2.k(workbook, box, title);
                }
                return Unit.INSTANCE;
            }
            default: {
                ItemViewModel itemViewModel = (ItemViewModel) o;

                // A null view model passes a null id to the lookup instead of throwing.
                return CollectionUtil.indexOfItemId(list, itemViewModel != null ? Long.valueOf(itemViewModel.itemId) : null);
            }

        }
    }
}
