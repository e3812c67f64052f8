package app.chart.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.belralio.box.R;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.utils.MPPointF;

import java.lang.ref.WeakReference;

/**
 * Base view for chart markers, inflated from the custom_marker_view layout.
 */
public abstract class MarkerView extends RelativeLayout implements IMarker {

    /**
     * Held weakly so the marker does not keep the chart alive.
     */
    private WeakReference chartView;

    public MPPointF offset = new MPPointF();

    public final MPPointF defaultOffset = new MPPointF();

    public MarkerView(Context context) {
        super(context);
        // The layout is inflated and measured once, when the marker is built.
        setupLayoutResource(R.layout.custom_marker_view);
    }


    private void setupLayoutResource(int layoutResource) {

        // Attaches the inflated layout to this view.
        View inflated = LayoutInflater.from(getContext()).inflate(layoutResource, this);

        inflated.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Measured with UNSPECIFIED so the content takes its natural size before it is laid out at
        // the origin.
        inflated.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        inflated.layout(0, 0, inflated.getMeasuredWidth(), inflated.getMeasuredHeight());
    }

    /**
     * Returns the chart the marker is currently attached to or null, if there is none.
     */
    public Chart getChartView() {
        // Returns null when no chart was ever set or the chart has been collected.
        return (chartView == null) ? null : (Chart) chartView.get();
    }

    /**
     * Returns the offset specifying where the marker should be drawn in relation to the
     * chart.
     */
    public MPPointF getOffset() {
        return offset;
    }

    /**
     * Sets the chart the marker is currently attached to.
     */
    public void setChartView(Chart chartView) {
        // Passing null stores a reference that yields null.
        this.chartView = new WeakReference(chartView);
    }

    /**
     * Sets an offset for the marker that describes the position it is drawn
     * in relation to the chart.
     */
    public void setOffset(MPPointF offset) {
        // A null offset is replaced with a new default one, so getOffset never returns null after
        // this call.
        this.offset = offset;
        if (this.offset == null) {
            this.offset = new MPPointF();
        }
    }
}
