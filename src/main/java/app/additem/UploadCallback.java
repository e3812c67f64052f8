/*
 * Takes a pre-upload result, converts it to an OssUploadBody and returns the upload of this file,
 * which DispatchingConsumer.apply passes on as a Single. Both kinds run identical steps.
 */
package app.additem;

import app.item.OssUploadBody;

import com.belralio.box.datasources.remote.result.OssPreUploadResult;

import kotlin.jvm.functions.Function1;

import java.io.File;

import jvm.Intrinsics;

import upload.UploadClient;

public final class UploadCallback implements Function1 {
    public final int kind;
    public final AddItemViewModel viewModel;
    public final File file;

    public UploadCallback(AddItemViewModel viewModel, File file, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.file = file;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        OssPreUploadResult ossPreUploadResult = (OssPreUploadResult) obj;
        switch (kind) {
            case 0:
                {
                    UploadClient uploadClient = this.viewModel.uploadRepository;
                    OssUploadBody.Companion companion = OssUploadBody.Companion;
                    // A null pre-upload result is rejected here, before conversion or any upload
                    // starts.
                    Intrinsics.checkNotNull(ossPreUploadResult);
                    OssUploadBody convertFrom = companion.convertFrom(ossPreUploadResult);
                    // uploadToOss is called statically, but calling getClass makes a null
                    // uploadRepository fail at this point with NullPointerException.
                    uploadClient.getClass();
                    return UploadClient.uploadToOss(this.file, convertFrom);
                }
            default:
                {
                    UploadClient uploadClient = this.viewModel.uploadRepository;
                    OssUploadBody.Companion companion = OssUploadBody.Companion;
                    Intrinsics.checkNotNull(ossPreUploadResult);
                    OssUploadBody convertFrom = companion.convertFrom(ossPreUploadResult);
                    uploadClient.getClass();
                    return UploadClient.uploadToOss(this.file, convertFrom);
                }
        }
    }
}
