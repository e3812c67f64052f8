/*
 * Ties a StatisticsFragment to two behaviours chosen by kind. Kind 0 starts StatisticsTypeActivity
 * for the given StatisticType, and any other kind redraws the fragment's whole adapter; both
 * return Unit.
 */
package app.ui.adapters;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.belralio.box.constants.StatisticType;

import com.belralio.box.ui.activities.StatisticsTypeActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StatisticsOpener implements Function1<Object, Object> {
    public final int kind;
    public final StatisticsFragment owner;

    public StatisticsOpener(StatisticsFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // For kind 0 the argument must be a StatisticType.
                return this.openStatistics((StatisticType) obj);
            default:
                this.refreshAdapter();
                break;
        }
        return Unit.INSTANCE;
    }

    private void refreshAdapter() {
        RecyclerView.Adapter adapter = this.owner.adapter;
        // Ignores the callback's argument and rebinds every row.
        adapter.notifyDataSetChanged();
    }

    private Object openStatistics(StatisticType statisticType) {
        // Ordinals 0 to 14 all open the same screen. A constant at ordinal 15 or above throws
        // NoWhenBranchMatchedException, so each new StatisticType constant needs a case here.
        switch (statisticType.ordinal()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14: {
                Intent intent = new Intent(this.owner.getActivity(), StatisticsTypeActivity.class);
                // The activity receives the type's value field under the key "StatisticsType", not
                // the enum constant itself.
                intent.putExtra("StatisticsType", statisticType.value);
                // The intent is built with getActivity as its context, which is null once the
                // fragment is detached.
                this.owner.startActivity(intent);
                return Unit.INSTANCE;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
