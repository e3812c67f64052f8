/*
 * Runs a two-argument callback whose meaning depends on kind and on the runtime type of payload.
 * Kind 0 copies a total price and a count into an AddItemFragment's form view model and refreshes
 * its total. Kind 1 saves a reminder repeat and time to a RemindSettingFragment's view model and
 * to AppSettings, and reschedules the alarm when reminders are on. Kind 2 finds, from a start
 * index, the first position where any string in a payload list occurs, and returns that position
 * with the match length. Any other kind does the same for any single char in a payload array, with
 * length 1. Both search kinds return null when nothing is found.
 */
package app.detail;

import app.model.RemindRepeat;
import app.model.RemindTime;
import app.remind.RemindSettingFragment;
import app.remind.RemindSettingsViewModel;
import com.belralio.box.datasources.local.AppLocalDataSource.AppSettings;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.List;
import la.IntProgression;
import la.IntRange;
import app.alarm.RemindAlarmScheduler;
import t9.Pair;
import kotlin.Unit;
import u9.CollectionUtil;
import wc.StringRegionUtils;
import wc.StringUtils;

public final class SearchAndPriceHandler implements ga.Function2 {
    public final int kind;
    /**
     * Its runtime type must match kind: AddItemFragment for 0, RemindSettingFragment for 1, a List
     * of String for 2, and a char array for any other kind.
     */
    public final Object payload;

    public SearchAndPriceHandler(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Pair pair;
        switch (this.kind) {
            case 0: {
                AddItemFragment addItemFragment = (AddItemFragment) this.payload;
                String str = (String) first;
                Integer num = (Integer) second;
                Intrinsics.checkNotNullParameter(str, "totalPrice");
                ItemFormViewModel itemFormViewModel = addItemFragment.viewModel;
                if (itemFormViewModel != null) {
                    itemFormViewModel.priceText = str;
                    String countText;
                    // A null count is stored as the empty string.
                    if (num == null || (countText = num.toString()) == null) {
                        countText = "";
                    }
                    itemFormViewModel.countText = countText;
                    // noteLive receives the count text and memoLive the price text, both taken
                    // from the fields just assigned. The total is refreshed only after both are
                    // set.
                    itemFormViewModel.noteLive.setValue(itemFormViewModel.countText);
                    itemFormViewModel.memoLive.setValue(itemFormViewModel.priceText);
                    itemFormViewModel.refreshTotal();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            case 1: {
                RemindSettingFragment remindSettingFragment = (RemindSettingFragment) this.payload;
                RemindRepeat remindRepeat = (RemindRepeat) first;
                RemindTime remindTime = (RemindTime) second;
                Intrinsics.checkNotNullParameter(remindRepeat, "remindRepeat");
                Intrinsics.checkNotNullParameter(remindTime, "remindTime");
                RemindSettingsViewModel remindSettingsViewModel = remindSettingFragment.viewModel;
                if (remindSettingsViewModel != null) {
                    remindSettingsViewModel.remindRepeat = remindRepeat;
                    remindSettingsViewModel.remindTime = remindTime;
                    AppSettings appSettings = AppSettings.INSTANCE;
                    // The choice is saved to AppSettings as well as kept on the view model. The
                    // status text is the repeat value, a space, then the time value.
                    appSettings.setRemindRepeat(remindRepeat);
                    appSettings.setRemindTime(remindSettingsViewModel.remindTime);
                    remindSettingsViewModel.mutableStatus.setValue(remindRepeat.value + " " + remindSettingsViewModel.remindTime.value);
                    // The alarm is rescheduled only while reminders are switched on. Otherwise
                    // only the stored settings and the status text change.
                    if (remindSettingsViewModel.remindOpen) {
                        // reading the field makes sure the loader class is initialised
                        Object loader = RemindAlarmScheduler.instance;
                        RemindAlarmScheduler.instance.schedule();
                    }
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            case 2: {
                List list = (List) this.payload;
                CharSequence sequence = (CharSequence) first;
                int startIndex = (Integer) second;
                Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
                search:
                {
                    // With one delimiter the search is a single indexOf from startIndex. For
                    // example, delimiter ", " found at index 5 gives the pair (5, ", ") here and
                    // (5, 2) as the returned value.
                    if (list.size() == 1) {
                        String single = (String) CollectionUtil.single(list);
                        int index = StringUtils.indexOf(sequence, single, startIndex, false, 4);
                        if (index >= 0) {
                            pair = new Pair(Integer.valueOf(index), single);
                        } else {
                            pair = null;
                        }
                    } else {
                        // A negative start is clamped to 0. The range's last value is
                        // sequence.length() itself, so the scan also probes the position at the
                        // end of the text.
                        int index = startIndex >= 0 ? startIndex : 0;
                        IntProgression range = new IntRange(index, sequence.length(), 1);
                        int step = range.step;
                        int last = range.last;
                        // A String input uses String region matching, and any other CharSequence
                        // uses regionMatchesImpl. Both loops step through positions and candidates
                        // the same way, and both match case-sensitively.
                        if (sequence instanceof String) {
                            // When the start is already past the end, the range is empty, the scan
                            // is skipped and the result is no match.
                            if (step > 0 && index <= last || step < 0 && last <= index) {
                                while (true) {
                                    String match = null;
                                    Iterator iterator = list.iterator();
                                    // At each position the candidates are tried in list order, and
                                    // the first one that matches wins, even if a later candidate
                                    // is longer. With the list ["a", "ab"] and the text "ab", the
                                    // result is (0, "a").
                                    while (iterator.hasNext()) {
                                        String candidate = (String) iterator.next();
                                        if (StringRegionUtils.regionMatches(0, index, candidate.length(), candidate, (String) sequence, false)) {
                                            match = candidate;
                                            break;
                                        }
                                    }
                                    if (match != null) {
                                        pair = new Pair(Integer.valueOf(index), match);
                                        break search;
                                    }
                                    // The loop stops after probing the last index, so it never
                                    // steps past the end of the range.
                                    if (index == last) {
                                        break;
                                    }
                                    index += step;
                                }
                                pair = null;
                            } else {
                                pair = null;
                            }
                        } else if (step > 0 && index <= last || step < 0 && last <= index) {
                            while (true) {
                                String match = null;
                                Iterator iterator = list.iterator();
                                while (iterator.hasNext()) {
                                    String candidate = (String) iterator.next();
                                    if (StringUtils.regionMatchesImpl(candidate, 0, sequence, index, candidate.length(), false)) {
                                        match = candidate;
                                        break;
                                    }
                                }
                                if (match != null) {
                                    pair = new Pair(Integer.valueOf(index), match);
                                    break search;
                                }
                                if (index == last) {
                                    break;
                                }
                                index += step;
                            }
                            pair = null;
                        } else {
                            pair = null;
                        }
                    }
                }
                if (pair == null) {
                    return null;
                }
                // The matched string is replaced by its length, so the caller gets a (start,
                // length) pair.
                return new Pair(pair.first, Integer.valueOf(((String) pair.second).length()));
            }
            default: {
                char[] chars = (char[]) this.payload;
                CharSequence sequence = (CharSequence) first;
                int startIndex = (Integer) second;
                Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
                // The length is always 1, because each delimiter is a single char.
                int index = StringUtils.indexOfAny(sequence, chars, startIndex, false);
                if (index < 0) {
                    pair = null;
                } else {
                    pair = new Pair(Integer.valueOf(index), Integer.valueOf(1));
                }
                return pair;
            }
        }
    }
}
