package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Receives a call's outcome, either an IOException or a response.
 */
public interface HttpCallback {
   void onFailure(EventListenerWrapper call, IOException e);

   void onResponse(EventListenerWrapper call, ResponseModel response) throws FileNotFoundException;
}
