package com.alnorix.home.common.network.okhttp;

import com.alnorix.home.common.network.okhttp.Bean.UploadAttachBean;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The backend calls made with Retrofit (HttpManager.getApiStoresSingleton()): multipart image
 * uploads. Paths are relative to ClientApi's HTTPS_HOST_TEST. The answer is the usual envelope
 * with data {"imageCode": "…"}.
 */
public interface ApiStores {

    /**
     * Uploads the pictures of an evaluation. Each file is a part named "fileName".
     */
    @Multipart
    @POST("attach/uploadAttach")
    Observable<MyResult<UploadAttachBean>> uploadImg(@Header("token") String token,
                                                     @Part List<MultipartBody.Part> files);

    /**
     * The same upload with the attachment kind given as the text part "imageCode" (the flash-sale
     * evaluation sends "00480042").
     */
    @Multipart
    @POST("attach/uploadAttach")
    Observable<MyResult<UploadAttachBean>> uploadAttach(@Header("token") String token,
                                                        @Part List<MultipartBody.Part> files,
                                                        @Part("imageCode") RequestBody imageCode);
}
