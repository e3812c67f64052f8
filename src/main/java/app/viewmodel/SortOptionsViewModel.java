/*
 * Builds the list of sort choices: each of the 29 SortMode values named in the initializer is
 * wrapped in a SortModeViewModel, and a FooterViewModel is appended as the last row. events is a
 * PublishRelay, so a subscriber sees only the values accepted after it subscribes.
 */
package app.viewmodel;

import com.jakewharton.rxrelay2.PublishRelay;
import app.model.SortMode;
import com.belralio.box.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class SortOptionsViewModel extends BaseViewModel {
    public final ArrayList options;
    public final PublishRelay events;

    {
        ArrayList items = new ArrayList();
        SortMode[] modes = new SortMode[]{SortMode.Custom, SortMode.CreateDateDown, SortMode.CreateDateUp, SortMode.UpdateDateDown, SortMode.PriceDown, SortMode.PriceUp, SortMode.BuyDateDown, SortMode.BuyDateUp, SortMode.NoUp, SortMode.NoDown, SortMode.PayStatus, SortMode.Tag, SortMode.Brand, SortMode.Color, SortMode.Size, SortMode.Author, SortMode.Manufacturer, SortMode.PurchasedFrom, SortMode.Location, SortMode.Backup1, SortMode.Backup2, SortMode.Backup3, SortMode.Backup4, SortMode.Backup5, SortMode.Rate, SortMode.QuantityDown, SortMode.QuantityUp, SortMode.ExpireDate, SortMode.UsedCount};
        Iterable modeList = u9.o.E(modes);
        Collection modeItems = new ArrayList(u9.p_2.J(modeList, 10));
        Iterator iterator = modeList.iterator();

        while(iterator.hasNext()) {
            Object next = iterator.next();
            SortMode mode = (SortMode)next;
            SortModeViewModel modeItem = new SortModeViewModel(mode);
            modeItems.add(modeItem);
        }

        // The footer is added after addAll, so it always follows every sort mode. Adding or
        // removing a mode only means editing the array above.
        items.addAll((Collection)modeItems);
        items.add((Object)(new FooterViewModel()));
        this.options = items;
        this.events = PublishRelay.create();
    }
}
