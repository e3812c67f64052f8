/*
 * Combines static network helpers with a mode-driven object that implements several callback
 * interfaces. protocolNames filters HTTP protocols and turns them into names, and encodeProtocols
 * packs those names into a length-prefixed byte array. preUploadOss, uploadToOss and uploadImage
 * each build a request Single through BoxClient and return it wrapped, without subscribing to it.
 * sampleAt, isSelected and toString switch on mode, while reset and the scroll and image callbacks
 * do nothing.
 */
package upload;

import decoding.VersionViewModel;

import actions.ActionHandler;

import android.graphics.Bitmap;

import androidx.core.view.c0_2;

import app.comment2.ResultMapper;
import app.holder.DeleteImageListener;
import app.imaging.ImageActionHandler;
import app.item.OssUploadBody;
import app.login.DelegatingConsumer;
import app.model.ShareType;
import app.sampling.ValueSampler;

import builders.PopupMenuBuilder;

import scrolling.ScrollListener;

import mediatypes.MediaTypes;

import handlers.Handler4;

import intrinsics.Intrinsics;
import intrinsics.ItemSaveTask;

import reactive.ItemLambdaWrap;

import buffers.Buffer;
import buffers.MultipartType;

import formdata.Reflection;

import com.belralio.box.datasources.remote.BoxClient;
import network.ApiResultMapper;

import http.FileRequestBody;
import http.MediaConstants;
import http.MediaType;
import http.MultipartBody;
import http.MultipartPart;
import http.Protocol;

import collections.ListUtils;

import immutables.Collections2;

import text.StringUtils;

import rx.Single;

import com.belralio.box.datasources.remote.base.HttpResult;
import com.belralio.box.datasources.remote.result.OssPreUploadResult;

