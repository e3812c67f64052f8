/*
 * Callback receiving a titled item each time an update is reported.
 */
package app.ui;

import app.model2.TitledItem;

public interface UpdateListener {

    void onUpdate(TitledItem titledItem);
}
