/*
 * Bundles many unrelated callback roles into one class whose behavior depends on the constructor
 * used. Every constructor sets kind, and most store a single untyped target that each method casts
 * to the type it needs, such as a Set of pooled bitmaps, a Deferred or Subject for network
 * results, a PropertyContainer for descriptors, or a decoder set. A caller must therefore only
 * invoke the methods matching what it stored, or the cast fails with ClassCastException. The
 * builder-style with and as methods only check some arguments and return this, and most visit
 * methods return null.
 */
package app.media;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.util.Log;
import android.view.GestureDetector;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.appcompat.widget.n1_2;

import annotations.Annotations;

import arguments.TypeArgument;

import binding.ImageBindingAdapter;

import builders.Builder;

import cache.CachedImage;
import app.imaging.DataMapper;
import cache.SizeCalculator;

import caching.ActionHandler;
import caching.Cache;
import caching.CacheImpl;
import caching.NoCache;

import checks.ErrorHandlers;

import com.bumptech.glide.load.data.j_2;
import com.facebook.imagepipeline.producers.c0_2;
import com.facebook.imagepipeline.producers.t0_2;
import com.belralio.box.datasources.local.ArgumentChecks;

import connections.ConnectionPool;

import constants.Constant;

import decoding.DecodeException;
import decoding.Decoder;

import descriptors.AccessorDescriptor;
import descriptors.ClassDesc;
import descriptors.CommentDetailAdapter;
import descriptors.FieldDescriptor;
import descriptors.FormFragment;
import descriptors.Point;
import descriptors.PriceSelectClick;
import descriptors.ProfileEditFragment;
import descriptors.RecordDesc;
import descriptors.ResultConsumer;
import descriptors.Visitor;

import extensions.ExtensionFinder;

import holder.Label;
import formats.Labels;

import functions.Callback;

import images.DefaultImage;
import images.EncodedImage;
import images.ImageResult;
import images.Quality;

import imaging.DecodeOptions;
import imaging.ScaleType;
import imaging.Transformation;

import java.text.NumberFormat;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import lambdas.ItemLambdaWrap;
import lambdas.Lambda;

import loaders.AssetLoader;
import loaders.FetchRequest;
import loaders.Fetcher;
import loaders.Loader;
import loaders.LoaderFactory;

import logging.Logger;

import memory.ClickHandler2;
import memory.ImageData;
import memory.RefHolder;

import modifiers.Visibility;

import names.ClassId;
import names.Name2;

import network.Deferred;
import network.ErrorHandler;
import network.RemoteCall;
import network.ResultHolder;
import network.ResultWrapper;

import operators.CommentFragment;

import platform.ImageDecoder;

import properties.ActionAdapter;
import properties.ConstantProperty;
import properties.DoubleReceiverProperty;
import properties.ItemDetailViewModel;
import properties.PropertyContainer;
import properties.ReadOnlyProperty;
import properties.ReceiverAdapter;
import properties.SingleReceiverProperty;

import references.CloseableReference;
import references.Pool;
import references.Reference;

import reflection.UnsupportedPropertyException;

import refs.ItemLambdaRef;
import refs.ItemSaveTaskSource;
import refs.Owner;
import refs.ViewDialog;

import requests.ImageRequest;

import results.ProducerResult;

import runtime.Intrinsics;

import streams.Subject;

import tasks.TaskRunner;

import transcoding.ImageTranscoder;
import transcoding.ImageTranscoderFactory;
import transcoding.TranscodeResult;

import types.TypeRef;

