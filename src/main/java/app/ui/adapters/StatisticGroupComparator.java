/*
 * Orders an attribute's value keys for the statistics screen by looking each key up in the owner
 * map and comparing the groups behind the keys. Each comparison sums the group's prices for the
 * view model's current price type, then falls back to group size and then to collation of the
 * keys. Nothing is cached, so a change of price type takes effect on the next sort.
 */
package app.ui.adapters;

import app.model2.Item;

import java.text.Collator;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.SortedMap;

/**
 * The order of an attribute's values on the statistics screen (split out of the merged
 * DispatchBiFunction, its kind 1, which SortComparator kind 0 wrapped).
 */
public final class StatisticGroupComparator implements Comparator<String> {
    /**
     * This is cast to a SortedMap of key to items on every call. A key missing from the map
     * behaves as an empty group, with total 0 and size 0.
     */
    public final Object owner;
    /**
     * This is cast to ItemListViewModel, and only its priceType is read.
     */
    public final Object argument;

    public StatisticGroupComparator(Object owner, Object argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final int compare(String obj1, String obj2) {
        // Groups with the higher price total come first, then the larger groups, then keys in Chinese collation order
        final Map<String, List<Item>> groups = (SortedMap<String, List<Item>>) owner;
        final ItemListViewModel vm = (ItemListViewModel) argument;
        final String leftKey = obj1;
        final String rightKey = obj2;
        final List<Item> leftList = groups.get(leftKey);
        int leftTotal = 0;
        if (leftList != null) {
            for (Item item : leftList) {
                Integer price = item.getPriceByType(vm.priceType);
                // An item without a price for the chosen type adds 0, so one unpriced item
                // leaves the total unchanged.
                leftTotal += price != null ? price.intValue() : 0;
            }
        } else {
            leftTotal = 0;
        }
        final List<Item> rightList = groups.get(rightKey);
        int rightTotal = 0;
        if (rightList != null) {
            for (Item item : rightList) {
                Integer price = item.getPriceByType(vm.priceType);
                rightTotal += price != null ? price.intValue() : 0;
            }
        } else {
            rightTotal = 0;
        }
        final List<Item> leftItems2 = groups.get(leftKey);
        final int leftCount = leftItems2 != null ? leftItems2.size() : 0;
        final List<Item> rightItems2 = groups.get(rightKey);
        final int rightCount = rightItems2 != null ? rightItems2.size() : 0;
        if (leftTotal == rightTotal) {
            if (leftCount == rightCount) {
                // A null key goes after every non-null key, and two null keys compare as equal.
                if (leftKey == null && rightKey == null) {
                    return 0;
                } else if (leftKey == null) {
                    return 1;
                } else if (rightKey == null) {
                    return -1;
                } else {
                    // A Collator is fetched on every tie, so the locale's order, not
                    // String.compareTo, decides between equal groups.
                    return Collator.getInstance(Locale.CHINA).compare(leftKey, rightKey);
                }
            } else {
                // Descending order: with totals equal, a group of 5 items comes before one
                // of 3.
                return leftCount > rightCount ? -1 : 1;
            }
        } else {
            // Example: totals of 500 and 300 give -1, so the group with 500 sorts first.
            return leftTotal > rightTotal ? -1 : 1;
        }
    }
}
