/*
 * Holds several unrelated behaviours in one class, and most of them are chosen by `kind`. As a
 * `ValueSampler` it computes arc cosine (kind 8), factorial (kind 9) or sign (any other kind). As
 * a `Consumer2` it wraps throwables and reports them. As a `Marker` it selects only note 1. Static
 * helpers build a batch-edit request for a box category, supply fixed orders of item edit fields,
 * and find field and remind-time constants by their numeric code.
 */
package app.network;

import androidx.core.view.e1_2;

import collections.CollectionUtils;

import com.belralio.box.datasources.remote.base.HttpResult;

import enums.EntryList;

import exceptions.WrappedException;

import app.sampling.ValueSampler;

import functions.Consumer2;

import app.model.ItemEditDisplayType;
import app.model.RemindTime;

import com.belralio.box.datasources.remote.BoxClient;
import network.ApiResultMapper;

import plugins.RxErrors;

import reactive.AsyncResult;

import app.item.EditBoxCategoryBody;

import selection.Marker;

import sources.WrappedSource;

import java.util.LinkedHashSet;
import java.util.List;

public final class BoxCategoryRepository implements Consumer2, ValueSampler, Marker {
    public final int kind;

    public BoxCategoryRepository(int kind) {
        this.kind = kind;
    }

    /**
     * Reads only `args[0]`; `loc` is ignored, so callers must pass at least one argument.
     */
    @Override
    public double sampleAt(double[] args, int loc) {
        switch (this.kind) {
            case 8:
                return Math.acos(args[0]);
            case 9:
                // The argument is truncated, so 4.7 becomes 4 and the loop multiplies 4·3·2 to
                // give 24; values at or below 1, including negatives, give 1.0.
                int i = (int) args[0];
                double d = 1.0d;
                while (i > 1) {
                    d *= i;
                    i--;
                }
                return d;
            default:
                // Any kind other than 8 or 9 lands here, including kind 1 from the no-argument
                // constructor. NaN fails both comparisons and yields 0.0.
                double d2 = args[0];
                if (d2 > 0.0d) {
                    return 1.0d;
                }
                return d2 < 0.0d ? -1.0d : 0.0d;
        }
    }

    @Override
    public String toString() {
        // Only kinds 8, 9 and 10 have a formula name; others use `Object.toString`.
        switch (this.kind) {
            case 8:
                return "acos(x)";
            case 9:
                return "fact(n)";
            case 10:
                return "sign(x)";
            default:
                return super.toString();
        }
    }

    /**
     * Kind 1 falls into the default branches, so `sampleAt` computes sign and `toString` uses the
     * object identity string.
     */
    public BoxCategoryRepository() {
        this.kind = 1;
        new LinkedHashSet<>(20);
    }

    @Override
    public void accept(Object throwable) {
        // A non-`Throwable` argument makes this cast throw `ClassCastException` before anything is
        // reported.
        Throwable throwable2 = (Throwable) throwable;
        RxErrors.report(new WrappedException(throwable2));
    }

    /**
     * Every kind gives the same answer: true only when `markerNote` is 1.
     */
    @Override
    public boolean isSelected(int markerNote) {
        switch (this.kind) {
            case 8:
                return markerNote == 1;
            case 9:
                return markerNote == 1;
            default:
                if (markerNote != 1) {
                    return false;
                }
                return true;
        }
    }

    /**
     * Builds the edit body from title and item parameters and asks the remote client for an
     * `editBoxCategory` call. It returns that async result wrapped first in an `ApiResultMapper`
     * and then in a `WrappedSource` of mode 0.
     */
    public static WrappedSource batchEditCategory(long id, String title, List itemParams) {
        EditBoxCategoryBody body = new EditBoxCategoryBody(title, itemParams);
        AsyncResult<HttpResult<Object>> result = BoxClient.retrofit().editBoxCategory(id, body);
        return new WrappedSource(new ApiResultMapper(result, 0), 0);
    }

    /**
     * Callers rely on this fixed order, which starts with `Title` and ends with `IsPublic`.
     */
    public static List allFields() {
        return CollectionUtils.asList(new ItemEditDisplayType[]{ItemEditDisplayType.Title, ItemEditDisplayType.Images, ItemEditDisplayType.Description, ItemEditDisplayType.Brand, ItemEditDisplayType.Color, ItemEditDisplayType.Size, ItemEditDisplayType.Author, ItemEditDisplayType.Manufacturer, ItemEditDisplayType.NewLevel, ItemEditDisplayType.Tag, ItemEditDisplayType.No, ItemEditDisplayType.Rate, ItemEditDisplayType.DepositPrice, ItemEditDisplayType.LeftPrice, ItemEditDisplayType.PostagePrice, ItemEditDisplayType.OriPrice, ItemEditDisplayType.BuyPrice, ItemEditDisplayType.Quantity, ItemEditDisplayType.SinglePrice, ItemEditDisplayType.BuyDate, ItemEditDisplayType.PurchasedFrom, ItemEditDisplayType.BuyLink, ItemEditDisplayType.SellDate, ItemEditDisplayType.MadeDate, ItemEditDisplayType.ExpireDate, ItemEditDisplayType.OpenDate, ItemEditDisplayType.RemindDate, ItemEditDisplayType.UsedCount, ItemEditDisplayType.Location, ItemEditDisplayType.ResidualQuantity, ItemEditDisplayType.TotalCapacity, ItemEditDisplayType.Note, ItemEditDisplayType.OtherImage, ItemEditDisplayType.Backup1, ItemEditDisplayType.Backup2, ItemEditDisplayType.Backup3, ItemEditDisplayType.Backup4, ItemEditDisplayType.Backup5, ItemEditDisplayType.IsPublic});
    }

    /**
     * The entries from `Images` through `NewLevel`, in the same relative order as in `allFields`.
     */
    public static List commonFields() {
        return CollectionUtils.asList(new ItemEditDisplayType[]{ItemEditDisplayType.Images, ItemEditDisplayType.Description, ItemEditDisplayType.Brand, ItemEditDisplayType.Color, ItemEditDisplayType.Size, ItemEditDisplayType.Author, ItemEditDisplayType.Manufacturer, ItemEditDisplayType.NewLevel});
    }

    /**
     * A linear scan of `ItemEditDisplayType.LOOKUP` that returns the first entry whose `code`
     * equals `id`, or null when none does.
     */
    public static ItemEditDisplayType findFieldById(int id) {
        Object obj;
        EntryList entries = ItemEditDisplayType.LOOKUP;
        e1_2 it = unnamed.FragmentUtils.newUnitHolder(entries, entries);
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((ItemEditDisplayType) obj).code == id) {
                break;
            }
        }
        return (ItemEditDisplayType) obj;
    }

    /**
     * The same scan over `RemindTime.LOOKUP`, except that an unknown id, such as one no entry has,
     * falls back to `Time8`, so the result is never null.
     */
    public static RemindTime findTypeById(int id) {
        Object obj;
        EntryList entries = RemindTime.LOOKUP;
        e1_2 it = unnamed.FragmentUtils.newUnitHolder(entries, entries);
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((RemindTime) obj).code == id) {
                break;
            }
        }
        RemindTime remindType = (RemindTime) obj;
        return remindType == null ? RemindTime.Time8 : remindType;
    }
}
