// Stand-in for the old firebase-iid FirebaseInstanceIdService, which no registry serves any more:
// a bound-less service. Tokens now reach FirebaseMessagingService.onNewToken.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
