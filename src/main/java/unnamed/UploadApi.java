package unnamed;

import com.talvora.gallery.Enhancepic.model.CommonModel;
import com.talvora.gallery.Enhancepic.model.ImageAdd;
import com.talvora.gallery.Enhancepic.model.ReplicateResultDetails;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The HD enhance service: upload a picture, ask how its processing goes, ask to be notified when
 * it is done.
 */
public interface UploadApi {

    /**
     * Uploads the picture; the answer names the job (id, uid) when status is 1.
     */
    @Multipart
    @POST("upload")
    Call<ImageAdd> uploadImage(@Part MultipartBody.Part image);

    /**
     * The job's state: process_status "2" done (image and output_1 are the input and output
     * picture URLs), "-1" failed, anything else still working.
     */
    @FormUrlEncoded
    @POST("status")
    Call<ReplicateResultDetails> requestUpload(@Field("id") String id, @Field("uid") String uid);

    /**
     * Asks the service to notify this device when the job is done; status 1 when registered.
     */
    @FormUrlEncoded
    @POST("notify")
    Call<CommonModel> upload(@Field("id") String id, @Field("uid") String uid, @Field("token") String token);
}
