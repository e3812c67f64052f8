/*
 * Maps one input per call, with kind choosing the conversion. Most kinds take a Throwable, reject
 * null and pass it to com.bumptech.glide.d_2.y. Some kinds build a message from a String or
 * Boolean and show it, and the rest turn remote results (list pages, ISBN and barcode lookups)
 * into model objects or lists. Reporting kinds return Unit, while kinds 1, 19 and 24 to 28 plus
 * the default return a value for the next stage. EventDispatcher sends some consumer events here
 * and drops the result, so only side effects count on that path.
 */
package app.detail;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Typeface;

import matching.ActivityUtils;
import app.model2.GoodInfo;
import app.model2.ListModel;
import app.model2.ProductInfo;
import app.util.DrawableUtils;
import com.belralio.box.BoxApplication;
import com.belralio.box.R;
import com.belralio.box.datasources.remote.base.HttpListResult;
import com.belralio.box.datasources.remote.result.BarcodeGoodResult;
import com.belralio.box.datasources.remote.result.BarcodeIsbnResult;

public final class ResultMapper2 implements ga.b_2 {
    /**
     * Fixed per instance. Any value not listed below, such as 29 and above or a negative number,
     * takes the default list conversion.
     */
    public final int kind;

    public ResultMapper2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object m(Object p0) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            // Kinds 0, 2 to 8, 10 to 13, 15 and 20 to 23 share this error-reporting body. A null
            // Throwable fails the check with an exception instead of being passed on.
            case 0:
                {
                    Throwable e = (Throwable) p0;
                    Intrinsics.checkNotNull(e);
                    com.bumptech.glide.d_2.y(e);
                    return unit;
                }
            case 1:
                // Passes the array through unchanged; input that is not an Object[] throws
                // ClassCastException.
                return (Object[]) p0;
            case 2:
                {
                    Throwable e = (Throwable) p0;
                    Intrinsics.checkNotNull(e);
                    com.bumptech.glide.d_2.y(e);
                    return unit;
                }
            case 3:
                {
                    Throwable e = (Throwable) p0;
                    Intrinsics.checkNotNull(e);
                    com.bumptech.glide.d_2.y(e);
                    return unit;
                }
            case 4:
                {
                    Throwable e = (Throwable) p0;
                    Intrinsics.checkNotNull(e);
                    com.bumptech.glide.d_2.y(e);
                    return unit;
                }
            case 5:
                {
                    Throwable e = (Throwable) p0;
                    Intrinsics.checkNotNull(e);
                    com.bumptech.glide.d_2.y(e);
                    return unit;
                }
            case 6:
                {
                    Throwable e = (Throwable) p0;
                    Intrinsics.checkNotNull(e);
                    com.bumptech.glide.d_2.y(e);
                    return unit;
                }
            case 7:
                {
                    Throwable e = (Throwable) p0;
                    Intrinsics.checkNotNull(e);
                    com.bumptech.glide.d_2.y(e);
                    return unit;
                }
            case 8:
                {
                    Throwable e = (Throwable) p0;
                    Intrinsics.checkNotNull(e);
                    com.bumptech.glide.d_2.y(e);
                    return unit;
                }
            case 9:
                {
                    // true picks the add message and false the remove message. Both are built
                    // through v8.a_2.a with the check icon, the success colour and the default
                    // text colour, then shown.
                    String s = ((Boolean) p0).booleanValue() ? "Add favorite box succ" : "Remove favorite box succ";
                    BoxApplication instance = BoxApplication.shared;
                    BoxApplication application = ActivityUtils.getApplication();
                    Typeface typeface = v8.a_2.a;
                    v8.a_2.a(application, s, DrawableUtils.getDrawable(application, R.drawable.ic_check_white_24dp),
                            application.getColor(R.color.successColor), application.getColor(R.color.defaultTextColor))
                            .show();
                    return unit;
                }
            case 10:
                {
                    Throwable e = (Throwable) p0;
                    Intrinsics.checkNotNull(e);
                    com.bumptech.glide.d_2.y(e);
                    return unit;
                }
            case 11:
                {
                    Throwable e = (Throwable) p0;
                    Intrinsics.checkNotNull(e);
                    com.bumptech.glide.d_2.y(e);
                    return unit;
                }
            case 12:
                {
                    Throwable e = (Throwable) p0;
                    Intrinsics.checkNotNull(e);
                    com.bumptech.glide.d_2.y(e);
                    return unit;
                }
            case 13:
                {
                    Throwable e = (Throwable) p0;
                    Intrinsics.checkNotNull(e);
                    com.bumptech.glide.d_2.y(e);
                    return unit;
                }
            case 14:
                {
                    // Kinds 14, 16, 17 and 18 reject null and then show the given string as is
                    // through v8.a_2.b.
                    String s = (String) p0;
                    Intrinsics.checkNotNull(s);
                    BoxApplication instance = BoxApplication.shared;
                    v8.a_2.b(ActivityUtils.getApplication(), s).show();
                    return unit;
                }
            case 15:
                {
                    Throwable e = (Throwable) p0;
                    Intrinsics.checkNotNull(e);
                    com.bumptech.glide.d_2.y(e);
                    return unit;
                }
            case 16:
                {
                    String s = (String) p0;
                    Intrinsics.checkNotNull(s);
                    BoxApplication instance = BoxApplication.shared;
                    v8.a_2.b(ActivityUtils.getApplication(), s).show();
                    return unit;
                }
            case 17:
                {
                    String s = (String) p0;
                    Intrinsics.checkNotNull(s);
                    BoxApplication instance = BoxApplication.shared;
                    v8.a_2.b(ActivityUtils.getApplication(), s).show();
                    return unit;
                }
            case 18:
                {
                    String s = (String) p0;
                    Intrinsics.checkNotNull(s);
                    BoxApplication instance = BoxApplication.shared;
                    v8.a_2.b(ActivityUtils.getApplication(), s).show();
                    return unit;
                }
            case 19:
                {
                    String s = (String) p0;
                    Intrinsics.checkNotNullParameter(s, "it");
                    // Returns the String form of whatever wc.g_2.m0 makes of the input.
                    return wc.g_2.m0(s).toString();
                }
            case 20:
                {
                    Throwable e = (Throwable) p0;
                    Intrinsics.checkNotNull(e);
                    com.bumptech.glide.d_2.y(e);
                    return unit;
                }
            case 21:
                {
                    Throwable e = (Throwable) p0;
                    Intrinsics.checkNotNull(e);
                    com.bumptech.glide.d_2.y(e);
                    return unit;
                }
            case 22:
                {
                    Throwable e = (Throwable) p0;
                    Intrinsics.checkNotNull(e);
                    com.bumptech.glide.d_2.y(e);
                    return unit;
                }
            case 23:
                {
                    Throwable e = (Throwable) p0;
                    Intrinsics.checkNotNull(e);
                    com.bumptech.glide.d_2.y(e);
                    return unit;
                }
            case 24:
                {
                    HttpListResult.Result result = (HttpListResult.Result) p0;
                    Intrinsics.checkNotNullParameter(result, "it");
                    // lastId and totalCount are copied along with the raw list. Kind 25 differs
                    // only in converting the list with DrawableUtils.toModels first.
                    return new ListModel(result.getLastId(), result.getTotalCount(), result.getList());
                }
            case 25:
                {
                    HttpListResult.Result result = (HttpListResult.Result) p0;
                    Intrinsics.checkNotNullParameter(result, "it");
                    return new ListModel(result.getLastId(), result.getTotalCount(), DrawableUtils.toModels(result.getList()));
                }
            case 26:
                {
                    BarcodeIsbnResult result = (BarcodeIsbnResult) p0;
                    Intrinsics.checkNotNullParameter(result, "it");
                    // ISBN results keep the author in the third slot. Kind 27 builds a GoodInfo
                    // from barcode results with the brand in that slot, and the other five fields
                    // match.
                    return new ProductInfo(result.getTitle(), result.getCover(), result.getAuthor(),
                            result.getManufacturer(), result.getTotalCapacity(), result.getPrice());
                }
            case 27:
                {
                    BarcodeGoodResult result = (BarcodeGoodResult) p0;
                    Intrinsics.checkNotNullParameter(result, "it");
                    return new GoodInfo(result.getTitle(), result.getCover(), result.getBrand(), result.getManufacturer(),
                            result.getTotalCapacity(), result.getPrice());
                }
            case 28:
                {
                    HttpListResult.Result result = (HttpListResult.Result) p0;
                    Intrinsics.checkNotNullParameter(result, "it");
                    // Only the list survives; lastId and totalCount are dropped. The default
                    // branch does the same, so kind 28 and any unlisted kind give identical
                    // results.
                    return DrawableUtils.toModelList(result.getList());
                }
            default:
                {
                    HttpListResult.Result result = (HttpListResult.Result) p0;
                    Intrinsics.checkNotNullParameter(result, "it");
                    return DrawableUtils.toModelList(result.getList());
                }
        }
    }

    /**
     * host is not stored and kind is fixed at 2, so an instance built this way only reports errors
     * the way case 2 does.
     */
    public ResultMapper2(DetailHost host) {
        this.kind = 2;
    }
}
