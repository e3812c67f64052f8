/*
 * Converts one Holder into another using a Config, as BufferTransformer does.
 */
package app.convert;

import config.Config;

import resource.Holder;

public interface Transformer {
	Holder transform(Holder holder, Config config);
}
