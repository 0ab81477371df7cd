/*
 * Uploads a local file to CRM storage: picks a MIME type from the file's extension, wraps the file
 * as a multipart part and posts it through CrmStorageApi on the IO scheduler, delivering the
 * result on the main thread.
 */
package ru.pelvovia.app.client.api.services.crm.storage;

import android.webkit.MimeTypeMap;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

import ru.pelvovia.app.client.api.base.BaseService;
import ru.pelvovia.app.client.api.services.crm.storage.enums.UploadTarget;
import ru.pelvovia.app.client.api.services.crm.storage.payloads.UploadedFile;

public class CrmStorageService extends BaseService {

    private final CrmStorageApi api;

    public CrmStorageService(CrmStorageApi api, Retrofit retrofit) {
        this.api = api;
        this.retrofit = retrofit;
    }

    /**
     * Sends the file as the multipart part "file", typed by its extension.
     */
    public Single<UploadedFile> upload(UploadTarget target, File file) {
        String name = file.getName();
        // Takes the text after the last dot, lowercased, so "Scan.JPG" gives "jpg"; a name with no
        // dot uses the whole name as the extension.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT));
        // An unknown extension gives null, which falls back to application/octet-stream.
        RequestBody body = RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), file);
        return api.upload(target.name(), MultipartBody.Part.createFormData("file", name, body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
