/*
 * Converts a Holder by mode: 0 returns it as is, and any other value reaches through the held
 * Payload to its reader's ByteBuffer and wraps those bytes in a new ByteHolder. It reads only
 * through read-only views, so the source buffer's position stays put.
 */
package app.convert;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import bytes.ByteHolder;

import payload.Payload;
import payload.PayloadData;

import org.apache.commons.compress.archivers.zip.e_2;

import util.Cache;

import config.Config;

import resource.Holder;

public final class BufferTransformer implements Transformer {

	public static final BufferTransformer IDENTITY = new BufferTransformer(0);

	// 0 passes the holder through; any other value copies the payload's bytes.
	public final int mode;

	public BufferTransformer(int mode) {
		this.mode = mode;
	}

	@Override
	public final Holder transform(Holder holder, Config config) {
		switch (mode) {
			case 0:
				return holder;
			default:
				// These casts throw ClassCastException if the held object is not a Payload whose
				// state source is PayloadData.
				byte[] bytes = extractBytes(((PayloadData) ((Payload) holder.get()).state.source).reader.data.asReadOnlyBuffer());
				return new ByteHolder(bytes);
		}
	}

	private static byte[] extractBytes(ByteBuffer bb) {
		// Reading the shared reference initialises Cache.
		AtomicReference reference = Cache.reference;
		e_2 slice;
		if (!bb.isReadOnly() && bb.hasArray()) {
			slice = new e_2(bb.array(), bb.arrayOffset(), bb.limit());
		} else {
			slice = null;
		}
		byte[] bytes = slice != null && slice.a == 0 && slice.b == slice.c.length
				? bb.array()
				: toBytes(bb.asReadOnlyBuffer());
		return bytes;
	}

	private static byte[] toBytes(ByteBuffer byteBuffer) {
		byte[] result = new byte[byteBuffer.limit()];
		((Buffer) byteBuffer).position(0);
		byteBuffer.get(result);
		return result;
	}

}