import java.io.EOFException;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UploadClient implements c0_2, ScrollListener, Handler4, ValueSampler, ActionHandler {
    
    public static UploadClient instance;
    /**
     * Read by sampleAt, isSelected and toString. Values 8 and 9 get their own behaviour in each,
     * and toString also names 10.
     */
    public final int mode;
    
    public UploadClient(int mode) {
        this.mode = mode;
    }

    /**
     * Works in two passes. The first keeps every protocol except HTTP_1_0, and the second maps the
     * rest to their protocolName strings in input order.
     */
    public static ArrayList protocolNames(List list) {
        Intrinsics.checkNotNullParameter(list, "protocols");
        ArrayList destination = new ArrayList();
        Iterator iterator = list.iterator();
        while (true) {
            Object element;
            Object element2;
            if (!iterator.hasNext()) {
                break;
            }
            element = iterator.next();
            element2 = element;
            element = (Protocol) element2;
            boolean z;
            // Example: HTTP_1_0 followed by one other protocol yields a one-element list with the
            // other protocol's name. An empty list yields an empty list.
            if (element == Protocol.HTTP_1_0) {
                z = false;
            } else {
                z = true;
            }
            if (true == z) {
                destination.add(element);
            }
        }
        ArrayList destination2 = new ArrayList(ListUtils.sizeOrDefault(destination, 10));
        Iterator iterator2 = ((ArrayList) destination).iterator();
        while (iterator2.hasNext()) {
            Object element = (Protocol) iterator2.next();
            destination2.add(((Protocol) element).protocolName);
        }
        return destination2;
    }

    /**
     * Each name is written as a one-byte length followed by its UTF-8 text. The length is the char
     * count, which matches the byte count only for ASCII names.
     */
    public static byte[] encodeProtocols(List protocols) throws EOFException {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        Buffer buffer = new Buffer();
        Iterator it = protocolNames(protocols).iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            String obj = (String) it.next();
            // Example: the names "a" and "bc" produce the five bytes 1, 'a', 2, 'b', 'c'.
            buffer.writeByte(obj.length());
            buffer.writeUtf8(obj);
        }
        // Reading exactly buffer.size bytes drains everything written above into one array.
        return buffer.readByteArray(buffer.size);
    }

    /**
     * Sends the share type's value, the file name and both ids to the pre-upload endpoint. The
     * Single passes through ApiResultMapper and ItemLambdaWrap, both with code 1, and nothing here
     * subscribes to it.
     */
    public static ItemLambdaWrap preUploadOss(ShareType shareType, String filename, int journeyId, int itemId) {
        Single<HttpResult<OssPreUploadResult>> result = BoxClient.retrofit().ossPreUpload(shareType.value, filename, journeyId, itemId);
        Intrinsics.checkNotNullParameter(result, "result");
        ApiResultMapper mapper = new ApiResultMapper(result, 1);
        return new ItemLambdaWrap(mapper, 1);
    }

    /**
     * Builds a form-data post from the fields of requestBody and sends it to requestBody's host
     * instead of the default base address.
     */
    public static ItemLambdaWrap uploadToOss(File file, OssUploadBody requestBody) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(requestBody, "requestBody");
        String fileName = "fileName.png";
        try {
            String key = requestBody.getKey();
            int idx = StringUtils.indexOf(6, key, "/");
            // Keeps the text after the slash that indexOf finds. If idx were -1, substring(0)
            // would keep the whole key. If reading the key throws, for example on a null key, the
            // name stays fileName.png.
            fileName = requestBody.getKey().substring(idx + 1);
            Intrinsics.checkNotNullExpressionValue(fileName, "substring(...)");
        } catch (Throwable t) {
            // keeps the default file name
        }
        int constantValue = MediaConstants.value;
        ItemSaveTask mediaType = MediaType.shared;
        MediaType contentType = null;
        try {
            // If parsing throws IllegalArgumentException, contentType stays null and the file part
            // is built without a media type.
            contentType = MediaTypes.parse("image/*");
        } catch (IllegalArgumentException e) {
        }
        FileRequestBody requestBody2 = new FileRequestBody(contentType, file);
        PopupMenuBuilder builder = new PopupMenuBuilder(20);
        // parts is the builder's own list, so the file part added below becomes part of the same
        // body as the form fields.
        ArrayList parts = (ArrayList) builder.parts;
        builder.setType(MultipartBody.FORM_DATA);
        builder.addFormField("key", requestBody.getKey());
        builder.addFormField("policy", requestBody.getPolicy());
        builder.addFormField("OSSAccessKeyId", requestBody.getOssAccessKeyId());
        builder.addFormField("success_action_status", requestBody.getSuccessActionStatus());
        builder.addFormField("callback", requestBody.getCallback());
        builder.addFormField("signature", requestBody.getSignature());
        builder.addFormField("x-oss-security-token", requestBody.getStsToken());
        MultipartPart part = Reflection.createFormData("file", fileName, requestBody2);
        parts.add(part);
        if (parts.isEmpty()) {
            throw new IllegalStateException("Multipart body must have at least one part.");
        } else {
            MultipartBody multipartBody = new MultipartBody((MultipartType) builder.type, (MediaType) builder.mediaType, Collections2.copyOf(parts));
            Single<Object> ossSuccessCallback = BoxClient.retrofit("multipart/form-data", requestBody.getHost()).ossUpload(multipartBody);
            // ImageActionHandler pairs the upload Single with requestBody under code 5, and the
            // caller gets that pair wrapped in ItemLambdaWrap.
            ImageActionHandler imageAction = new ImageActionHandler(ossSuccessCallback, requestBody, 5);
            return new ItemLambdaWrap(imageAction, 1);
        }
    }

    /**
     * getClass() makes a null first argument throw NullPointerException before any request is
     * built.
     */
    public static DeleteImageListener uploadImage(UploadClient UploadClient, ShareType shareType, File file, int journeyId, int itemId) {
        UploadClient.getClass();
        Intrinsics.checkNotNullParameter(file, "file");
        int constantValue = MediaConstants.value;
        ItemSaveTask mediaType = MediaType.shared;
        MediaType contentType = null;
        try {
            contentType = MediaTypes.parse("multipart/form-data");
        } catch (IllegalArgumentException e) {
        }
        FileRequestBody body = new FileRequestBody(contentType, file);
        // Every upload is labelled fileName.png whatever the real file is called, and the part's
        // content type is parsed from multipart/form-data.
        MultipartPart part = Reflection.createFormData("file", "fileName.png", body);
        Single<HttpResult<List<String>>> result = BoxClient.retrofit("multipart/form-data").upload(part, shareType.value, journeyId, itemId);
        Intrinsics.checkNotNullParameter(result, "result");
        ApiResultMapper mapper = new ApiResultMapper(result, 1);
        // The response Single passes through ApiResultMapper and ItemLambdaWrap.
        // DeleteImageListener then joins it with a consumer built from ResultMapper code 14 and
        // DelegatingConsumer code 25.
        ItemLambdaWrap item = new ItemLambdaWrap(mapper, 1);
        ResultMapper resultMapper = new ResultMapper(14);
        DelegatingConsumer consumer = new DelegatingConsumer(resultMapper, 25);
        return new DeleteImageListener(item, consumer, 1);
    }

    public boolean acceptsSequence(CharSequence sequence) {
        return false;
    }

    // mode 8: average, mode 9: minimum, otherwise tanh of the first value
    @Override
    public double sampleAt(double[] array, int length) {
        switch (mode) {
            case 8:
                // Example: the values 2, 4, 6 with length 3 give 4.0, and length 0 gives 0.0 / 0,
                // which is NaN. Only the first length entries are read, and a length past the
                // array's end throws ArrayIndexOutOfBoundsException.
                double temp = 0.0;
                for (int i = 0; i < length; i++) {
                    temp += array[i];
                }
                return temp / length;
            case 9:
                temp = 0.0;
                if (length == 0) {
                    // Double.MIN_VALUE is the smallest positive double, not the most negative one,
                    // so empty input returns a tiny positive number. Example: the values 3, -1, 2
                    // give -1.
                    temp = Double.MIN_VALUE;
                } else {
                    temp = Double.MAX_VALUE;
                    for (int i = 0; i < length; i++) {
                        double curr = array[i];
                        if (curr < temp) {
                            temp = curr;
                        }
                    }
                }
                return temp;
            default:
                // Computes tanh as (e^2x - 1) / (e^2x + 1) and ignores length. x = 0.5 gives
                // (2.718 - 1) / (2.718 + 1), about 0.462, and an empty array throws on array[0].
                double t = Math.pow(Math.E, 2 * array[0]);
                return (t - 1) / (t + 1);
        }
    }

    /**
     * reset and the image and scroll callbacks below keep no state and do nothing in any mode.
     */
    @Override
    public void reset() {
    }

    @Override
    public Object get() {
        return Boolean.FALSE;
    }

    @Override
    public void onImageLoaded(VersionViewModel version, Bitmap bitmap) {
    }

    @Override
    public void onScrollLimit(int offset, int min, int max, boolean touchScroll) {
    }

    @Override
    public void onScrollProgress(int progress, int oldProgress, int offset, int range) {
    }

    @Override
    public boolean isSelected(int position) {
        // Example: position 0 is selected only in mode 9, while position 1 is selected in every
        // mode.
        switch (mode) {
            case 8:
                return position > 0;
            case 9:
                return position >= 0;
            default:
                return position == 1;
        }
    }

    @Override
    public String toString() {
        // Only modes 8, 9 and 10 get a formula label. sampleAt treats 10 the same as every mode
        // other than 8 and 9, and any mode outside 8, 9 and 10 prints Object's default text.
        switch (mode) {
            case 8:
                return "avg(x1, x2, ..., xn)";
            case 9:
                return "min(x1, x2, ..., xn)";
            case 10:
                return "tanh(x)";
            default:
                return super.toString();
        }
    }
}
