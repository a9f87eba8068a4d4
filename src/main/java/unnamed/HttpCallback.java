/*
 * Receives an OkHttp Call's outcome: an IOException on failure, or the Response.
 */
package unnamed;

import okhttp3.Call;
import okhttp3.Response;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface HttpCallback {
   void onFailure(Call call, IOException e);

   void onResponse(Call call, Response response) throws FileNotFoundException;
}
