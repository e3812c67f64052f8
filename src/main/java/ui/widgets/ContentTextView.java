package ui.widgets;

import android.content.Context;
import android.widget.TextView;

import com.belralio.box.R;

import ha.h_2;

import app.chart.component.g_2;

public final class ContentTextView extends g_2 {

    public final TextView contentText;

    public ContentTextView(Context context) {
        super(context);
        h_2.f(context, "context");
        // Assumes the superclass has already inflated a layout that contains tvContent; the lookup
        // only finds it after super(context) has run.
        TextView textView = findViewById(R.id.tvContent);
        h_2.e(textView, "findViewById(...)");
        this.contentText = textView;
    }

}
