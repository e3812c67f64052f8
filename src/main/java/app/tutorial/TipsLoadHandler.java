/*
 * Turns load events into TipsViewModel state, using the kind fixed at construction. Kind 0 runs
 * when loading starts and raises the loading flag. Kind 1 takes a list of FaqItem and rebuilds the
 * shared items list from it. Any other kind forwards a Throwable to the errors event. The list
 * branch clears and refills the same ArrayList the view model exposes, then signals dataLoaded so
 * observers can redraw.
 */
package app.tutorial;

import androidx.lifecycle.d0_2;

import app.model2.FaqItem;
import app.viewmodel.QaItemViewModel;
import app.viewmodel.TextViewModel;

import com.belralio.box.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import resources.StringResources;

public final class TipsLoadHandler implements Function1 {
    public final int kind;
    public final TipsViewModel viewModel;

    /**
     * Defaults to kind 0, the loading-start branch.
     */
    public TipsLoadHandler(TipsViewModel tipsViewModel) {
        this.kind = 0;
        this.viewModel = tipsViewModel;
    }

    public TipsLoadHandler(TipsViewModel tipsViewModel, int i) {
        this.kind = i;
        this.viewModel = tipsViewModel;
    }

    @Override
    public final Object invoke(Object it) {
        int i = this.kind;
        TipsViewModel este = this.viewModel;
        switch (i) {
            case 0:
                a9.b_2 disposable = (a9.b_2) it;
                // QaTypeMap sets slot 0 to 1, so case 1 runs and the loading flag becomes true.
                switch (QaTypeMap.LOAD_ACTION_CASES[0]) {
                    case 1:
                        este.loading.accept(Boolean.TRUE);
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
            case 1:
                List it3 = (List) it;
                ArrayList arrayList = este.items;
                // Clearing first keeps a reload from appending a second copy of the previous
                // entries.
                arrayList.clear();
                // The empty flag is emitted before conversion, so an empty result shows the empty
                // state with an empty items list.
                este.empty.accept(Boolean.valueOf(it3.isEmpty()));
                if (!it3.isEmpty()) {
                    ArrayList converted = new ArrayList(CollectionsKt.collectionSizeOrDefault(it3, 10));
                    Iterator it4 = it3.iterator();
                    while (it4.hasNext()) {
                        FaqItem qa = (FaqItem) it4.next();
                        Intrinsics.checkNotNullParameter(qa, "qa");
                        QaItemViewModel item = new QaItemViewModel();
                        d0_2 question = item.question = new d0_2();
                        d0_2 answer = item.answer = new d0_2();
                        d0_2 link = item.link = new d0_2();
                        question.i(qa.getQuestion());
                        answer.i(qa.getAnswer());
                        String linkText = qa.getLink();
                        // A null link is stored as an empty string, so observers of the link value
                        // never see null.
                        if (linkText == null) {
                            linkText = "";
                        }
                        link.i(linkText);
                        String link1 = qa.getLink();
                        // hasLink is false for both a null link and "", and true for any non-empty
                        // link such as "x".
                        item.hasLink = !(link1 == null || link1.length() == 0);
                        converted.add(item);
                    }
                    arrayList.addAll(converted);
                    // The footer is added only after a non-empty result, so for three entries
                    // items ends with four elements.
                    arrayList.add(new TextViewModel(StringResources.getString(R.string.tips_item_no_more_data)));
                }
                // dataLoaded fires for empty and non-empty results alike, after items has reached
                // its final state.
                este.dataLoaded.accept(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                Throwable it5 = (Throwable) it;
                este.errors.accept(it5);
                return Unit.INSTANCE;
        }
    }
}
