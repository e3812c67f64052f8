/*
 * Marker view for a chart that finds its tvContent text view once, in the constructor. It exposes
 * that view as a final public field for callers to fill.
 */
package ui.widgets;

import android.content.Context;
import android.widget.TextView;

import com.belralio.box.R;

import kotlin.jvm.internal.Intrinsics;

import app.chart.component.MarkerView;

public final class ChartMarkerView extends MarkerView {

    public final TextView contentText;

    public ChartMarkerView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // Assumes the superclass has already inflated a layout that contains tvContent; the lookup
        // only finds it after super(context) has run.
        TextView textView = findViewById(R.id.tvContent);
        // The Intrinsics checks throw during construction if the context or the found view is
        // null, so contentText is never null afterwards.
        Intrinsics.checkNotNullExpressionValue(textView, "findViewById(...)");
        this.contentText = textView;
    }

}