public class MultiTargetHandler
    implements SizeCalculator,
        Pool,
        c0_2,
        Loader,
        LoaderFactory,
        ErrorHandler,
        Decoder,
        n1_2,
        ClickHandler2,
        Callback,
        ItemLambdaRef,
        ItemLambdaWrap,
        ViewDialog,
        ActionHandler {
  public static MultiTargetHandler instance;
  /**
   * Chooses the branch in onSuccess and onFailure: 12 means target is a Deferred, any other value
   * a Subject. Every constructor sets it, some to a fixed value such as 4, 18 or 22.
   */
  public final int kind;
  /**
   * Single untyped slot shared by all methods; each method casts it to its own expected type, so a
   * target of the wrong type throws ClassCastException at that cast.
   */
  public Object target;

  /**
   * Leaves target null; getPhaseCache fills it lazily, and methods that never read target also
   * work, while methods that dereference it fail on the null.
   */
  public MultiTargetHandler(int kind, boolean flag) {
    this.kind = kind;
  }

  /**
   * Stores the CollectionItemInfo obtained from the platform pool as target, with kind fixed at
   * 22.
   */
  public static MultiTargetHandler createCollectionItem(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean heading, boolean selected) {
      int kind = 22;
      return new MultiTargetHandler(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected), kind);
  }

  /**
   * Like visitTypeAlias, visitGetter, visitProperty, visitClass, visitConstant, visitField and
   * visitTypeParameterRef, ignores its arguments and returns null; only visitResult, visitPoint
   * and visitRecord build a value.
   */
  @Override
  public Object visitSetter(Visitor descriptor, Object data) {
   return null;
  }

  @Override
  public Object visitTypeAlias(CommentDetailAdapter descriptor, Object data) {
   return null;
  }

  @Override
  public Object visitGetter(ProfileEditFragment descriptor, Object data) {
   return null;
  }

  @Override
  public Object visitProperty(PriceSelectClick descriptor, Object data) {
   return null;
  }

  /**
   * The with and as methods keep no state: they return this, some after a null or argument check,
   * so chained calls all act on one instance.
   */
  @Override
  public ItemLambdaRef withTypeParameters(List typeParameters) {
   return this;
  }

  @Override
  public ItemLambdaRef asAbstract() {
   return this;
  }

  @Override
  public ItemLambdaRef asNotNull() {
   return this;
  }

  @Override
  public Cache getPhaseCache(int phase) {
    // Phase 5 gets the shared NoCache; every other phase shares one CacheImpl, so for example
    // phases 1 and 3 see the same entries.
    if (phase == 5) {
      return NoCache.INSTANCE;
    }
    // Casting null succeeds, so a null target is replaced on the first call; a non-null target of
    // another type throws ClassCastException here.
    if ((CacheImpl) this.target == null) {
      this.target = new CacheImpl();
    }
    return (CacheImpl) this.target;
  }

  @Override
  public ItemLambdaRef asInfix() {
   return this;
  }

  @Override
  public Object visitClass(ClassDesc descriptor, Object data) {
   return null;
  }

  @Override
  public Object visitConstant(Object data, AccessorDescriptor descriptor) {
     return null;
  }

  @Override
  public Object visitResult(ResultConsumer descriptor, Object data) {
   return this.createDeserializedValue(descriptor, data);
  }

  @Override
  public Lambda findExtension(Name2 name) {
     // Only the name "b" is recognised, yielding an ExtensionFinder over this handler with 2; any
     // other name gives null.
     if ("b".equals(name.asString())) {
        return new ExtensionFinder(this, 2);
     }
     return null;
  }

  // Rethrows anything thrown while transcoding without declaring it.
  @Override
  public void N(EncodedImage image, int status) {
    try {
      // Target must be a t0_2, whose fields supply the consumer, transcoder factory, producer
      // context and pool used below.
      t0_2 transformer = (t0_2) this.target;
      com.facebook.imagepipeline.producers.c_2 consumer = transformer.b;
      // A null image is forwarded with the status unchanged, and nothing is transcoded or
      // reported.
      if (image == null) {
        consumer.g(status, null);
        return;
      }
      ImageTranscoderFactory transcoderFactory = transformer.d;
      image.parseMetadataIfNeeded();
      // The metadata parse just above fills image.format, which selects the transcoder.
      ImageTranscoder transcoder = transcoderFactory.createImageTranscoder(image.format, transformer.c);
      // getClass here and in the later calls throws NullPointerException early on a null value.
      transcoder.getClass();
      com.facebook.imagepipeline.producers.r0_2 context = transformer.e;
      com.facebook.imagepipeline.producers.d_2 producerContext = (com.facebook.imagepipeline.producers.d_2) context;
      // The same producer name is passed to c at start, i on success and k on failure, so the
      // three reports pair up.
      producerContext.c.c(context, "ResizeAndRotateProducer");
      ImageRequest request = producerContext.a;
      ProducerSet poolHolder = transformer.h.b;
      poolHolder.getClass();
      ImageData pool = (ImageData) poolHolder.value;
      // The output buffer comes from the pool's first segment and is closed in the finally block
      // whatever the outcome.
      RefHolder output = new RefHolder(pool, pool.segments[0]);
      // Stays null if transcoding itself fails, so the failure report then gets no extras.
      ProducerResult extras = null;
      try {
        try {
          ScaleType scaleType = request.scaleType;
          Transformation transformation = request.transformation;
          image.parseMetadataIfNeeded();
          TranscodeResult result = transcoder.transcode(image, output, scaleType, transformation, image.colorSpace);
          int resultStatus = result.status;
          // Status 2 counts as failure: the exception goes to the catch below, which reports it
          // and may pass it on.
          if (resultStatus == 2) {
            throw new RuntimeException("Error while transcoding the image");
          }
          extras = transformer.m(image, request.transformation, result, transcoder.getIdentifier());
          CloseableReference reference = CloseableReference.of(output.get(), CloseableReference.DEFAULT_RELEASER);
          try {
            EncodedImage transcoded = new EncodedImage(reference);
            // The output is tagged JPEG whatever the input format was.
            transcoded.format = Labels.JPEG;
            try {
              transcoded.parseMetadata();
              ((com.facebook.imagepipeline.producers.d_2) context).c.i(context, "ResizeAndRotateProducer", extras);
              // Any result status other than 1 sets bit 0x10 on the status passed down, e.g. 0x01
              // becomes 0x11.
              if (resultStatus != 1) {
                status |= 0x10;
              }
              consumer.g(status, transcoded);
            } catch (Throwable e) {
              transcoded.close();
              throw e;
            }
            // Closed here after the consumer call on success; the catch above closes it before
            // rethrowing.
            transcoded.close();
          } catch (Throwable e) {
            CloseableReference.closeSafely(reference);
            throw e;
          }
          // Closed plainly on success; the catch above closes it safely before rethrowing.
          reference.close();
        } catch (Exception e) {
          ((com.facebook.imagepipeline.producers.d_2) context).c.k(context, "ResizeAndRotateProducer", e, extras);
          // The failure has been reported just above; it is forwarded to the consumer only when
          // c_2.a returns true for the status, and Errors skip this catch for the outer one.
          if (com.facebook.imagepipeline.producers.c_2.a(status)) {
            consumer.e(e);
          }
        }
      } finally {
        output.close();
      }
    } catch (Throwable thrown) {
      // sneakyThrow never returns normally; the throw only makes this path end here.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void recordEnumValue(Name2 name, ClassId enumClassId, Name2 entryName) {
  }

  @Override
  public com.bumptech.glide.load.data.d_2 createAssetFetcher(AssetManager assetManager, String path) {
   return new j_2(assetManager, path, 0);
  }

  @Override
  public ItemLambdaRef withVisibility(Visibility visibility) {
   Intrinsics.checkNotNullParameter(visibility, "visibility");
   return this;
  }

  @Override
  public Object visitField(FieldDescriptor descriptor, Object data) {
   return null;
  }

  @Override
  public ItemLambdaRef asTailrec() {
   return this;
  }

  @Override
  public Object visitPoint(Point descriptor, Object data) {
   return this.createDeserializedValue(descriptor, data);
  }

  @Override
  public Object apply(Object value) {
     // Target must be a CommentFragment; its zipper is called with the value wrapped in a
     // one-element array.
     Object result = ((Callback) ((CommentFragment) this.target).zipper).apply(new Object[]{value});
     // A null from the zipper throws with this message instead of being returned.
     ErrorHandlers.requireNonNull(result, "The zipper returned a null value");
     return result;
  }

  /**
   * Undoes get: removes the bitmap from the identity set in target, then recycles it, so the
   * bitmap must not be used afterwards.
   */
  @Override
  public void release(Object value) {
     Bitmap bitmap = (Bitmap) value;
     Intrinsics.checkNotNullParameter(bitmap, "value");
     ((Set) this.target).remove(bitmap);
     bitmap.recycle();
  }

  @Override
  public ItemSaveTaskSource build() {
    // Target must be a Builder, returned as is.
    return (Builder) this.target;
  }

  @Override
  public int sizeOf(Object value) {
    CachedImage entry = (CachedImage) value;
    // Unwraps the cached entry and asks the SizeCalculator in target to size the inner image.
    return ((SizeCalculator) this.target).sizeOf(entry.image);
  }

  /**
   * Target must be a DataMapper, checked by the getClass call. Logs a warning with the identity
   * hashes of this handler and the reference, the held value's class name or "<value is null>",
   * and the error's stack trace or an empty string when error is null.
   */
  @Override
  public void onFinalized(Reference reference, Throwable error) {
   ((DataMapper) this.target).getClass();
   Intrinsics.checkNotNullParameter(reference, "reference");
   Object value = reference.get();
   String type = value != null ? value.getClass().getName() : "<value is null>";
   Logger.warn("Fresco", "Finalized without closing: %x %x (type = %s).\nStack:\n%s", System.identityHashCode(this),
           System.identityHashCode(reference), type, error == null ? "" : Log.getStackTraceString(error));
  }

  @Override
  public ItemLambdaRef withKind(int kind) {
   ArgumentChecks.validate(kind, "kind");
   return this;
  }

  @Override
  public Object visitRecord(RecordDesc descriptor, Object data) {
   return this.createDeserializedValue(descriptor, data);
  }

  /**
   * Kind 12 completes the Deferred in target with the whole response wrapper; any other kind
   * resumes the Subject with the body on success, or with the response wrapped in a ResultHolder
   * otherwise.
   */
  @Override
  public void onSuccess(RemoteCall call, ResultWrapper response) {
    switch (this.kind) {
      case 12:
        ((Deferred) this.target).complete(response);
        return;
      default:
        Subject subject = (Subject) this.target;
        if (response.raw.successful) {
          subject.resume(response.body);
        } else {
          subject.resume(ImageBindingAdapter.wrap(new ResultHolder(response)));
        }
        return;
    }
  }

  /**
   * Allocates a 1-pixel-wide RGB_565 bitmap, 2 bytes per pixel, with height ceil(size / 2), so it
   * holds at least size bytes: size 5 gives height 3 and 6 bytes. The bitmap is tracked in the
   * identity set so release can remove it.
   */
  @Override
  public Object get(int size) {
    Bitmap bitmap = Bitmap.createBitmap(1, (int) Math.ceil(size / 2.0), Bitmap.Config.RGB_565);
    Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
    ((Set) this.target).add(bitmap);
    return bitmap;
  }

  @Override
  public ItemLambdaRef withAnnotations(Annotations additionalAnnotations) {
   Intrinsics.checkNotNullParameter(additionalAnnotations, "additionalAnnotations");
   return this;
  }

  /**
   * Kind 12 fails the Deferred with the error; any other kind resumes the Subject with the error
   * wrapped by ImageBindingAdapter.
   */
  @Override
  public void onFailure(RemoteCall call, Throwable error) {
     switch (this.kind) {
      case 12:
         ((Deferred) this.target).completeExceptionally(error);
         return;
      default:
         ((Subject) this.target).resume(ImageBindingAdapter.wrap(error));
         return;
     }
  }

  @Override
  public ItemLambdaRef asExternal() {
   return this;
  }

  @Override
  public ItemLambdaRef withType(TypeRef type) {
     Intrinsics.checkNotNullParameter(type, "type");
     return this;
  }

  @Override
  public ItemLambdaRef withReceiver(Visitor receiver) {
   return this;
  }

  @Override
  public ItemLambdaRef withModality(int modality) {
   ArgumentChecks.validate(modality, "modality");
   return this;
  }

  @Override
  public Object visitTypeParameterRef(TypeArgument descriptor, Object data) {
   return null;
  }

  @Override
  public ItemLambdaRef asOpen() {
   return this;
  }

  @Override
  public ItemLambdaRef withName(Name2 name) {
   Intrinsics.checkNotNullParameter(name, "name");
   return this;
  }

  @Override
  public ItemLambdaRef asStatic() {
   return this;
  }

  @Override
  public void reset() {
  }

  @Override
  public void recordAnnotation(Name2 name, Object value) {
  }

  @Override
  public void recordEnumEntry(Name2 name, Constant value) {
  }

  @Override
  public ItemLambdaRef withOwner(Owner owner) {
   Intrinsics.checkNotNullParameter(owner, "owner");
   return this;
  }

  /**
   * Target must be a PropertyContainer. receiverCount is 0, 1 or 2 from the getter and setter
   * present, and evaluated picks the family: evaluated with only a getter gives
   * SingleReceiverProperty, not evaluated with both gives ItemDetailViewModel.
   */
  @Override
  public Object createPropertyDescriptor(FormFragment descriptor, Object data) {
      PropertyContainer container = (PropertyContainer) this.target;
      Intrinsics.checkNotNullParameter(descriptor, "descriptor");
      int receiverCount = (descriptor.getter != null ? 1 : 0) + (descriptor.setter != null ? 1 : 0);
      if (descriptor.evaluated) {
         if (receiverCount == 0) {
            return new ConstantProperty(container, descriptor);
         }
         if (receiverCount == 1) {
            return new SingleReceiverProperty(container, descriptor);
         }
         if (receiverCount == 2) {
            return new DoubleReceiverProperty(container, descriptor);
         }
      } else {
         if (receiverCount == 0) {
            return new ActionAdapter(container, descriptor);
         }
         if (receiverCount == 1) {
            return new ReceiverAdapter(container, descriptor);
         }
         if (receiverCount == 2) {
            return new ItemDetailViewModel(container, descriptor);
         }
      }
      throw new UnsupportedPropertyException("Unsupported property: " + descriptor);
  }

  @Override
  public ItemLambdaWrap findConstructor(ClassId classId, Name2 name) {
     return null;
  }

  /**
   * Dispatches on the parsed format: JPEG goes straight to the ImageDecoder in decoders.value, GIF
   * needs a known size, XML yields null, UNKNOWN throws, and all other formats go to
   * decoders.decode.
   */
  @Override
  public ImageResult decodeImage(EncodedImage image, int length, Quality quality, DecodeOptions options) {
   image.parseMetadataIfNeeded();
   Label format = image.format;
   ProducerSet decoders = (ProducerSet) this.target;
   // enabled is fixed false here, so colorSpace is null and any is_rounded extra is false.
   Boolean enabled = Boolean.FALSE;
   ColorSpace colorSpace;
   if (enabled) {
      options.getClass();
      image.parseMetadataIfNeeded();
      colorSpace = image.colorSpace;
   } else {
      options.getClass();
      colorSpace = null;
   }
   if (format == Labels.JPEG) {
      // The local reference is closed after the DefaultImage is built, or closed safely if
      // building it throws.
      CloseableReference reference = ((ImageDecoder) decoders.value).decode(image, options.inputFormat, length, colorSpace);
      DefaultImage result;
      try {
         reference.getClass();
         image.parseMetadataIfNeeded();
         int rotationAngle = image.rotationAngle;
         image.parseMetadataIfNeeded();
         int exifOrientation = image.exifOrientation;
         int version = DefaultImage.VERSION;
         result = new DefaultImage(reference, quality, rotationAngle, exifOrientation);
         // The extra is set only when DefaultImage lists the key.
         if (DefaultImage.EXTRA_KEYS.contains("is_rounded")) {
            result.extras.put("is_rounded", enabled);
         }
      } catch (Throwable e) {
         CloseableReference.closeSafely(reference);
         throw e;
      }
      reference.close();
      return result;
   }
   if (format == Labels.GIF) {
      image.parseMetadataIfNeeded();
      // -1 marks an unknown dimension; either one unknown leads to the DecodeException below.
      if (image.width != -1) {
         image.parseMetadataIfNeeded();
         if (image.height != -1) {
            options.getClass();
            return decoders.decode(image, options);
         }
      }
      throw new DecodeException("image width or height is incorrect", image);
   }
   if (format == Labels.ANIMATED_WEBP) {
      options.getClass();
      return decoders.decode(image, options);
   }
   if (format == Labels.XML) {
      return null;
   }
   if (format == Label.UNKNOWN) {
      throw new DecodeException("unknown image format", image);
   }
   return decoders.decode(image, options);
  }

  @Override
  public Fetcher createDataFetcher(FetchRequest request) {
   // Target must be an AssetManager; the request is not read, and the loader gets this handler and
   // 0.
   return new AssetLoader((AssetManager) this.target, this, 0);
  }

  @Override
  public Object createDeserializedValue(ItemSaveTaskSource descriptor, Object data) {
     // Shared by visitResult, visitPoint and visitRecord: wraps the descriptor with the
     // PropertyContainer in target as a read-only property.
     return new ReadOnlyProperty((PropertyContainer) this.target, descriptor);
  }

  public MultiTargetHandler(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  public MultiTargetHandler(Object owner, Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Kind 4: target is a GestureDetector for the listener, built with a null Handler.
   */
  public MultiTargetHandler(Context context, GestureDetector.SimpleOnGestureListener listener) {
    this.kind = 4;
    this.target = new GestureDetector(context, listener, null);
  }

  public MultiTargetHandler(int kind) {
    this.kind = kind;
    // Kind picks the container: 19 an identity set used by get and release, 23 a LinkedHashMap, 29
    // a ConnectionPool on the shared TaskRunner, any other value an ArrayDeque.
    switch (kind) {
      case 19: {
        // Identity set: bitmaps compare by reference, so two equal bitmaps stay separate entries.
        Set set = Collections.newSetFromMap(new IdentityHashMap<>());
        Intrinsics.checkNotNullExpressionValue(set, "newIdentityHashSet(...)");
        this.target = set;
        return;
      }
      case 23:
        this.target = new LinkedHashMap<>();
        return;
      case 29: {
        Intrinsics.checkNotNullParameter(TimeUnit.MINUTES, "timeUnit");
        TaskRunner taskRunner = TaskRunner.INSTANCE;
        Intrinsics.checkNotNullParameter(taskRunner, "taskRunner");
        this.target = new ConnectionPool(taskRunner);
        return;
      }
      default:
        this.target = new ArrayDeque<>();
        return;
    }
  }

  public MultiTargetHandler(NumberFormat format) {
    this.kind = 18;
    this.target = format;
    // Grouping is turned off, so 1234567 formats as 1234567 without locale separators.
    format.setGroupingUsed(false);
  }

  // Throws the given throwable unchecked, so checked exceptions pass through undeclared.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the throwable escapes unchanged; the return type
    // lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
