/*
 * Builds the reminder row for one item: a cover URL, the title, a capacity or date text, a
 * reminder text and a status color, all chosen by ReminderType. Date reminders count whole days
 * between now and the parsed date. Quantity and capacity reminders compare a remaining value with
 * 30. The main color is passed for an item still in good standing, and red for one that is due,
 * expired or low.
 */
package app.viewmodel;

import androidx.lifecycle.d0_2;

import com.belralio.box.R;

import app.image.ImageUtils;
import app.model.ImageType;
import app.model.ReminderType;
import app.model2.Item;
import com.belralio.box.ui.base.BaseViewModel;
import dates.DateFormatter;
import resources.Reflection;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class ItemStatusViewModel extends BaseViewModel {
    public final Item item;
    public final d0_2<String> coverImage;
    public final d0_2<String> title;
    public final d0_2<String> capacityText;
    public final d0_2<String> remindText;
    public final d0_2<Integer> statusColor;


    public ItemStatusViewModel(ReminderType type, Item item) {
        coverImage = new d0_2<>();
        title = new d0_2<>();
        statusColor = new d0_2<>();

        capacityText = new d0_2<>();
        remindText = new d0_2<>();
        this.item = item;

        coverImage.i(ImageUtils.buildImageUrl(item.getCover(), ImageType.Card));
        title.i(item.getTitle());

        switch (type) {
            case Expire: {
                capacityText.i(item.getExpireDate() != null ? item.getExpireDate() : "");

                Date expireDate = null;
                if (item.getExpireDate() != null) {
                    // If the date is missing or parse returns null, daysLeft stays null and
                    // nothing is passed to remindText or statusColor for this item.
                    expireDate = DateFormatter.parse(item.getExpireDate());
                }

                Long daysLeft = null;
                if (expireDate != null) {
                    Date now = new Date();
                    long diffMs = expireDate.getTime() - now.getTime();
                    // toDays truncates toward zero, so 2.5 days ahead gives 2. Anything under a
                    // day on either side of now, such as 12 hours ahead or 12 hours behind, gives
                    // 0.
                    daysLeft = TimeUnit.MILLISECONDS.toDays(diffMs);
                }

                if (daysLeft != null) {
                    // Only a positive day count is shown as days left. A count of 0 falls into the
                    // red branch, so an item due later today is reported with the expired string
                    // and 0 days.
                    if (daysLeft > 0) {
                        remindText.i(Reflection.getFormattedString(R.string.remind_left_days, daysLeft.toString()));
                        statusColor.i(Reflection.getColor(R.color.main));
                    } else {
                        statusColor.i(Reflection.getColor(R.color.red));
                        // Negating turns a past date's negative count into a positive number, so
                        // -3 is passed as "3".
                        remindText.i(Reflection.getFormattedString(R.string.remind_expired_days, String.valueOf(daysLeft * -1)));
                    }
                }

                break;
            }

            case RemindByDate: {
                capacityText.i(item.getRemindDate() != null ? item.getRemindDate() : "");

                Date remindDate = null;
                if (item.getRemindDate() != null) {
                    remindDate = DateFormatter.parse(item.getRemindDate());
                }

                Long daysLeft = null;
                if (remindDate != null) {
                    Date now = new Date();
                    long diffMs = remindDate.getTime() - now.getTime();
                    daysLeft = TimeUnit.MILLISECONDS.toDays(diffMs);
                }


                // The day rules match the expiry case, but a past reminder date uses the
                // over-remind string instead.
                if (daysLeft != null) {
                    if (daysLeft > 0) {
                        remindText.i(Reflection.getFormattedString(R.string.remind_left_days, daysLeft.toString()));
                        statusColor.i(Reflection.getColor(R.color.main));
                    } else {
                        remindText.i(Reflection.getFormattedString(R.string.remind_over_remind_days, String.valueOf(daysLeft * -1)));
                        statusColor.i(Reflection.getColor(R.color.red));
                    }
                }

                break;
            }

            case RemindByResidualQuantity: {
                // The main color is passed first so that an item without a residual quantity still
                // gets a color. In that case nothing is passed to remindText.
                statusColor.i(Reflection.getColor(R.color.main));

                Number residualQuantity = item.getResidualQuantity();
                if (residualQuantity != null) {
                    int quantity = residualQuantity.intValue();
                    // intValue truncates, so 30.9 becomes 30. A value of 30 or less turns the
                    // color red, while 31 and above keeps the main color.
                    if (quantity > 30) {
                        statusColor.i(Reflection.getColor(R.color.main));
                    }else{
                        statusColor.i(Reflection.getColor(R.color.red));
                    }
                    remindText.i(Reflection.getFormattedString(R.string.remind_residual_quantity, String.valueOf(quantity)));
                }

                break;
            }

            case RemindByCapacity: {
                String usedCapacity = item.getUsedCapacity() != null ? item.getUsedCapacity() : "";
                String totalCapacity = item.getTotalCapacity() != null ? item.getTotalCapacity() : "";
                String capacityUnit = item.getCapacityUnit() != null ? item.getCapacityUnit() : "";
                // For example, used "3", total "10" and unit "L" give "3/10L". Each missing part
                // becomes an empty string, so an item with all three missing shows "/".
                this.capacityText.i(usedCapacity + "/" + totalCapacity + capacityUnit);

                statusColor.i(Reflection.getColor(R.color.main));

                // The color and the reminder number come from getUsedLeft, not from the capacity
                // strings above, and use the same threshold of 30.
                Number usedLeft = item.getUsedLeft();
                if (usedLeft != null) {
                    int left = usedLeft.intValue();
                    if (left > 30) {
                        statusColor.i(Reflection.getColor(R.color.main));
                    } else {
                        statusColor.i(Reflection.getColor(R.color.red));
                    }
                    remindText.i(Reflection.getFormattedString(R.string.remind_residual_quantity, String.valueOf(left)));
                }

                break;
            }

            default: {
                throw new androidx.fragment.app.c0_2(16, false);
            }
        }
    }
}
