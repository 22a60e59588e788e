/*
 * Records a purchase request once a result arrives with its RequestId. When the bundle carries a
 * RequestId under "request_id", the request, the current time, the listener and the options are
 * stored under that id in the shared store's pending map. The request's type is then indexed by
 * the request's own id. Otherwise an error is logged and nothing is stored.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.amazon.device.iap.model.RequestId;

import java.util.Date;

public final class RequestIdReceiver extends ResultReceiver {
   public final Options options;
   public final Listener purchasingListener;
   public final Request request;
   public final RequestStore requestStore;

   public RequestIdReceiver(Handler handler, RequestStore requestStore, Request request, Listener purchasingListener, Options options) {
      super(handler);
      this.requestStore = requestStore;
      this.request = request;
      this.purchasingListener = purchasingListener;
      this.options = options;
   }

   @Override
   public final void onReceiveResult(int resultCode, Bundle resultData) {
      RequestStore store = this.requestStore;
      Request request = this.request;
      Listener listener = this.purchasingListener;
      Options options = this.options;
      // Synchronizing on the store adds both map entries together with respect to other code that
      // locks the same store.
      synchronized (store) {
         Object value;
         if (resultData != null) {
            value = resultData.get("request_id");
         } else {
            value = null;
         }

         RequestId requestId;
         // A null bundle, a missing key or a value of another type all take the error path;
         // resultCode is never consulted.
         if (value instanceof RequestId) {
            requestId = (RequestId)value;
         } else {
            requestId = null;
         }

         if (requestId != null) {
            store.pendingRequests.put(requestId, new PurchaseRequest(request, new Date(), listener, options));
            store.requestTypes.put(request.getId(), request.getType());
         } else {
            LogHolder.logger.error("No RequestId coming from ProxyAmazonBillingActivity", null);
         }
      }
   }
}
