/*
 * Declares callbacks on top of s0 for an image producer's cancellation, a new result, a failure
 * with its throwable, and progress updates.
 */
package app.imagepipeline;

import com.facebook.imagepipeline.producers.r0_2;
import com.facebook.imagepipeline.producers.s0;
import com.facebook.imagepipeline.producers.v0_2;

public interface ImageProducerListener extends s0 {
    void onCancelled(r0_2 context);

    void onNewResult(r0_2 context);

    void onFailure(r0_2 context, Throwable throwable);

    void onProgressUpdated(v0_2 context);
}
